/*
 * Before each test, loads a new StubServer from its data file, starts it on a free local port and
 * points MyContents.BASE_URL at it, so every test begins from the file's state. Afterwards it
 * destroys the activities the test launched and stops the server. The helpers launch activities,
 * set text, click, and idle the main looper or poll with waitFor until background work lands.
 */
package cn.com.talteria.dxb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.mvp.ui.activity.LoginActivity;

import dxb.server.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against a fresh stub server on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricBase {
    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer(StubServer.DATA_FILE);
        MyContents.BASE_URL = "http://127.0.0.1:" + server.start(0) + "/";
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : controllers) {
            // Activities the app has already finished and destroyed are skipped, so each
            // controller is driven through pause, stop and destroy only while it is still alive.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        server.stop();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume to visible; the idle then runs
        // the work those callbacks posted.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected static void idle() {
        // Runs only the tasks already queued on the paused main looper; network calls on other
        // threads are not waited for, which is what waitFor covers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 20 ms and idles between checks, so callbacks posted by background work get
        // run; the assert checks once more after the deadline.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly without idling: text watchers run at once, and anything they post
     * waits for the next idle.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The activity that the app asked to start last, and its Intent. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in through the login screen; answers the Intent that it starts. */
    protected Intent login(String mobile, String pwd) throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, mobile);
        type(login, R.id.et_login_pwd, pwd);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        return nextStarted();
    }
}
