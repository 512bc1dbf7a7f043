/*
 * Covers the screens before login. These are the guide pager and its indicator lines, the index
 * screen whose buttons follow the agreement tick, the shortcut to main when a token and cards are
 * stored, and the agreement page. Backgrounds are compared by the resource id they were created
 * from, read through Robolectric's shadow.
 */
package cn.com.talteria.dxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.mvp.ui.activity.AgreementActivity;
import cn.com.talteria.dxb.mvp.ui.activity.GuideActivity;
import cn.com.talteria.dxb.mvp.ui.activity.IndexActivity;
import cn.com.talteria.dxb.mvp.ui.activity.LoginActivity;
import cn.com.talteria.dxb.mvp.ui.activity.MainActivity;
import cn.com.talteria.dxb.mvp.ui.activity.PolicyActivity;
import cn.com.talteria.dxb.mvp.ui.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EntryTest extends RobolectricBase {
    /**
     * Returns the drawable resource id the view's background came from, so the indicator state is
     * checked without comparing pixels.
     */
    private static int lineOf(GuideActivity guide, int id) {
        return shadowOf(guide.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void guidePagesWithItsIndicatorAndLeadsToIndexOnce() {
        GuideActivity guide = launch(GuideActivity.class);
        assertEquals(R.mipmap.guide_yellow_line, lineOf(guide, R.id.bottom_line1));
        ViewPager pager = guide.findViewById(R.id.guide_viewPager);
        pager.setCurrentItem(1);
        // Moving the pager swaps the lines: the current page's line turns yellow and the others
        // turn dark.
        assertEquals(R.mipmap.guide_yellow_line, lineOf(guide, R.id.bottom_line2));
        assertEquals(R.mipmap.guide_dark_line, lineOf(guide, R.id.bottom_line1));
        pager.setCurrentItem(2);
        // idle runs pending main-looper work before the last page's views are checked.
        idle();
        assertEquals(R.mipmap.guide_yellow_line, lineOf(guide, R.id.bottom_line3));
        // btn_back is hidden on the last page, leaving the end button as the way forward.
        assertEquals(View.GONE, guide.findViewById(R.id.btn_back).getVisibility());
        click(guide, R.id.btn_guide_end);
        assertEquals(IndexActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        GuideActivity again = launch(GuideActivity.class);
        // Once the guide has been finished, relaunching it finishes at once and goes straight to
        // the index screen.
        assertTrue(again.isFinishing());
        assertEquals(IndexActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clearing all preferences forgets that the guide was seen, so it shows again.
        SharePreferencesUtils.deleAll();
        again = launch(GuideActivity.class);
        assertFalse(again.isFinishing());
        // On the first page btn_back also leads to the index screen.
        click(again, R.id.btn_back);
        assertEquals(IndexActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void indexButtonsFollowTheAgreementTickAndOpenTheirScreens() {
        IndexActivity index = launch(IndexActivity.class);
        View reg = index.findViewById(R.id.btn_index_reg);
        // Both buttons stay disabled until the agreement row is ticked; each click on the row
        // toggles the tick.
        assertFalse(reg.isEnabled());
        click(index, R.id.ll_index_agree);
        assertTrue(reg.isEnabled() && index.findViewById(R.id.btn_index_login).isEnabled());
        click(index, R.id.ll_index_agree);
        assertFalse(reg.isEnabled());
        click(index, R.id.ll_index_agree);
        // The third click ticks it again so the buttons can be used.
        click(index, R.id.btn_index_reg);
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(index, R.id.btn_index_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        TextView agreement = index.findViewById(R.id.tv_index_agreement);
        Spanned text = (Spanned) agreement.getText();
        // The spans come back in text order, agreement first and policy second, which the
        // following asserts rely on.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        spans[0].onClick(agreement);
        assertEquals(AgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
        spans[1].onClick(agreement);
        assertEquals(PolicyActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The first back press only shows a prompt toast and keeps the screen open.
        index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        assertFalse(index.isFinishing());
    }

    @Test
    public void storedTokenWithCardsSkipsToMain() {
        // A stored token with a card count of 1 makes the index screen finish and start main
        // without any input.
        SharePreferencesUtils.putString(MyContents.SP_TOKEN, "token");
        SharePreferencesUtils.putInt(MyContents.SP_CARD_COUNT, 1);
        IndexActivity index = launch(IndexActivity.class);
        assertTrue(index.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreementPageShowsItsTextAndBackCloses() {
        AgreementActivity agreement = launch(AgreementActivity.class);
        TextView text = agreement.findViewById(R.id.tv_agreement);
        assertEquals(agreement.getString(R.string.agreement_text), text.getText().toString());
        ((android.view.ViewGroup) agreement.findViewById(R.id.title_agreement)).getChildAt(0).performClick();
        // Clicking the title bar's first child, just above, closes the page.
        assertTrue(agreement.isFinishing());
    }
}
