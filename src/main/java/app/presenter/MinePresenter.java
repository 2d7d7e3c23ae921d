/*
 * Drives the "mine" tab. loadMine posts the device token, caches the vip flags and remaining-days
 * text in AppUtils, and pushes the user details, an optional app promotion and two lists to the
 * view. loadBalance fetches the balance separately, and downloadApp starts DownloadService with
 * the promotion captured by the last loadMine that carried one. Network failures and parse errors
 * do nothing, so the view keeps whatever it last showed.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.BalanceWithdrawEntity;
import com.evmevan.bc8sp0a8d.model.entity.TabMineEntity;
import com.app.core.service.DownloadService;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.view.MineTabView;

public class MinePresenter extends BasePresenterImpl<MineTabView> {

    private TabMineEntity mineEntity;
    private BalanceWithdrawEntity balanceEntity;
    private String apkUrl;
    private String appName;
    private String appId;

    @Override
    public void attachView(MineTabView mineTabView) {
        super.attachView(mineTabView);
    }

    /**
     * Results are applied only when status is 1 and data is present. For each list the view then
     * gets either the list or its empty-state call, so both panels always end in a defined state.
     */
    public void loadMine(Context context) {
        JsonParams jp = new JsonParams();
        jp.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());

        HttpClient.post("api_other/other_myself", jp.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    mineEntity = new JsonParser().fromJson(result, TabMineEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    return;
                }

                if (mineEntity.getStatus().getSucceed() == 1 && mineEntity.getData() != null) {
                    AppUtils.putBoolean("is_vip", mineEntity.getData().isIsvip());
                    AppUtils.putBoolean("is_svip", mineEntity.getData().isIssvip());
                    AppUtils.putString("REMAINING_NUMBER_OF_DAYS", mineEntity.getData().getVtimedesc());
                    // Days and rate are handed to the view as text built by concatenation.
                    getView().showVipInfo(mineEntity.getData().getUserid(), mineEntity.getData().getDays() + "", mineEntity.getData().getRate() + "", mineEntity.getData().getHead());
                    // The promotion fields are set together and only when Sad is present; a reply
                    // without Sad keeps the values from an earlier call.
                    if (mineEntity.getData().getSad() != null) {
                        appName = mineEntity.getData().getSad().getSname();
                        apkUrl = mineEntity.getData().getSad().getSapk();
                        appId = mineEntity.getData().getSad().getSid() + "";
                        getView().showAppInfo(mineEntity.getData().getSad());
                    }
                    if (mineEntity.getData().getSeek() != null && mineEntity.getData().getSeek().size() > 0) {
                        getView().showRecordList(mineEntity.getData().getSeek());
                    } else {
                        getView().showNoRecordList();
                    }
                    if (mineEntity.getData().getSingle() != null && mineEntity.getData().getSingle().size() > 0) {
                        getView().showSeeList(mineEntity.getData().getSingle());
                    } else {
                        getView().showNoSeeList();
                    }
                }
            }

            @Override
            public void onFailured(String result) {

            }
        });
    }

    /**
     * Success here is judged by statusCode 200 rather than status.succeed, and showMoney is called
     * only when data is present; otherwise the view is not told anything.
     */
    public void loadBalance(Context context) {
        JsonParams jp = new JsonParams();
        jp.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());

        HttpClient.post("api_member/memberInfo", jp.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    balanceEntity = new JsonParser().fromJson(result, BalanceWithdrawEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    return;
                }

                if (balanceEntity.getStatusCode() == 200 && balanceEntity.getData() != null) {
                    getView().showMoney(balanceEntity.getData().getBalance());
                }
            }

            @Override
            public void onFailured(String result) {

            }
        });
    }

    /**
     * appId is not checked because it is set in the same step as apkUrl and appName, so it always
     * has a value when this check passes.
     */
    public void downloadApp(Context context) {
        if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(appName)) return;
        Intent mIntent = new Intent(context, DownloadService.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("url", apkUrl);
        mBundle.putString("name", appName);
        mBundle.putString("aid", appId);
        mIntent.putExtras(mBundle);
        mIntent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
        context.startService(mIntent);
    }

}
