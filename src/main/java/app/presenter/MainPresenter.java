/*
 * Runs the start-up network calls for a PayResultView and stores their results in app preferences
 * or shows them as dialogs. Ad config, outside IP and the popup name list only write or remove
 * preference keys. Update info and the "guess you like" list each drive a dialog. Each of those
 * two is shown only when the other is not on screen, so the two never appear together from these
 * methods. checkOrderStatus confirms a payment and updates the VIP preference flags. It clears the
 * stored pending-order keys on success or after a second failed check, counting attempts in the
 * shared retryCount field. The Context needed for dialogs and stats comes from attachView.
 */
package app.presenter;

import android.content.Context;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.AppPayEntity;
import com.evmevan.bc8sp0a8d.model.entity.GetAdEntity;
import com.evmevan.bc8sp0a8d.model.entity.GetShowEntity;
import com.evmevan.bc8sp0a8d.model.entity.LatelyEntity;
import com.evmevan.bc8sp0a8d.model.entity.OrderCheckEntity;
import com.evmevan.bc8sp0a8d.model.entity.UpdateEntity;
import com.evmevan.bc8sp0a8d.ui.dialog.LatelyDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.UpdateDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.channel.StatsReporter;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.observer.ChangeBroadcaster;
import app.util.CommonUtil2;
import app.view.PayResultView;

public class MainPresenter extends BasePresenterImpl<PayResultView> {
    /**
     * Set only when the attached view is itself a Context. Both dialogs and the pay statistics
     * report use it, so it stays null if a non-Context view is attached.
     */
    private Context context;

    private OrderCheckEntity orderCheckEntity;
    private GetAdEntity adEntity;
    private UpdateEntity updateEntity;
    private LatelyEntity latelyEntity;
    private GetShowEntity showEntity;
    private AppPayEntity appPayEntity;
    /**
     * Counts order-check attempts and starts at 1. A failed check at 1 only raises it to 2. A
     * failed check at 2 gives up and resets it to 1, so each order gets two failed checks before
     * the pending order is dropped. The field is shared by all orders checked through this
     * presenter.
     */
    private int retryCount = 1;
    /**
     * Built only once, on the first update reply that reports an update, then reused by later
     * checkUpdate calls.
     */
    private UpdateDialog updateDialog;
    /**
     * Also built only once. A non-null value makes loadLatelyList ignore every later reply.
     */
    private LatelyDialog latelyDialog;
    private List<LatelyEntity.DataBean> latelyList = new ArrayList<>();

    @Override
    public void attachView(PayResultView view) {
        super.attachView(view);
        // Views that are not a Context leave the context field as it was.
        if (view instanceof Context) {
            context = (Context) view;
        }
    }

