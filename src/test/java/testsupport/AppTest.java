package testsupport;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.app.core.AppUtils;
import com.app.core.Constants;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.net.VolleyHolder;
import app.observer.ChangeNotifier;
import app.toast.ToastHelper;
import stubs.server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the API server stand-in runs on loopback for the whole class, the
 * app's "api_url" setting points at it, and the permissions a user would grant are granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer().start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
        AppUtils.putString(Constants.API_URL_KEY, server.baseUrl());
        server.calls.clear();
        // A new app process starts with no change listeners; earlier tests' screens stay alive here.
        try {
            Field notifier = ChangeNotifier.class.getDeclaredField("instance");
            notifier.setAccessible(true);
            notifier.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A fresh request queue per test: Volley holds a request behind an unanswered one to the
        // same url, which an earlier test may have left.
        RequestQueue old = VolleyHolder.getQueue();
        VolleyHolder.clear();
        if (old != null) old.stop();
    }

    /**
     * Answers still on their way belong to this test's screens: cancelled, Volley drops them
     * instead of delivering them while the next test's environment is being set up.
     */
    @After
    public void dropUnansweredRequests() {
        RequestQueue queue = VolleyHolder.getQueue();
        if (queue != null) queue.cancelAll(request -> true);
    }

    /** The text of the app's toast (ToastHelper keeps one toast whose text each message sets). */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field f = ToastHelper.class.getDeclaredField("toastText");
            f.setAccessible(true);
            TextView text = (TextView) f.get(null);
            return text == null ? null : text.getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper (where Volley delivers answers), its clock moving on with real time,
     * until the condition holds, 10 s at most.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
