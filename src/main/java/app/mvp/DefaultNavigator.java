/*
 * Navigator bound to one screen context that lazily creates a loading dialog, shows and hides it,
 * finishes the screen and starts other screens with optional extras. The methods that touch the
 * screen cast the context to Activity, so create must be given an Activity. Showing the dialog and
 * starting a screen are skipped once that activity is finishing.
 */
package app.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.KeyboardUtil;

import com.evmevan.bc8sp0a8d.ui.dialog.BaseDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.LoadingDialog;

public class DefaultNavigator implements Navigator {

    /**
     * Stored as given; a context that is not an Activity throws ClassCastException in the methods
     * that cast it.
     */
    private Context context;
    private BaseDialog loadingDialog = null;

    private static final String ERROR_MESSAGE = "路由地址错误!";

    private DefaultNavigator(Context context) {
        this.context = context;
    }

    public static Navigator create(Context context) {
        return new DefaultNavigator(context);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void setDialog(BaseDialog dialog) {
        // A dialog set here takes the place of the lazy LoadingDialog, so showLoading and
        // hideLoading then act on it.
        this.loadingDialog = dialog;
    }

    @Override
    public void showLoading() {
        if (((Activity) context).isFinishing()) {
            return;
        }
        // Created on the first show and reused afterwards, and the isShowing check prevents a
        // second showDialog on a visible dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    @Override
    public void hideLoading() {
        // Checks null first, so hideLoading before any showLoading does nothing, and the cast is
        // not reached then.
        if (loadingDialog != null && !((Activity) context).isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void finishActivity() {
        KeyboardUtil.hideKeyboard(((Activity) context));
        ((Activity) context).finish();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void startActivity(Class<?> className) {
        // Passing null means no extras are attached to the intent.
        this.startActivityWithBundle(className, null);
    }

    @Override
    public void startActivityWithBundle(Class<?> className, Bundle bundle) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        Intent intent = new Intent(context, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
