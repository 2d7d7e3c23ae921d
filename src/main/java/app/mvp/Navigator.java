/*
 * Screen actions a view delegates: lifecycle hooks, starting activities with optional extras,
 * messages, loading dialog control and finishing.
 */
package app.mvp;

import android.os.Bundle;

import com.evmevan.bc8sp0a8d.ui.dialog.BaseDialog;

public interface Navigator {

    void onCreate();

    void startActivity(Class<?> className);

    void startActivityWithBundle(Class<?> className, Bundle bundle);

    void showMessage(String msg);

    void onResume();

    void onPause();

    void showLoading();

    void hideLoading();

    void setDialog(BaseDialog dialog);

    void finishActivity();
}
