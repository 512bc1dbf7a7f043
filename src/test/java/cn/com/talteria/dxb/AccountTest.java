/*
 * Walks the account screens against a running test server provided by RobolectricBase:
 * registration, login and password reset. Each step is checked by the toast shown and the next
 * activity started. Verification codes are read from server.codes, keyed by purpose and phone,
 * instead of being guessed. One test stops the server to check that a connection failure reaches
 * the user.
 */
package cn.com.talteria.dxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.mvp.ui.activity.FindPwdActivity;
import cn.com.talteria.dxb.mvp.ui.activity.InputCodeActivity;
import cn.com.talteria.dxb.mvp.ui.activity.LoginActivity;
import cn.com.talteria.dxb.mvp.ui.activity.MainActivity;
import cn.com.talteria.dxb.mvp.ui.activity.RegisterActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends RobolectricBase {
    /**
     * This number is unregistered on the test server, while 13800000001 already exists, as the
     * first toasts in the register and reset tests show.
     */
    private static final String PHONE = "13900000009";

    @Test
    public void registerWithThePrintedCodeThenLogIn() throws Exception {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_reg_phone, "13800000001");
        click(register, R.id.btn_reg_code);
        waitForToast("该手机号已注册");

        type(register, R.id.et_reg_phone, PHONE);
        click(register, R.id.btn_reg_code);
        waitForToast("验证码已发送");
        type(register, R.id.et_reg_pwd, "abc123");
        // Picks a code sure to differ from the issued one: "111111" if the server issued "000000",
        // otherwise "000000".
        type(register, R.id.et_reg_code, "000000".equals(server.codes.get("register:" + PHONE)) ? "111111" : "000000");
        click(register, R.id.btn_register);
        waitForToast("验证码错误");
        // The password typed earlier stays in its field, so only the code changes here.
        type(register, R.id.et_reg_code, server.codes.get("register:" + PHONE));
        click(register, R.id.btn_register);
        waitForToast("注册成功");
        // nextStarted returns the intent the activity tried to start, here the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, PHONE);
        click(login, R.id.btn_login);
        waitForToast("请输入密码");
        type(login, R.id.et_login_pwd, "wrong1");
        click(login, R.id.btn_login);
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());

        // The login helper performs the whole sign-in and returns the started intent; afterwards
        // the phone and a non-empty token are in preferences.
        assertEquals(MainActivity.class.getName(), login(PHONE, "abc123").getComponent().getClassName());
        assertEquals(PHONE, SharePreferencesUtils.getString(MyContents.SP_ACCOUNT_MOBILE, ""));
        assertFalse(SharePreferencesUtils.getString(MyContents.SP_TOKEN, "").isEmpty());
    }

    @Test
    public void aServerThatCannotBeReachedShowsTheFailure() throws Exception {
        server.stop();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_pwd, "abc123");
        click(login, R.id.btn_login);
        // The toast carries the connection exception's message, so the test matches only a
        // fragment. It polls because the failure arrives asynchronously.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        // A failed request must leave the login screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void resetThePasswordWithTheCodeAndLogInWithIt() throws Exception {
        FindPwdActivity find = launch(FindPwdActivity.class);
        type(find, R.id.et_find_phone, PHONE);
        click(find, R.id.btn_find_next);
        waitForToast("该手机号未注册");
        type(find, R.id.et_find_phone, "13800000001");
        click(find, R.id.btn_find_next);
        waitForToast("验证码已发送");
        Intent next = nextStarted();
        // The reset screen is reached with the phone number passed in the INTENT_DATA_ACCOUNT
        // extra.
        assertEquals("13800000001", next.getStringExtra(MyContents.INTENT_DATA_ACCOUNT));

        InputCodeActivity input = launch(InputCodeActivity.class, next);
        // Resend starts disabled because a code was just sent.
        assertFalse(input.findViewById(R.id.btn_resend).isEnabled());
        click(input, R.id.btn_commit);
        waitForToast(input.getString(R.string.code_null));
        type(input, R.id.et_input_code, server.codes.get("forget_pwd:13800000001"));
        type(input, R.id.et_input_pwd, "abcdefg");
        click(input, R.id.btn_commit);
        // A seven-letter password is refused with password_hint1's message before the two entries
        // are compared.
        waitForToast(input.getString(R.string.password_hint1));
        type(input, R.id.et_input_pwd, "new12345");
        type(input, R.id.et_reinput_pwd, "new12346");
        click(input, R.id.btn_commit);
        waitForToast(input.getString(R.string.two_password_input_error));

        // Advancing the main looper clock by 61 seconds runs out the resend countdown without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(input.findViewById(R.id.btn_resend).isEnabled());
        click(input, R.id.btn_resend);
        waitForToast("验证码已发送");
        // A successful resend disables the button again.
        assertFalse(input.findViewById(R.id.btn_resend).isEnabled());

        // The code is read again because the resend may have issued a new one. et_input_pwd still
        // holds "new12345" from before, so only the repeat entry needs correcting.
        type(input, R.id.et_input_code, server.codes.get("forget_pwd:13800000001"));
        type(input, R.id.et_reinput_pwd, "new12345");
        click(input, R.id.btn_commit);
        waitForToast("密码已重置");
        Intent back = nextStarted();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // Masking the flags checks that CLEAR_TOP is set, whatever other flags are present.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(MainActivity.class.getName(), login("13800000001", "new12345").getComponent().getClassName());
    }
}
