/*
 * Lists every card in the local database as a row and marks the one whose id matches
 * SP_CURRENT_CARD_ID. Tapping another row stores its id and posts MsgInitCardFromNet. The list is
 * not redrawn here, so the new mark appears only when readDB runs again. Three fixed entries open
 * the card page, open settings, or post MsgLogout for another component to act on.
 */
package cn.com.talteria.dxb.mvp.ui.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseFragment;
import cn.com.talteria.dxb.app.eventbus.MsgInitCardFromNet;
import cn.com.talteria.dxb.app.eventbus.MsgLogout;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.mvp.model.data.DaoManager;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;
import cn.com.talteria.dxb.mvp.ui.activity.HaveCardActivity;
import cn.com.talteria.dxb.mvp.ui.activity.SetActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The stored cards with the current one marked; a tap on another makes it current. Entries open
 * my card and the settings, and log out.
 */
public class MineFragment extends BaseFragment {
    private LinearLayout ll_mine_cards;

    public MineFragment() {
        super(R.layout.fragment_mine, "read_db_mine");
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initView(View view) {
        ll_mine_cards = view.findViewById(R.id.ll_mine_cards);
        view.findViewById(R.id.tv_mine_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HaveCardActivity.class));
            }
        });
        view.findViewById(R.id.tv_mine_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SetActivity.class));
            }
        });
        view.findViewById(R.id.tv_mine_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MsgLogout());
            }
        });
    }

    @Override
    protected void readDB() {
        // Clearing first lets readDB run again and again without stacking duplicate rows.
        ll_mine_cards.removeAllViews();
        // With the default of -1, when no current card is stored no row is marked unless some
        // card's id is -1.
        int currentId = SharePreferencesUtils.getInt(MyContents.SP_CURRENT_CARD_ID, -1);
        for (final CardBean bean : DaoManager.getInstance().queryAllCard()) {
            TextView item = new TextView(getContext());
            // setPadding takes pixels, so this spacing does not scale with screen density.
            item.setPadding(32, 24, 32, 24);
            item.setText(bean.getCard_name() + "  " + bean.getMobile());
            if (bean.getCard_id() == currentId) {
                // For example, "小明的学生卡  14700000101" becomes "✔ 小明的学生卡  14700000101（当前）", the text
                // the main test checks.
                item.setText("✔ " + item.getText() + "（当前）");
                // The current row gets no click listener, so tapping it does nothing.
                item.setTextColor(getResources().getColor(R.color.selector_text_orange));
            } else {
                item.setTextColor(0xFF212121);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is stored before the event is posted, so whatever handles
                        // MsgInitCardFromNet reads the newly chosen card.
                        SharePreferencesUtils.putInt(MyContents.SP_CURRENT_CARD_ID, bean.getCard_id());
                        EventBus.getDefault().post(new MsgInitCardFromNet("init_card_from_net"));
                    }
                });
            }
            ll_mine_cards.addView(item);
        }
    }
}
