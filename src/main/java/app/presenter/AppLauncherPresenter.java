/*
 * Backs a splash view with three server calls and one download hand-off. reportInstall posts
 * install details and, on success, caches membership flags, payment settings and a recharge
 * background URL in AppUtils preferences, starting a RechargeBgCacheTask when that image must be
 * fetched again. loadAd fetches one ad, tells the view whether it succeeded, and keeps the ad's
 * apk URL, name and id in fields. downloadAd later reads those fields to start DownloadService, so
 * it does nothing until loadAd has stored them. loadVipLimit stores a limit count, falling back to
 * 5 when the server does not return one.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.AppLauncherEntity;
import com.evmevan.bc8sp0a8d.model.entity.GetAdEntity;
import com.evmevan.bc8sp0a8d.model.entity.LimiteNumberEntity;
import com.app.core.service.DownloadService;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.net.util.RechargeBgCacheTask;
import app.view.SplashAdView;

public class AppLauncherPresenter extends BasePresenterImpl<SplashAdView> {

    /**
     * Set by attachView; only used to build RechargeBgCacheTask, so attachView must run before
     * reportInstall's success callback.
     */
    private Context context;
    /**
     * Each response field holds the latest parsed reply and is overwritten by every successful
     * parse.
     */
    private AppLauncherEntity launcherEntity;
    private GetAdEntity adEntity;
    private LimiteNumberEntity limitEntity;

    /**
     * Written by loadAd's success path and read by downloadAd; the URL and name are only replaced
     * when the new value is non-empty, so an ad without them leaves the previous values in place.
     */
    private String adApkUrl;
    private String adName;
    private String adId;

    @Override
    public void attachView(SplashAdView splashAdView) {
        super.attachView(splashAdView);
        // The cast requires the attached SplashAdView to also be a Context; any other
        // implementation throws ClassCastException here.
        context = (Context) splashAdView;
    }

    /**
     * Sends the six arguments as a JSON body under the keys cid, uid, us, um, ut and v; a network
     * failure is ignored and nothing is stored.
     */
    public void reportInstall(String cid, String uid, String us, String um, String ut, String v) {
        JsonParams jp = new JsonParams();
        jp.put("cid", cid);
        jp.put("uid", uid);
        jp.put("us", us);
        jp.put("um", um);
        jp.put("ut", ut);
        jp.put("v", v);

        HttpClient.post("api_static/appinstallstatic", jp.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    // A response that cannot be parsed is logged and ends the callback before any
                    // preference is written.
                    launcherEntity = new JsonParser().fromJson(result, AppLauncherEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    return;
                }

                // Only a status of 1 writes preferences; any other status leaves all stored values
                // as they were.
                if (launcherEntity.getStatus().getSucceed() == 1) {
                    AppUtils.putBoolean("IS_FIRST_INTO_DATA", false);
                    AppUtils.putBoolean("is_vip", launcherEntity.getData().isIsvip());
                    AppUtils.putBoolean("is_svip", launcherEntity.getData().isIssvip());
                    AppUtils.putString("REMAINING_NUMBER_OF_DAYS", launcherEntity.getData().getVtimedesc());
                    // Empty payment and recharge strings are skipped, so a value stored by an
                    // earlier launch survives a reply that leaves the field out.
                    if (!TextUtils.isEmpty(launcherEntity.getData().getPay_wx())) {
                        AppUtils.putString("pay_type_wx", launcherEntity.getData().getPay_wx());
                    }
                    if (!TextUtils.isEmpty(launcherEntity.getData().getPay_alipay())) {
                        AppUtils.putString("pay_type_alipay", launcherEntity.getData().getPay_alipay());
                    }
                    if (!TextUtils.isEmpty(launcherEntity.getData().getVippaylist())) {
                        AppUtils.putString("vip_recharge", launcherEntity.getData().getVippaylist());
                    }
                    if (!TextUtils.isEmpty(launcherEntity.getData().getVippaypage())) {
                        AppUtils.putString("vip_recharge_bg", launcherEntity.getData().getVippaypage());
                    }
                    AppUtils.putBoolean("novel", launcherEntity.getData().isIsnovel());
                    // The switch is stored as its text form through string concatenation, so for
                    // example a switch of 1 is stored as "1".
                    if (!TextUtils.isEmpty(launcherEntity.getData().getAlipayswitch() + "")) {
                        AppUtils.putString("vip_alipay", launcherEntity.getData().getAlipayswitch() + "");
                    }
                    if (!TextUtils.isEmpty(launcherEntity.getData().getWeichatswitch() + "")) {
                        AppUtils.putString("vip_wechat", launcherEntity.getData().getWeichatswitch() + "");
                    }

                    // recharge_bg_vip holds the last image URL chosen, and recharge_bg_vip_file
                    // the cached file for it; both are compared below to avoid downloading the
                    // same image again.
                    String rechargeBgVip = AppUtils.getString2("recharge_bg_vip", null);
                    String rechargeBgVipFile = AppUtils.getString2("recharge_bg_vip_file", null);
                    // Picks one image by tier: not isvip uses Vipimg, isvip without issvip uses
                    // Svipimg, and issvip with isvip uses Scvipimg. Because this first test only
                    // reads isvip, a reply with isvip false and issvip true still takes the Vipimg
                    // branch.
                    if (!launcherEntity.getData().isIsvip()) {
                        // The download is skipped only when the stored URL matches this tier's
                        // image, ignoring case, and a cached file is recorded. A matching URL with
                        // no file falls through and downloads again.
                        if (rechargeBgVip != null && rechargeBgVip.length() > 0 && rechargeBgVip.equalsIgnoreCase(launcherEntity.getData().getVipimg())) {
                            if (rechargeBgVipFile != null && rechargeBgVipFile.length() > 0) {
                                return;
                            }
                        }
                        // The URL is saved before the task starts, so the next launch compares
                        // against it even if this download has not finished.
                        AppUtils.putString("recharge_bg_vip", launcherEntity.getData().getVipimg());
                        RechargeBgCacheTask task = new RechargeBgCacheTask(context);
                        task.execute(launcherEntity.getData().getVipimg());
                    } else if (launcherEntity.getData().isIsvip() && !launcherEntity.getData().isIssvip()) {//判断是否是普通SVIP
                        if (rechargeBgVip != null && rechargeBgVip.length() > 0 && rechargeBgVip.equalsIgnoreCase(launcherEntity.getData().getSvipimg())) {
                            if (rechargeBgVipFile != null && rechargeBgVipFile.length() > 0) {
                                return;
                            }
                        }
                        AppUtils.putString("recharge_bg_vip", launcherEntity.getData().getSvipimg());
                        RechargeBgCacheTask task = new RechargeBgCacheTask(context);
                        task.execute(launcherEntity.getData().getSvipimg());
                    } else if (launcherEntity.getData().isIssvip()) {//判断是否是超级SVIP
                        if (rechargeBgVip != null && rechargeBgVip.length() > 0 && rechargeBgVip.equalsIgnoreCase(launcherEntity.getData().getScvipimg())) {
                            if (rechargeBgVipFile != null && rechargeBgVipFile.length() > 0) {
                                return;
                            }
                        }
                        AppUtils.putString("recharge_bg_vip", launcherEntity.getData().getScvipimg());
                        RechargeBgCacheTask task = new RechargeBgCacheTask(context);
                        task.execute(launcherEntity.getData().getScvipimg());
                    }
                }
            }

            @Override
            public void onFailured(String result) {
            }
        });
    }

    /**
     * Requests TypeId 11. A parse error, a status other than 1, null data and a network failure
     * each end in showADFailure, so the view gets exactly one result call unless the reply itself
     * throws.
     */
    public void loadAd(Context context) {
        JsonParams jp = new JsonParams();
        jp.put("TypeId", 11);

        HttpClient.post("api_ad/get_ab", jp.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    adEntity = new JsonParser().fromJson(result, GetAdEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    getView().showADFailure();
                    return;
                }

                if (adEntity.getStatus().getSucceed() == 1) {
                    if (adEntity.getData() != null) {

                        if (adEntity.getData().getAd_apk() != null && adEntity.getData().getAd_apk().length() > 0) {
                            adApkUrl = adEntity.getData().getAd_apk();
                        }
                        if (adEntity.getData().getAd_name() != null && adEntity.getData().getAd_name().length() > 0) {
                            adName = adEntity.getData().getAd_name();
                        }
                        // The id is stored as text, and unlike the URL and name it is replaced on
                        // every successful load.
                        adId = adEntity.getData().getId() + "";

                        getView().showADSuccess(adEntity.getData());
                    } else {
                        getView().showADFailure();
                    }
                } else {
                    getView().showADFailure();
                }
            }

            @Override
            public void onFailured(String result) {
                getView().showADFailure();
            }
        });
    }

    /**
     * Posts with no body. A statusCode of 200 stores the server's count and clears
     * IS_FIRST_LIMITE_NUMBER. Any other code or a network failure stores 5 instead and leaves that
     * flag untouched.
     */
    public void loadVipLimit(Context context) {
        HttpClient.post("api_vip/getvipshikancishu/null", null, this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    limitEntity = new JsonParser().fromJson(result, LimiteNumberEntity.class);
                } catch (Exception e) {
                    // Unlike the other callbacks, a parse error does not return here; the status
                    // check below reads limitEntity as it stands.
                    LogUtils.error(e);
                }

                if (limitEntity.getStatusCode() == 200) {
                    AppUtils.putInt("VIP_LIMITE_NUMBER", limitEntity.getData());
                    AppUtils.putBoolean("IS_FIRST_LIMITE_NUMBER", false);
                } else {
                    AppUtils.putInt("VIP_LIMITE_NUMBER", 5);
                }
            }

            @Override
            public void onFailured(String result) {
                AppUtils.putInt("VIP_LIMITE_NUMBER", 5);
            }
        });
    }

    /**
     * All three ad fields must be non-empty, which in practice means a loadAd call has succeeded;
     * otherwise no service is started.
     */
    public void downloadAd(Context context) {
        if (TextUtils.isEmpty(adApkUrl) || TextUtils.isEmpty(adName) || TextUtils.isEmpty(adId))
            return;
        // DownloadService receives the apk under the extras url, name and aid, with a fixed action
        // string set on the intent.
        Intent mIntent = new Intent(context, DownloadService.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("url", adApkUrl);
        mBundle.putString("name", adName);
        mBundle.putString("aid", adId);
        mIntent.putExtras(mBundle);
        mIntent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
        context.startService(mIntent);
    }

}
