/*
 * Shows short toasts through one shared custom view. The first call with non-empty text builds a
 * Toast from R.layout.view_toast and keeps the Toast and its text view in static fields, and later
 * calls reuse them. The fields are not synchronized, so calls are expected on the main thread,
 * which MainThreadToast provides for other threads.
 */
package app.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.core.AppApplication;
import com.app.core.R;

/**
 * Toast帮助类，使用自定义的Toast，用来统一Toast样式
 *
 */

public final class ToastHelper {

    /**
     * 上次显示时间
     */
    private static long lastShowTime = 0;
    
    /**
     * Toast实例
     */
    private static Toast toast = null;
    
    /**
     * Toast文本控件
     */
    @SuppressLint("StaticFieldLeak")
    private static TextView toastText = null; 

    /**
     * 私有的构造函数
     */
    private ToastHelper() {
    }

    /**
     * 显示Toast
     * @param text 显示内容
     */
    public static void show(String text) {
        // Null or empty text shows nothing and leaves the toast and its timer untouched.
        if (!TextUtils.isEmpty(text)) {
            if (toast == null) {
                LayoutInflater inflater = (LayoutInflater) AppApplication
                        .getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                FrameLayout flToast = new FrameLayout(AppApplication.getInstance());
                flToast.setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT));

                // flToast only serves as the parent for resolving the layout's parameters;
                // attachToRoot false keeps the view out of it.
                View layout = inflater.inflate(
                        R.layout.view_toast,
                        flToast, false);

                toastText = layout
                        .findViewById(R.id.tv_my_toast);

                toast = new Toast(AppApplication.getInstance());
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            // The text is updated even when the show below is suppressed, so a toast already on
            // screen can switch to the newer text.
            toastText.setText(text);
            long now = System.currentTimeMillis();
            // 800ms内不重复显示
            if (lastShowTime + 800 <= now) {
                // This runs only when at least 800 ms have passed since the last show. With
                // lastShowTime at 1000, a call at 1500 is skipped and one at 1800 shows; because
                // the field starts at 0, the first call always shows.
                lastShowTime = now;
                toast.show();
            }
        }
    }
}
