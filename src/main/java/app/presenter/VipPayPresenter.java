/*
 * Drives the VIP payment screen. attachView keeps the view as a Context when it is one, for later
 * stats reports. loadPayChannels fetches price options, pay channels and a separate ZFB channel
 * list, and falls back to local price info and a local channel layout whenever the server does not
 * supply them. createOrder posts the order details and reports to stats only when the network call
 * fails. checkOrderStatus checks an order: on success it stores the VIP flags in preferences and
 * broadcasts them, while failures are counted in checkAttempts so that only every second failure
 * is reported and closes the check dialog.
 */
package app.presenter;

import android.content.Context;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.channel.StatsReporter;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.observer.ChangeBroadcaster;
import app.util.CommonUtil2;
import app.log.LogUtils;
import app.view.VipPayView;
import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.OrderCheckEntity;
import com.evmevan.bc8sp0a8d.model.entity.PublicEntity;
import com.evmevan.bc8sp0a8d.model.entity.VipPayLogicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：支付界面
 */

public class VipPayPresenter extends BasePresenterImpl<VipPayView> {

    /**
     * Set only in attachView, and only when the view itself is a Context; checkOrderStatus passes
     * this field to the stats reporter.
     */
    private Context context;

    private VipPayLogicEntity payLogicEntity;
    private PublicEntity publicEntity;
    private OrderCheckEntity orderCheckEntity;
    /**
     * Reset at the start of every loadPayChannels call: recreated if null, otherwise cleared in
     * place.
     */
    private List<VipPayLogicEntity.DataBean.PaychannellistBean> payChannelList = new ArrayList<>();
    /**
     * Shared by every checkOrderStatus call, whatever the order number. It starts at 1 and goes
     * back to 1 after a report or a success, so between callbacks it only ever holds 1 or 2.
     */
    private int checkAttempts = 1;//检测次数，第二次失败后才上报

    @Override
    public void attachView(VipPayView view) {
        super.attachView(view);
        // A view that is not a Context leaves the field holding whatever an earlier attach stored.
        if (view instanceof Context) {
            context = (Context) view;
        }
    }

