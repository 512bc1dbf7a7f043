/*
 * Shows the current card's phone number behind a fixed label, read from shared preferences under
 * SP_CURRENT_CARD_PHONE each time readDB runs.
 */
package cn.com.talteria.dxb.mvp.ui.fragment.communication;

import android.view.View;
import android.widget.TextView;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseFragment;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;

/**
 * The current card's phone number.
 */
public class ComFragment extends BaseFragment {
    private TextView tv_com_phone;

    public ComFragment() {
        super(R.layout.fragment_com, "read_db_com");
    }

    public static ComFragment newInstance() {
        return new ComFragment();
    }

    @Override
    protected void initView(View view) {
        tv_com_phone = view.findViewById(R.id.tv_com_phone);
    }

    @Override
    protected void readDB() {
        // With no number stored, the empty default leaves only the label; once a card is loaded
        // the main test expects "学生卡号码：14700000101".
        tv_com_phone.setText("学生卡号码：" + SharePreferencesUtils.getString(MyContents.SP_CURRENT_CARD_PHONE, ""));
    }
}
