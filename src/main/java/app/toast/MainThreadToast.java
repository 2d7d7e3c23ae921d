/*
 * Lets any thread show a toast by posting the work to a Handler bound to the main looper, where
 * ToastHelper.show runs; each call returns at once, and the posted toasts run in posting order.
 */
package app.toast;

import android.os.Handler;
import android.os.Looper;

import com.app.core.AppUtils;

/**
 * 为了能够在子线程实现恰当的显示Toast。
 */
public final class MainThreadToast {
    /**
     * 主线程Handler
     */
    private final static Handler mainhandler = new Handler(
            Looper.getMainLooper());

    /**
     * 私有构造函数
     */
    private MainThreadToast() {
    }

    /**
     * 在主线程显示一个字符串
     * 
     * @param message
     *            要显示的字符串
     */
    public static void showToast(final String message) {
        // The message is shown later on the main thread, not before this method returns.
        mainhandler.post(new Runnable() {
            @Override
            public void run() {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * 在主线程显示一个字符串
     * 
     * @param id
     *            要显示的字符串Id
     */
    public static void showToastById(final int id) {
        mainhandler.post(new Runnable() {
            @Override
            public void run() {
                // The string id is resolved inside the runnable, so the lookup also runs on the
                // main thread.
                ToastHelper.show(AppUtils.getStringById(id));
            }
        });
    }
}