    public void loadPayChannels() {
        // Keeps a single list instance across reloads rather than replacing it when it already
        // exists.
        if (payChannelList == null) {
            payChannelList = new ArrayList<>();
        } else {
            payChannelList.clear();
        }
        JsonParams params = new JsonParams();
        params.put("cnum", CommonUtil2.DeviceInfo.getChannelCode("UMENG_CHANNEL"));
        params.put("v", CommonUtil2.DeviceInfo.getAppVersionCode());
        HttpClient.post("api_orderlogic/orderlogicproductpay", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    payLogicEntity = new JsonParser().parse(result, VipPayLogicEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                }
                // Three separate checks follow. A missing price list and a missing channel list
                // each fall back on their own, while the ZFB list has no fallback.
                if (payLogicEntity.getStatus().getSucceed() == 1) {
                    if (payLogicEntity.getData() != null) {
                        if (payLogicEntity.getData().getPaypricelist() != null && payLogicEntity.getData().getPaypricelist().size() > 0) {
                            //充值选项
                            getView().onShowPayLogicInfo(payLogicEntity.getData().getPaypricelist());
                        } else {
                            //如果服务器没有配置开通vip数据，则使用本地数据
                            getView().onShowPayLocalInfo();
                        }

                        if (payLogicEntity.getData().getPaychannellist() != null && payLogicEntity.getData().getPaychannellist().size() > 0) {
                            //展示支付渠道
                            getView().onShowChanelPayWay(payLogicEntity.getData().getPaychannellist());
                        } else {
                            //如果服务器未下发支付渠道数据，则使用本地支付渠道
                            getView().onShowChanelLocalPayWay(0, 1, 0);
                        }

                        if (payLogicEntity.getData().getZfbchannellist() != null && payLogicEntity.getData().getZfbchannellist().size() > 0) {
                            //展示支付宝支付渠道
                            getView().onShowPayLogicInfoZFB(payLogicEntity.getData().getZfbchannellist());
                        }

                    } else {
                        //如果服务器没有配置开通vip数据，则使用本地数据

                        getView().onShowPayLocalInfo();

                        // Every fallback path passes the same local layout arguments (0, 1, 0), so
                        // a change to the local default has to be made at each of these calls.
                        getView().onShowChanelLocalPayWay(0, 1, 0);
                    }
                } else {
                    //如果服务器没有配置开通vip数据，则使用本地数据
                    getView().onShowPayLocalInfo();

                    // A succeed flag other than 1 takes the same local fallbacks as missing data.
                    getView().onShowChanelLocalPayWay(0, 1, 0);
                }

            }

            @Override
            public void onFailured(String message) {
                //如果服务器没有配置开通vip数据，则使用本地数据
                getView().onShowPayLocalInfo();

                // A network failure shows both local fallbacks, the same as a non-success reply.
                getView().onShowChanelLocalPayWay(0, 1, 0);
            }
        });
    }

    /**
     * 创建订单
     *
     * @param context      上下文
     * @param productId    充值商品id
     * @param orderId      订单号
     * @param orderPayWay  支付方式
     * @param orderType    订单类型
     * @param source       来源
     * @param orderCount   订单查询次数
     * @param payChannelId 支付渠道id
     */
    public void createOrder(Context context, String productId, String orderId, String orderPayWay, String orderType, String source, int orderCount, String payChannelId) {
        // Combines the caller's order fields with device facts read at call time: the token, app
        // version code, channel code, OS version and device model.
        JsonParams params = new JsonParams();

        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("pid", productId);
        params.put("oid", orderId);
        params.put("op", orderPayWay);
        params.put("ot", orderType);
        params.put("source", source);
        params.put("oc", orderCount);

        params.put("ov", CommonUtil2.DeviceInfo.getAppVersionCode());
        params.put("cid", CommonUtil2.DeviceInfo.getChannelCode("UMENG_CHANNEL"));
        params.put("us", CommonUtil2.DeviceInfo.getOsVersion());
        params.put("um", CommonUtil2.DeviceInfo.getDeviceModel());
        // Sent as the fixed value 3 on every order.
        params.put("ut", 3);
        params.put("pcid", payChannelId);


        HttpClient.post("api_order/new_clientcreate_order", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    publicEntity = new JsonParser().parse(result, PublicEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                }
                if (publicEntity.getStatus().getSucceed() == 1) {
                }
            }

            @Override
            public void onFailured(String message) {
                // Here context is the createOrder parameter, which shadows the field. The report
                // carries the endpoint name, the full request JSON and the failure message.
                StatsReporter.getInstance().reportApiError(context, "api_order/new_clientcreate_order", params.toJsonString(), message);
            }
        });
    }


    /**
     * 查询订单状态
     *
     * @param context      上下文
     * @param orderNo      订单号
     * @param pid
     * @param payChannelId
     * @param source
     */
    public void checkOrderStatus(Context context, String orderNo, String pid, String payChannelId, String source) {
        JsonParams params = new JsonParams();
        params.put("oid", orderNo);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());

        // Unlike the other requests, the request tag comes from the class name of the passed
        // context rather than from this presenter.
        HttpClient.post("api_order/orderstatusvaild", params.getJsonObject(), context.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {

                    orderCheckEntity = new JsonParser().parse(result, OrderCheckEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                }
                if (orderCheckEntity.getStatus().getSucceed() == 1) {

                    if (orderCheckEntity.getData() != null) {
                        //开通成功

                        AppUtils.putBoolean("is_vip", orderCheckEntity.getData().isIsvip());
                        // Both VIP flags and the remaining-days text are stored before any of the
                        // broadcasts below are sent.
                        AppUtils.putBoolean("is_svip", orderCheckEntity.getData().isIssvip());
                        AppUtils.putString("REMAINING_NUMBER_OF_DAYS", orderCheckEntity.getData().getVtimedesc());

                        AppUtils.putBoolean("is_refresh_tabvip", true);

                        // SVIP takes precedence: if both flags are true, only the SVIP action is
                        // broadcast. If neither is true, no success action is sent, but the
                        // dialog-cancel broadcast still goes out.
                        if (orderCheckEntity.getData().isIssvip()) {
                            ChangeBroadcaster.getInstance().broadcast("SVIP_SUCCESS_ACTION");
                        } else {
                            if (orderCheckEntity.getData().isIsvip()) {
                                ChangeBroadcaster.getInstance().broadcast("VIP_SUCCESS_ACTION");
                            }
                        }

                        // A success clears any pending failure count, so the next failure starts
                        // again from 1.
                        checkAttempts = 1;

                        ChangeBroadcaster.getInstance().broadcast("NOTIFY_CANCLE_CHECK_DIALOG_VIP");
                    } else {
                        //开通失败
                        if (checkAttempts == 2) {
                            // Example: a first reply with succeed 1 but null data moves
                            // checkAttempts from 1 to 2 without reporting. A second such reply
                            // reports the error code with a fixed description, resets the counter
                            // to 1 and cancels the check dialog.
                            StatsReporter.getInstance().reportPayStatistics(VipPayPresenter.this.context, orderCheckEntity.getStatus().getErrorCode() + "", "返回data为空", orderNo, pid, payChannelId, source);

                            checkAttempts = 1;
                            ChangeBroadcaster.getInstance().broadcast("NOTIFY_CANCLE_CHECK_DIALOG_VIP");
                        } else {
                            checkAttempts++;
                        }

                    }

                } else {
                    //开通失败
                    if (checkAttempts == 2) {
                        // The same two-step rule applies to a non-success status, but here the
                        // report uses the server's error description.
                        StatsReporter.getInstance().reportPayStatistics(VipPayPresenter.this.context, orderCheckEntity.getStatus().getErrorCode() + "", orderCheckEntity.getStatus().getErrorDesc(), orderNo, pid, payChannelId, source);

                        checkAttempts = 1;
                        ChangeBroadcaster.getInstance().broadcast("NOTIFY_CANCLE_CHECK_DIALOG_VIP");
                    } else {
                        checkAttempts++;
                    }

                }

            }

            @Override
            public void onFailured(String s) {

                if (checkAttempts == 2) {

                    // Network failures share the same counter and report the code "-100" with the
                    // failure message, so a pair of counted failures can mix network and server
                    // causes.
                    StatsReporter.getInstance().reportPayStatistics(VipPayPresenter.this.context, "-100", s, orderNo, pid, payChannelId, source);
                    checkAttempts = 1;
                    ChangeBroadcaster.getInstance().broadcast("NOTIFY_CANCLE_CHECK_DIALOG_VIP");
                } else {
                    checkAttempts++;
                }
            }
        });
    }


}
