/*
 * Binds pupils from the test server's data to the logged-in account through StuDetailActivity,
 * whose path depends on the "from" extra. From MineFragment it goes through the face page; from
 * LoginActivity it goes straight to the success page and then to main. The first test also checks
 * that a second bind is refused and that the new card reaches the card list.
 */
package cn.com.talteria.dxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.mvp.model.entity.BindDetailBean;
import cn.com.talteria.dxb.mvp.ui.activity.BindStuSuccessActivity;
import cn.com.talteria.dxb.mvp.ui.activity.FaceActivity;
import cn.com.talteria.dxb.mvp.ui.activity.MainActivity;
import cn.com.talteria.dxb.mvp.ui.activity.StuDetailActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindTest extends RobolectricBase {
    /**
     * Builds the detail screen from one entry of the server's "pupils" array, passed in the intent
     * as a BindDetailBean along with the origin tag.
     */
    private StuDetailActivity openDetail(int pupil, String from) {
        BindDetailBean bean = new Gson().fromJson(server.getData().getAsJsonArray("pupils").get(pupil), BindDetailBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StuDetailActivity.class);
        intent.putExtra("BindDetailBean", bean);
        intent.putExtra("from", from);
        return launch(StuDetailActivity.class, intent);
    }

    @Test
    public void bindAPupilWithoutFaceThroughTheFacePageOntoTheCardList() throws Exception {
        login("13800000001", "abc123");
        StuDetailActivity detail = openDetail(0, "MineFragment");
        assertEquals("姓名：李华", ((TextView) detail.findViewById(R.id.sd_name)).getText().toString());
        // Pupil 0 has no card id, so the placeholder text and the hint are shown; pupil 1 in the
        // next test has "SN0202" and its hint is gone.
        assertEquals(detail.getString(R.string.sd_card_no_id), ((TextView) detail.findViewById(R.id.tv_sd_card_id)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sd_card_id_hint).getVisibility());
        click(detail, R.id.btn_sd_next);
        waitForToast("绑定成功");
        Intent face = nextStarted();
        assertEquals(FaceActivity.class.getName(), face.getComponent().getClassName());

        click(launch(FaceActivity.class, face), R.id.btn_face_next);
        Intent success = nextStarted();
        assertEquals(BindStuSuccessActivity.class.getName(), success.getComponent().getClassName());
        click(launch(BindStuSuccessActivity.class, success), R.id.btn_bind_success);
        // Finishing the success page also finishes the detail screen opened at the start.
        assertTrue(detail.isFinishing());

        click(openDetail(0, "MineFragment"), R.id.btn_sd_next);
        // The server refuses to bind the same pupil twice.
        waitForToast("该学生已被绑定");

        MainActivity main = launch(MainActivity.class);
        // The list fills after loading over the network, so the test polls. The three rows are the
        // account's two cards plus the new one, and that count is also stored as SP_CARD_COUNT.
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.ll_mine_cards)).getChildCount() == 3);
        assertEquals(3, SharePreferencesUtils.getInt(MyContents.SP_CARD_COUNT, 0));
    }

    @Test
    public void bindAtLoginGoesToSuccessThenMain() throws Exception {
        login("13800000001", "abc123");
        StuDetailActivity detail = openDetail(1, "LoginActivity");
        assertEquals("SN0202", ((TextView) detail.findViewById(R.id.tv_sd_card_id)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.sd_card_id_hint).getVisibility());
        click(detail, R.id.btn_sd_next);
        waitForToast("绑定成功");
        // Binding from login stores the pupil's id, 202 for this entry, as the current student.
        assertEquals(202, SharePreferencesUtils.getInt(MyContents.SP_CURRENT_STU_ID, -1));
        Intent success = nextStarted();
        assertEquals(BindStuSuccessActivity.class.getName(), success.getComponent().getClassName());
        click(launch(BindStuSuccessActivity.class, success), R.id.btn_bind_success);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main is started in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
