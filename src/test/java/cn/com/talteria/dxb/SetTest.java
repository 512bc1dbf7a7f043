/*
 * Drives the settings and card screens against the stub server. It covers the version label, the
 * cache size and its clearing through a confirm dialog, the three outcomes of the version check,
 * and the card number and dates read from shared preferences. Each test gets a fresh server, so
 * edits to its data stay inside that test.
 */
package cn.com.talteria.dxb;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.mvp.ui.activity.HaveCardActivity;
import cn.com.talteria.dxb.mvp.ui.activity.SetActivity;
import cn.com.talteria.dxb.mvp.ui.widget.CustomDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SetTest extends RobolectricBase {
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowVersionAndClearTheCache() throws Exception {
        // Writes 2560 zero bytes to the cache dir before launch, so the screen shows 2560 / 1024 =
        // 2.5KB.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img").toPath(), new byte[2560]);
        SetActivity set = launch(SetActivity.class);
        assertEquals("V1.0.0", text(set, R.id.tv_version_name));
        assertEquals("2.5KB", text(set, R.id.tv_cache));
        click(set, R.id.tv_clear_cache);
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals(set.getString(R.string.set_cache_dialog), ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_positive).performClick();
        assertEquals("0B", text(set, R.id.tv_cache));
        waitForToast(set.getString(R.string.set_cache_clear_success));
        click(set, R.id.tv_set_ring);
        waitForToast("正在维护中...");
    }

    @Test
    public void versionCheckAnswersNewerLatestOrTheServerError() throws Exception {
        SetActivity set = launch(SetActivity.class);
        click(set, R.id.tv_version_check);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());

        // With the stored version set to the app's own 1.0.0, the server compares the digits 100 >
        // 100, which is false. It then sends update_status 0, and the latest-version toast shows.
        server.getData().getAsJsonObject("versions").getAsJsonObject("1").addProperty("version", "1.0.0");
        click(set, R.id.tv_version_check);
        waitForToast("已是最新版本！");

        server.getData().getAsJsonObject("versions").remove("1");
        click(set, R.id.tv_version_check);
        waitForToast("未知的应用类型");
    }

    @Test
    public void myCardShowsNumberAndValidity() {
        SharePreferencesUtils.putString(MyContents.SP_CURRENT_CARD_PHONE, "14700000101");
        // Times are seconds since the epoch: 1704110400 is 2024-01-01 12:00 UTC and 1735646400 is
        // 2024-12-31 12:00 UTC. Noon keeps both shown dates the same in zones up to twelve hours
        // from UTC.
        SharePreferencesUtils.putLong(MyContents.SP_CURRENT_ACTIVATION_AT, 1704110400L);
        SharePreferencesUtils.putLong(MyContents.SP_CURRENT_EXPIRE_AT, 1735646400L);
        HaveCardActivity card = launch(HaveCardActivity.class);
        assertEquals("卡号：14700000101", text(card, R.id.tv_hc_no));
        assertEquals("2024-01-01~2024-12-31", text(card, R.id.tv_hc_time));
    }
}