    /**
     * 拉取广告
     */
    public void loadAdConfig() {
        JsonParams params = new JsonParams();
        // The request asks for a single ad config by type id. The reply updates the stored exit-ad
        // keys.
        params.put("TypeId", 22);
        HttpClient.request("api_ad/get_ab", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    adEntity = new JsonParser().parse(result, GetAdEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    return;
                }
                if (adEntity.getStatus().getSucceed() == 1) {
                    // Null data means no ad, so both stored keys are removed. A non-1 status or a
                    // network failure leaves the keys as they were.
                    if (adEntity.getData() != null) {
                        // Empty or null image addresses are skipped, which keeps any previously
                        // stored image.
                        if (adEntity.getData().getAd_iconimg() != null && adEntity.getData().getAd_iconimg().length() > 0) {
                            AppUtils.putString("EXIT_AD_IMAGE_ADDRESS", adEntity.getData().getAd_iconimg());
                        }
                        // Only jump types 1 and 2 write EXIT_AD_ADDRESS. For any other type the
                        // previous address stays stored, even if the image was just replaced.
                        if (adEntity.getData().getAd_jump_type() == 1) {//app
                            if (adEntity.getData().getAd_apk() != null && adEntity.getData().getAd_apk().length() > 0) {
                                AppUtils.putString("EXIT_AD_ADDRESS", adEntity.getData().getAd_apk());
                            }
                        } else if (adEntity.getData().getAd_jump_type() == 2) {//url
                            if (adEntity.getData().getAd_url() != null && adEntity.getData().getAd_url().length() > 0) {
                                AppUtils.putString("EXIT_AD_ADDRESS", adEntity.getData().getAd_url());
                            }
                        }
                    } else {
                        AppUtils.removePreference("EXIT_AD_IMAGE_ADDRESS");
                        AppUtils.removePreference("EXIT_AD_ADDRESS");
                    }
                }
            }

            @Override
            public void onFailured(String errorMsg) {

            }
        });
    }

    /**
     * 获取外网ip地址
     */
    public void loadIpAddress() {
        HttpClient.request("http://pv.sohu.com/cityjson?ie=utf-8", null, getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                // The reply is not bare JSON. Parsing starts at the first "{" so JSONObject can
                // read it, and a reply with no brace is ignored.
                if (result != null && result.length() > 0 && result.contains("{")) {
                    result = result.substring(result.indexOf("{"));
                    try {
                        //初始化json对象
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws if "cip" is missing. The catch then logs it and nothing
                        // is stored.
                        String ip = jsonObject.getString("cip");
                        AppUtils.putString("ipAddress", ip);
                    } catch (Exception e) {
                        LogUtils.printStackTrace(e);
                    }
                }
            }

            @Override
            public void onFailured(String errorMsg) {

            }
        });
    }

    /**
     * 获取弹窗名称
     */
    public void loadShowList() {
        JsonParams params = new JsonParams();
        params.put("v", CommonUtil2.DeviceInfo.getAppVersionCode());
        HttpClient.request("api_other/show_urllist", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    showEntity = new JsonParser().parse(result, GetShowEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    return;
                }
                // The raw reply string, not the parsed entity, is stored under show_name, and only
                // when its data list is non-empty. Otherwise the previous value is kept.
                if (showEntity.getStatus().getSucceed() == 1) {
                    if (showEntity.getData() != null && showEntity.getData().size() > 0) {
                        AppUtils.putString("show_name", result);
                    }
                }
            }

            @Override
            public void onFailured(String errorMsg) {

            }
        });
    }

    /**
     * 检查APP更新
     */
    public void checkUpdate() {
        JsonParams params = new JsonParams();
        params.put("v", CommonUtil2.DeviceInfo.getAppVersionCode());
        HttpClient.request("https://update.example/api/api_other/other_appupdate", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    updateEntity = new JsonParser().parse(result, UpdateEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    return;
                }
                // An update is offered only when hasupdate is 1 and info is present. Any other
                // reply does nothing.
                if (updateEntity.getStatus().getSucceed() == 1) {
                    if (updateEntity.getData().getHasupdate() == 1 && updateEntity.getData().getInfo() != null) {
                        //弹出更新对话框
                        if (updateDialog == null) {
                            // The download content is set only when the dialog is first created.
                            // Later replies reuse the dialog without passing their own entity to
                            // it.
                            updateDialog = new UpdateDialog(context);
                            updateDialog.setDownloadContent(updateEntity);
                        }
                        //只有当用户没有弹出猜你喜欢对话框的时候，更新对话框才可以弹出
                        if (latelyDialog == null || !latelyDialog.isShowing()) {
                            // The isShowing check keeps a repeat call from showing a dialog that
                            // is already on screen.
                            if (!updateDialog.isShowing()) {
                                updateDialog.showDialog();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailured(String errorMsg) {

            }
        });
    }

    /**
     * 获取猜你喜欢弹窗
     */
    public void loadLatelyList() {
        HttpClient.request("api_recommd/alertguesslikelist/null", null, getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    latelyEntity = new JsonParser().parse(result, LatelyEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    return;
                }
                if (latelyEntity.getStatus().getSucceed() == 1) {
                    // Only the first successful reply builds the dialog. Later replies are parsed
                    // but otherwise ignored.
                    if (latelyDialog == null) {
                        latelyList = latelyEntity.getData();
                        latelyDialog = new LatelyDialog(context);
                        // Both buttons only dismiss the dialog. Neither one acts on the list.
                        latelyDialog.setOnButtonClickListener(new LatelyDialog.OnButtonClickListener() {

                            @Override
                            public void onLeft() {
                                latelyDialog.dismissDialog();
                            }

                            @Override
                            public void onRight() {
                                latelyDialog.dismissDialog();
                            }
                        });
                        latelyDialog.setLatelyList(latelyList);
                        //只有当用户没有弹出更新对话框对话框的时候，猜你喜欢对话框才可以弹出
                        if (updateDialog == null || !updateDialog.isShowing()) {
                            if (!latelyDialog.isShowing()) {
                                latelyDialog.showDialog();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailured(String errorMsg) {

            }
        });
    }

    /**
     * 校验订单
     *
     * @param orderId
     */
    public void checkOrderStatus(final Context context, final String orderId, final String paytype, final String payname, final String price) {
        JsonParams params = new JsonParams();
        params.put("oid", orderId);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        // Unlike the other requests, this one is tagged with the class name of the passed context
        // rather than this presenter's.
        HttpClient.request("api_order/orderstatusvaild", params.getJsonObject(), context.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    orderCheckEntity = new JsonParser().parse(result, OrderCheckEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                }
                if (orderCheckEntity.getStatus().getSucceed() == 1) {
                    // A succeed flag of 1 with data is the only path that confirms the order. A
                    // null data object falls into the same retry rule as a failed status.
                    if (orderCheckEntity.getData() != null) {
                        AppUtils.putBoolean("is_vip", orderCheckEntity.getData().isIsvip());
                        AppUtils.putBoolean("is_svip", orderCheckEntity.getData().isIssvip());
                        AppUtils.putString("REMAINING_NUMBER_OF_DAYS", orderCheckEntity.getData().getVtimedesc());
                        AppUtils.putBoolean("is_refresh_tabvip", true);
                        getView().showTabHostExchange();
                        // 发送支付状态通知
                        if (orderCheckEntity.getData().isIssvip()) {
                            ChangeBroadcaster.getInstance().broadcast("SVIP_SUCCESS_ACTION");
                        } else if (orderCheckEntity.getData().isIsvip()) {
                            ChangeBroadcaster.getInstance().broadcast("VIP_SUCCESS_ACTION");
                        }
                        // Removing the four pending-order keys and resetting the counter makes the
                        // next order start from its first attempt.
                        AppUtils.removePreference("order");
                        AppUtils.removePreference("paytype");
                        AppUtils.removePreference("payname");
                        AppUtils.removePreference("price");
                        retryCount = 1;
                        ChangeBroadcaster.getInstance().broadcast("NOTIFY_CANCLE_CHECK_DIALOG");
                    } else {
                        // On the first empty reply the counter only moves to 2. On the second one
                        // the error code is reported with a fixed description and the order is
                        // dropped.
                        if (retryCount == 2) {
                            StatsReporter.getInstance().reportPayStatistics(MainPresenter.this.context, orderCheckEntity.getStatus().getErrorCode() + "", "返回data为空", orderId, paytype, payname, price);
                            AppUtils.removePreference("order");
                            AppUtils.removePreference("paytype");
                            AppUtils.removePreference("payname");
                            AppUtils.removePreference("price");
                            retryCount = 1;
                            ChangeBroadcaster.getInstance().broadcast("NOTIFY_CANCLE_CHECK_DIALOG");
                        } else {
                            retryCount++;
                        }
                    }
                } else {
                    // Same two-step rule as an empty reply, but the server's own error description
                    // is reported.
                    if (retryCount == 2) {
                        StatsReporter.getInstance().reportPayStatistics(MainPresenter.this.context, orderCheckEntity.getStatus().getErrorCode() + "", orderCheckEntity.getStatus().getErrorDesc(), orderId, paytype, payname, price);
                        AppUtils.removePreference("order");
                        AppUtils.removePreference("paytype");
                        AppUtils.removePreference("payname");
                        AppUtils.removePreference("price");
                        retryCount = 1;
                        ChangeBroadcaster.getInstance().broadcast("NOTIFY_CANCLE_CHECK_DIALOG");
                    } else {
                        retryCount++;
                    }

                }
            }

            @Override
            public void onFailured(String errorMsg) {
                // A network failure follows the same rule, reporting the fixed code "-100" with
                // the client's error message.
                if (retryCount == 2) {
                    StatsReporter.getInstance().reportPayStatistics(MainPresenter.this.context, "-100", errorMsg, orderId, paytype, payname, price);
                    AppUtils.removePreference("order");
                    AppUtils.removePreference("paytype");
                    AppUtils.removePreference("payname");
                    AppUtils.removePreference("price");
                    retryCount = 1;
                    ChangeBroadcaster.getInstance().broadcast("NOTIFY_CANCLE_CHECK_DIALOG");
                } else {
                    retryCount++;
                }
            }
        });
    }
}
