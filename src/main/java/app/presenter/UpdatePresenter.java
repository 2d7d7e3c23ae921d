/*
 * Backs a view that shows cache size and offers an app update. attachView shows the cache size
 * straight away, and checkUpdate posts the app's version code. When an update is available it
 * opens a tip dialog whose right button starts DownloadService for the new package; otherwise it
 * shows a toast saying the app is the latest version. A separate operator dialog, built once and
 * reused, reports its right button through setDownType(true).
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.UpdateEntity;
import com.app.core.service.DownloadService;
import com.evmevan.bc8sp0a8d.ui.dialog.OperatorDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.UpdateTipDialog;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.toast.MainThreadToast;
import app.util.AppConfig;
import app.util.CommonUtil2;
import app.view.CacheView;

public class UpdatePresenter extends BasePresenterImpl<CacheView> {

    /**
     * Set only when the attached view is also a Context; the dialogs and the service start both
     * rely on it.
     */
    private Context context;
    private UpdateEntity updateEntity;
    private UpdateTipDialog updateTipDialog;
    private OperatorDialog operatorDialog;

    @Override
    public void attachView(CacheView cacheView) {
        super.attachView(cacheView);
        if (cacheView instanceof Context) {
            context = (Context) cacheView;
        }
        // The cache size is pushed as soon as a view attaches, so no separate load call is needed.
        getView().showCache(AppConfig.getInstance().getCache());
    }

    /**
     * A status other than 1, a parse error and a network failure stay silent. Otherwise the tip is
     * shown only when Hasupdate is 1 and info is present, and every other case shows the "latest"
     * toast.
     */
    public void checkUpdate() {
        JsonParams jp = new JsonParams();
        jp.put("v", CommonUtil2.DeviceInfo.getAppVersionCode());

        HttpClient.post("https://update.example/api/api_other/other_appupdate", jp.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    updateEntity = new JsonParser().fromJson(result, UpdateEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    return;
                }

                if (updateEntity.getStatus().getSucceed() == 1) {
                    if (updateEntity.getData().getHasupdate() == 1) {
                        if (updateEntity.getData().getInfo() != null) {
                            showUpdateTip(updateEntity.getData().getInfo());
                        } else {
                            MainThreadToast.showToastById(R.string.app_update_latest);
                        }
                    } else {
                        MainThreadToast.showToastById(R.string.app_update_latest);
                    }
                }
            }

            @Override
            public void onFailured(String result) {

            }
        });
    }

    /**
     * The dialog is created once, but its listener is set again on every call so onRight downloads
     * the infoBean from the latest check.
     */
    private void showUpdateTip(final UpdateEntity.DataBean.InfoBean infoBean) {
        if (updateTipDialog == null) {
            updateTipDialog = new UpdateTipDialog(context);
        }
        updateTipDialog.setOnButtonClickListener(new UpdateTipDialog.OnButtonClickListener() {
            @Override
            public void onLeft() {
                updateTipDialog.dismissDialog();
            }

            @Override
            public void onRight() {
                Intent mIntent = new Intent(context, DownloadService.class);
                Bundle mBundle = new Bundle();
                // Only the url extra is passed, unlike the ad downloads, which also send name and
                // aid.
                mBundle.putString("url", infoBean.getAsource());
                mIntent.putExtras(mBundle);
                mIntent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                context.startService(mIntent);
                updateTipDialog.dismissDialog();
            }
        });
        updateTipDialog.showDialog();
    }

    public void showOperatorDialog() {
        // The listener is attached only when the dialog is first built, so repeated calls reuse
        // the same dialog and callbacks.
        if (operatorDialog == null) {
            operatorDialog = new OperatorDialog(context);
            operatorDialog.setOnButtonClickListener(new OperatorDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    operatorDialog.dismissDialog();
                }

                @Override
                public void onRight() {
                    operatorDialog.dismissDialog();
                    getView().setDownType(true);
                }
            });
        }
        operatorDialog.showDialog();
    }

}
