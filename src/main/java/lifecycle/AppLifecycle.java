package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.core.AppApplication;

/**
 * Follows the app's activities: while at least one is started the application is marked as
 * visible (AppApplication.appAppear), and when the last one stops as hidden (appDisappear).
 */
public final class AppLifecycle implements Application.ActivityLifecycleCallbacks {
    private static final AppLifecycle INSTANCE = new AppLifecycle();

    private AppApplication application;
    private int startedCount;

    private AppLifecycle() {
    }

    public static AppLifecycle getInstance() {
        return INSTANCE;
    }

    /** Registers once per application; a second call for the same application does nothing. */
    public void register(AppApplication application) {
        if (this.application == application) {
            return;
        }
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        this.application = application;
        startedCount = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0 && application != null) {
            application.appAppear();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0 && application != null) {
            application.appDisappear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
