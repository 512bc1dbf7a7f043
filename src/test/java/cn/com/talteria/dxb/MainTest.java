/*
 * Exercises the main screen after a real login against the test server. The pages fill from the
 * current card, and choosing another card reloads them. A newer version raises the update dialog,
 * the bottom tabs and the pager stay in step, and an account without cards or a logout returns to
 * login. openMain sets the main field so that text can read any view on the current screen.
 */
package cn.com.talteria.dxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.mvp.model.data.DaoManager;
import cn.com.talteria.dxb.mvp.ui.activity.HaveCardActivity;
import cn.com.talteria.dxb.mvp.ui.activity.LoginActivity;
import cn.com.talteria.dxb.mvp.ui.activity.MainActivity;
import cn.com.talteria.dxb.mvp.ui.activity.SetActivity;
import cn.com.talteria.dxb.mvp.ui.widget.CustomDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends RobolectricBase {
    private MainActivity main;

    /**
     * Reads a TextView's text from the screen opened by openMain; main is null until openMain has
     * run.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * login returns the intent it started, and that intent is launched as the main screen.
     */
    private MainActivity openMain(String mobile) throws Exception {
        main = launch(MainActivity.class, login(mobile, "abc123"));
        return main;
    }

    @Test
    public void loginLandsOnMainWithTheFirstCardAndAnotherCanBeChosen() throws Exception {
        openMain("13800000001");
        // Card data arrives over the network after launch, so the test polls before checking the
        // other pages.
        waitFor(() -> text(R.id.tv_home_name).equals("小明的学生卡"));
        assertEquals("学生卡号码：14700000101", text(R.id.tv_com_phone));
        assertEquals("当前位置：31.2304,121.4737", text(R.id.tv_loc_card));
        assertEquals("学校位置：31.2244,121.4690", text(R.id.tv_loc_school));
        // The notice comes from a separate event, so it is awaited on its own.
        waitFor(() -> text(R.id.tv_home_notice).equals("小明已离校"));
        assertTrue(text(R.id.tv_home_notice_time).startsWith("2024-06-10"));

        ViewGroup cards = main.findViewById(R.id.ll_mine_cards);
        assertEquals(2, cards.getChildCount());
        // The first card is current after login, so its row is the marked one.
        assertEquals("✔ 小明的学生卡  14700000101（当前）", ((TextView) cards.getChildAt(0)).getText().toString());
        // Tapping the unmarked row makes card 102 current; once its data loads, every page shows
        // the second card.
        cards.getChildAt(1).performClick();
        waitFor(() -> text(R.id.tv_home_name).equals("小红的学生卡"));
        assertEquals("学生卡号码：14700000102", text(R.id.tv_com_phone));
        assertEquals("当前位置：39.9042,116.4074", text(R.id.tv_loc_card));
        assertTrue(((TextView) cards.getChildAt(1)).getText().toString().startsWith("✔ 小红的学生卡"));
        assertEquals(102, SharePreferencesUtils.getInt(MyContents.SP_CURRENT_CARD_ID, -1));
    }

    @Test
    public void newerVersionBringsTheUpdateDialogWhichOpensTheDownload() throws Exception {
        openMain("13800000001");
        // The update dialog appears asynchronously after launch, so the test waits until a
        // CustomDialog is the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_new_version), ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // The positive button opens the download URL in a VIEW intent, and afterwards the dialog
        // is no longer showing.
        dialog.findViewById(R.id.btn_dialog_positive).performClick();
        Intent web = nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1:8080/download/dxb-1.1.0.apk", web.getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void tabsAndPagesFollowEachOther() throws Exception {
        openMain("13800000001");
        waitFor(() -> text(R.id.tv_home_name).equals("小明的学生卡"));
        ViewPager pager = main.findViewById(R.id.vp_fragment);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Selecting the mine tab moves the pager to page 3, and the checked tab follows.
        nav.setSelectedItemId(R.id.navigation_mine);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(nav.getMenu().findItem(R.id.navigation_mine).isChecked());
        // Tapping the home name posts the page event; after idling, the pager is on page 2 and the
        // location tab is checked.
        main.findViewById(R.id.tv_home_name).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(nav.getMenu().findItem(R.id.navigation_loc).isChecked());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
    }

    @Test
    public void accountWithoutCardsAndTheLogoutEntryEndOnLogin() throws Exception {
        // This account has no cards, so after login the token is cleared and login is started with
        // CLEAR_TASK.
        openMain("13800000002");
        waitFor(() -> SharePreferencesUtils.getString(MyContents.SP_TOKEN, "").isEmpty());
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        openMain("13800000001");
        // Logging back in with an account that has cards stores its two cards locally before the
        // entries are tried.
        waitFor(() -> DaoManager.getInstance().queryAllCard().size() == 2);
        main.findViewById(R.id.tv_mine_card).performClick();
        assertEquals(HaveCardActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.tv_mine_set).performClick();
        assertEquals(SetActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logout clears the token and the local card table and returns to login.
        main.findViewById(R.id.tv_mine_logout).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SharePreferencesUtils.getString(MyContents.SP_TOKEN, "").isEmpty());
        assertTrue(DaoManager.getInstance().queryAllCard().isEmpty());
    }
}
