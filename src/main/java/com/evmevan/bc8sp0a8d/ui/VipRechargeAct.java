/*
 * Runs the VIP recharge screen. It picks one of two layouts from the stored is_vip and is_svip
 * flags and starts from built-in product and channel data, which VipPayPresenter callbacks may
 * replace. Price tiles set the product fields. A pay tap builds an order id and sends the order
 * down a path chosen by channel name: the presenter, a direct HTTP post, a browser intent,
 * AliPayHelper or the WeChat SDK. These paths and their async callbacks share index, mOrderId,
 * mPayName and orderPrice. After an external pay page opens, IS_GO_BACK and isZfbCheck make the
 * lifecycle methods show VipCheckDialog, which polls order status and closes the screen on
 * timeout.
 */
package com.evmevan.bc8sp0a8d.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.pay.config.AliPayHelper;

import app.presenter.VipPayPresenter;

import app.view.VipPayView;

import app.api.JsonParams;

import app.net.HttpClient;

import app.net.ResponseCallback;

import app.net.util.RechargeBgCacheTask;

import app.pay.sign.PaySigner;

import app.util.CommonUtil2.DeviceInfo;

import app.channel.JsonParser;
import app.channel.StatsReporter;

import app.toast.MainThreadToast;
import app.toast.ToastHelper;

import butterknife.BindView;

import app.log.LogUtils;

import com.app.core.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.LooperTextView;
import com.evmevan.bc8sp0a8d.model.entity.AssistantEntity;
import com.evmevan.bc8sp0a8d.model.entity.HJfzbSDKEntity;
import com.evmevan.bc8sp0a8d.model.entity.HuoJianWapWxEntity;
import com.evmevan.bc8sp0a8d.model.entity.OfficialWXpayEntity;
import com.evmevan.bc8sp0a8d.model.entity.VipPayLogicEntity;
import com.app.core.service.DownloadService;
import com.video.player.service.MyDynamicBroadcastReceiver;
import com.evmevan.bc8sp0a8d.ui.dialog.DownloadAssistantDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.VipCheckDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.VipJumpDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VipRechargeAct extends BaseActivity<VipPayPresenter> implements View.OnClickListener, VipPayView {

    /**
     * Channel list read by the WeChat branch of onClick, by sendOrder and by switchChannel, always
     * at position index. onShowPayLocalInfo seeds it with one built-in entry, and
     * onShowChanelPayWay replaces its contents whenever the presenter reports a non-empty list.
     */
    private List<VipPayLogicEntity.DataBean.PaychannellistBean> paychannellist = null;
    /**
     * Channel list read by the Alipay branch of onClick, by callPayment and by
     * checkSelectedWayZFB, always at position index. onShowPayLocalInfo seeds it with one entry,
     * and onShowPayLogicInfoZFB replaces it only when handed a non-empty list.
     */
    private List<VipPayLogicEntity.DataBean.ZfbchannellistBean> zfbchannellist = null;
    /**
     * Position in the current channel list. Every pay tap resets it to 0, and switchChannel
     * advances it after an Alipay SDK attempt so that sendOrder then reads the next paychannellist
     * entry.
     */
    private int index = 0;
    /**
     * Id of the order being paid. It is rebuilt on each pay tap or sendOrder call and is also read
     * by the status poll in mOnTimerFinishListener and by every stats report, so a later attempt
     * overwrites what an earlier callback will report.
     */
    private String mOrderId = "";
    /**
     * Name of the chosen channel. It is compared case-insensitively against fixed channel names to
     * choose the id format, the amount rules and the payment path, and onPause also uses it to
     * move isZfbCheck straight to 2.
     */
    private String mPayName = "";
    /**
     * Prefix of the order id, copied from the channel's pcrule just before the id is built.
     */
    private String payRule = "";
    /**
     * Stored flag set to true only after an external pay page has been launched, and cleared in
     * initData and on every check-dialog tick. The lifecycle methods read it to tell a return from
     * a payment apart from an ordinary pause.
     */
    public static final String IS_GO_BACK = "is_go_back";
    /**
     * Preference keys for the last background image url and the local file path that setRechargeBg
     * and initBgImage read.
     */
    public static final String VIP_RECHARGE_BG_VIP = "recharge_bg_vip";
    public static final String VIP_RECHARGE_BG_VIP_FILE = "recharge_bg_vip_file";
    private List<VipPayLogicEntity.DataBean.PaypricelistBean> payPriceList = null;
    /**
     * Chosen payment method: 0 for Alipay and 1 for WeChat, set only by selectedZfb and
     * selectedWeixin. It picks the branch in onClick and in the lifecycle methods, and it is sent
     * as text with the status poll and the stats reports.
     */
    private int pcselected = 0;
    /**
     * State of the Alipay return check. 0 is the reset state, 1 means one pause has been seen, and
     * 2 lets the next onResume with IS_GO_BACK set open the check dialog. The wap launches and
     * every dialog tick put it back to 0.
     */
    private int isZfbCheck = 0;
    private int MONEY_POINT = 100;  //充值是以‘分’为单位计算的
    /**
     * Amount to charge in fen as a decimal string, for example "5800" for 58 yuan. The pay paths
     * copy firtPrice into it and then may replace or lower it per channel before sending; any path
     * that parses it needs it to stay numeric.
     */
    private String orderPrice = "5800";
    /**
     * Together with the next three fields, this defaults to the product that onShowPayLocalInfo
     * picks for a user with neither flag; the tile taps and both info methods overwrite all four.
     */
    private String productID = "152";
    private String productDay = "90";
    private String productDesc = "newvip90";
    private String productName = "newvip90";

    /**
     * Value passed in by startAction and read in initData; it is forwarded as source in the
     * presenter's createOrder call and in every direct order post.
     */
    private String source = "";
    /**
     * Holds 1 while the built-in channel lists are in use and 0 once onShowChanelPayWay has
     * accepted a server list; it is sent as oc with each order.
     */
    private int orderChannel = 1;
    /**
     * Base price in fen of the chosen product. Each pay path restarts orderPrice from it, so an
     * amount override made for one channel never carries into the next attempt.
     */
    private String firtPrice = "";
    /**
     * True only when the running process is itself the helper package named by the server. In that
     * case a WeChat order goes straight to the SDK; otherwise its pay parameters are handed to the
     * helper's PayActivity.
     */
    private boolean isPayOrDownApp = false;
    /**
     * Last parsed replies of the helper lookup and of the three order posts; they are kept as
     * fields so the anonymous callbacks and UI-thread runnables can read them.
     */
    private AssistantEntity assistantEntity;
    private HuoJianWapWxEntity wapWxEntity;
    private OfficialWXpayEntity payEntity;
    private HJfzbSDKEntity hJfzbSDKEntity;

    private LinearLayout mParent;
    private LinearLayout.LayoutParams params;
    private android.webkit.WebSettings settings;
    private WebView mWebView;
    private AliPayHelper aliPay;
    private Animation animation;

    /**
     * Opens this screen with the given source in the "source" extra, which initData reads back. No
     * FLAG_ACTIVITY_NEW_TASK is added, so the context normally has to be an Activity.
     */
    public static final void startAction(Context context, String source) {
        Intent intent = new Intent(context, VipRechargeAct.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Drives order polling while VipCheckDialog counts down. The same instance is attached to the
     * dialog wherever the dialog is created.
     */
    private VipCheckDialog.OnTimerFinishListener mOnTimerFinishListener = new VipCheckDialog.OnTimerFinishListener() {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick clears the return state so that a later onResume does not reopen the
            // dialog while it is already counting.
            isZfbCheck = 0;
            AppUtils.putBoolean(IS_GO_BACK, false);
            // Polls only on ticks whose remaining whole seconds are a multiple of ten. For
            // example, 59999 ms gives 59 and is skipped, while 50000 ms gives 50 and calls
            // checkOrderStatus with the current order id, method, channel name and amount.
            if (Integer.parseInt(String.valueOf(millisUntilFinished / 1000)) % 10 == 0) {
                getPresenter().checkOrderStatus(mContext, mOrderId, pcselected + "", mPayName, orderPrice);
            }
        }

        @Override
        public void onTimeOut() {
            // Closes the screen when the countdown runs out, unless it is already finishing.
            if (!isFinishing()) {
                finish();
            }
        }
    };

    /**
     * Created lazily the first time any path needs it and then reused, so the timer listener is
     * attached once, at creation.
     */
    private VipCheckDialog checkDialog;
    /**
     * Progress dialog shown while an order is being set up. The pay paths close it once they hand
     * off to an external app or fail, always checking first that it exists and is showing.
     */
    private VipJumpDialog jumpDialog;
    private DownloadAssistantDialog assistantDialog;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private MyDynamicBroadcastReceiver myReceiver;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * While Alipay is chosen, advances isZfbCheck. From 0 it jumps to 2 for the two named Alipay
     * wap channels and to 1 for any other channel; from 1 it moves to 2 once IS_GO_BACK is set.
     * For a non-wap channel, two pauses are therefore needed before onResume will show the dialog.
     */
    @Override
    protected void onPause() {
        boolean isGoBack = AppUtils.getBoolean2(IS_GO_BACK, false);
        if (pcselected == 0) {
            if (isZfbCheck == 0) {
                if (mPayName.equalsIgnoreCase("运通支付宝wap") || mPayName.equalsIgnoreCase("火箭支付支付宝wap")) {
                    isZfbCheck = 2;
                }else {
                    isZfbCheck = 1;
                }
            }else if (isZfbCheck == 1) {
                if (isGoBack) {
                    isZfbCheck = 2;
                }
            }
        }
        super.onPause();
    }

    /**
     * An Alipay payment that has set IS_GO_BACK reaches state 2 here even if onPause left it at 1,
     * so leaving the app fully is enough to arm the check dialog.
     */
    @Override
    protected void onStop() {
        boolean isGoBack = AppUtils.getBoolean2(IS_GO_BACK, false);
        if (pcselected == 0) {
            if (isGoBack) {
                isZfbCheck = 2;
            }
        }
        super.onStop();
    }

    /**
     * Shows the check dialog on return from a payment. For Alipay this happens only in state 2
     * with IS_GO_BACK set; for WeChat, IS_GO_BACK alone is enough. States 0 and 1 do nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isGoBack = AppUtils.getBoolean2(IS_GO_BACK, false);
        if (pcselected==0) {//支付宝
            switch (isZfbCheck) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    if (isGoBack) {
                        if (checkDialog == null) {
                            checkDialog = new VipCheckDialog(mContext);
                            checkDialog.setOnTimerFinishListener(mOnTimerFinishListener);
                        }
                        // The isFinishing guard keeps the dialog from being shown on an activity
                        // that is already closing.
                        if (!isFinishing()) {
                            checkDialog.showDialog();
                        }
                    }
                    break;
            }
        } else if (pcselected==1){//微信
            if (isGoBack) {
                if (checkDialog == null) {
                    checkDialog = new VipCheckDialog(mContext);
                    checkDialog.setOnTimerFinishListener(mOnTimerFinishListener);
                }
                if (!isFinishing()) {
                    checkDialog.showDialog();
                }
            }
        }
    }

    /**
     * Handles app-wide messages. The WeChat success message opens the check dialog so the order
     * gets polled, and the cancel message closes that dialog and then the screen.
     */
    @Override
    protected void onChange(String message) {
        super.onChange(message);
        if (message.equalsIgnoreCase("WX_PAY_SUCCESS_VIP")) { // 接收微信发送过来的消息进行回调
            if (checkDialog == null) {
                checkDialog = new VipCheckDialog(mContext);
                checkDialog.setOnTimerFinishListener(mOnTimerFinishListener);
            }
            if (!isFinishing()) {
                checkDialog.showDialog();
            }
        }else if (message.equalsIgnoreCase("NOTIFY_CANCLE_CHECK_DIALOG_VIP")) { //取消检测订单弹窗
            if (checkDialog != null) {
                checkDialog.dismissDialog();
            }
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_recharge;
    }

    /**
     * Runs once the layout is bound. It fills local product and channel data first, then applies
     * the local switches (0, 1, 0): these hide the Alipay button of the active layout, show WeChat
     * and call selectedWeixin, so pcselected becomes 1. Only after that does it ask the presenter
     * for remote channels, so the screen is usable before any network reply.
     */
    @Override
    public void initData() {
        // Clears an IS_GO_BACK left over from an earlier visit so the first onResume does not open
        // the check dialog.
        AppUtils.putBoolean(IS_GO_BACK, false);
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.yemeiapp.appsms.action");
        myReceiver = new MyDynamicBroadcastReceiver();
        // The receiver stays registered until onDestroy.
        registerReceiver(myReceiver, filter);

        // getStringExtra returns null when the screen was started without the extra, and that null
        // is then passed on with orders.
        source = getIntent().getStringExtra("source");
        setActivityName("充值");
        boolean isVip = AppUtils.getBoolean2("is_vip", false);
        boolean isSvip = AppUtils.getBoolean2("is_svip", false);
        // Members get ui_two with the stored background. Everyone else gets ui_one, where the
        // rly_58 tile is animated; the 5800-fen product of that tile is also the default.
        if (isSvip || isVip) {
            ui_one.setVisibility(View.GONE);
            ui_two.setVisibility(View.VISIBLE);

            //设置背景
            setRechargeBg();
        }else {
            ui_one.setVisibility(View.VISIBLE);
            ui_two.setVisibility(View.GONE);
            //加载动画
            animation = AnimationUtils.loadAnimation(mContext, R.anim.scal_anim);
            rly_58.startAnimation(animation);
        }

        //设置本地支付方式信息
        onShowPayLocalInfo();
        //设置本地支付通道信息
        onShowChanelLocalPayWay(0, 1, 0);

        //请求远程支付方式信息
        getPresenter().loadPayChannels();
    }

    /**
     * The four pay-method buttons of both layouts, the three price tiles and the three pay buttons
     * all route to onClick.
     */
    @Override
    public void setListener() {
        mTv_vip_alipay_two.setOnClickListener(this);
        mTv_vip_weixin_two.setOnClickListener(this);
        mTv_vip_charge.setOnClickListener(this);
        mTv_vip_alipay_once.setOnClickListener(this);
        mTv_vip_weixin_once.setOnClickListener(this);
        img_open.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        ly_98.setOnClickListener(this);
        rly_58.setOnClickListener(this);
        ly_38.setOnClickListener(this);
    }

    /**
     * Loads the cached background file when a stored path points to an existing file, and
     * otherwise falls back to the stored url. When no path is stored, nothing is loaded here, even
     * if a url is stored.
     */
    private void setRechargeBg() {
        String url = AppUtils.getString2(VIP_RECHARGE_BG_VIP, null);
        String filePath = AppUtils.getString2(VIP_RECHARGE_BG_VIP_FILE, null);
        if (filePath != null && filePath.length() > 0) {
            File file = new File(filePath);
            if (file.exists()) {
                // DiskCacheStrategy.SOURCE keeps the original image bytes in Glide's disk cache.
                Glide.with(mContext).load(Uri.fromFile(file)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(miv_bg);
            }else {
                if (url != null && url.length() > 0) {
                    Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(miv_bg);
                }
            }
        }

    }

    // 背景图地址变化或本地文件缺失时重新加载，并在后台缓存到本地
    private void initBgImage(VipPayLogicEntity.DataBean.PaypricelistBean paypricelist) {
        // Returns early when the server list had no entry for the member tag. The reload test
        // below looks only at the stored url and path strings; whether the file exists is checked
        // in setRechargeBg.
        if (paypricelist == null) {
            return;
        }
        String url = AppUtils.getString2(VIP_RECHARGE_BG_VIP, null);
        String filePath = AppUtils.getString2(VIP_RECHARGE_BG_VIP_FILE, null);
        // Example: with url A stored and a server ppayimg of B, the image is reloaded and B is
        // stored. With B stored and a path stored, nothing happens and the image from
        // setRechargeBg stays.
        if (url == null || url.length() <= 0 || !url.equalsIgnoreCase(paypricelist.getPpayimg())
                || filePath == null || filePath.length() <= 0) {
            Glide.with(this).load(paypricelist.getPpayimg()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model,
                                Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    }).into(miv_bg);
            // The new url is stored right away, before the caching task runs, and the task
            // receives the same url.
            AppUtils.putString(VIP_RECHARGE_BG_VIP, paypricelist.getPpayimg());
            new RechargeBgCacheTask(this).execute(new String[]{paypricelist.getPpayimg()});
        }
    }

    /**
     * ButterKnife view bindings. selectedZfb, selectedWeixin and payWayDefault drive the _two
     * buttons for members and the _once buttons for everyone else.
     */
    @BindView(R.id.tv_vip_alipay)
    TextView mTv_vip_alipay_two;
    @BindView(R.id.tv_vip_weixin)
    TextView mTv_vip_weixin_two;
    @BindView(R.id.tv_vip_charge)
    TextView mTv_vip_charge;
    @BindView(R.id.iv_vip_message)
    ImageView mIv_center_bg;
    @BindView(R.id.tv_vip_alipay_once)
    TextView mTv_vip_alipay_once;
    @BindView(R.id.tv_vip_weixin_once)
    TextView mTv_vip_weixin_once;
    @BindView(R.id.ui_one)
    ScrollView ui_one;
    @BindView(R.id.ui_two)
    FrameLayout ui_two;
    @BindView(R.id.ly_98)
    LinearLayout ly_98;
    @BindView(R.id.ly_38)
    LinearLayout ly_38;
    @BindView(R.id.rly_58)
    RelativeLayout rly_58;
    @BindView(R.id.tv_zhe98)
    TextView tv_zhe98;
    @BindView(R.id.tv_zhe58)
    TextView tv_zhe58;
    @BindView(R.id.tv_zhe38)
    TextView tv_zhe38;
    @BindView(R.id.tv_money98)
    TextView tv_money98;
    @BindView(R.id.tv_money58)
    TextView tv_money58;
    @BindView(R.id.tv_money38)
    TextView tv_money38;
    @BindView(R.id.tv_looperText)
    LooperTextView tv_looperText;
    @BindView(R.id.tv_userNum)
    TextView tv_userNum;
    @BindView(R.id.img_open)
    ImageView img_open;
    @BindView(R.id.img_title)
    ImageView img_title;
    @BindView(R.id.tv_svip_remin)
    TextView tv_svip_remin;
    @BindView(R.id.iv_recharge_vip_bg)
    ImageView miv_bg;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /**
     * The presenter's results come back through the VipPayView methods below.
     */
    @Override
    public VipPayPresenter newPresenter() {
        return new VipPayPresenter();
    }


    /**
     * Applies the server price list. SVIP users get the svipcpay entry and VIP users the svippay
     * entry; both get the fixed 1900-fen, 30-day product and the member styling, and the entry
     * only feeds initBgImage. Other users get the user count, the rotating tips and the 5800-fen
     * default again.
     */
    @Override
    public void onShowPayLogicInfo(List<VipPayLogicEntity.DataBean.PaypricelistBean> payPriceList) {
        boolean isVip = AppUtils.getBoolean2("is_vip", false);
        boolean isSvip = AppUtils.getBoolean2("is_svip", false);
        if (!isFinishing()) {
            if (isSvip) {
                VipPayLogicEntity.DataBean.PaypricelistBean paypricelist = null;
                paypricelist = getproductbyviptag("svipcpay", payPriceList);
                firtPrice = "1900";
                orderPrice = "1900";
                productID = "155";
                productDay = "30";
                productDesc = "newsvip";
                productName = "newsvip";

                img_title.setVisibility(View.VISIBLE);
                mIv_center_bg.setImageResource(R.drawable.ic_svip_message);
                mTv_vip_alipay_two.setBackgroundResource(R.drawable.bg_svip_payment);
                mTv_vip_weixin_two.setBackgroundResource(R.drawable.bg_svip_payment);
                // Worked value: 1900 / 100 is 19.0, so the label reads 续费SVIP  ￥19.0元/30天.
                mTv_vip_charge.setText("续费SVIP  ￥" + Double.parseDouble(orderPrice)/MONEY_POINT + "元/" + productDay + "天");

                //初始化图片
                initBgImage(paypricelist);
            } else if (isVip) {
                VipPayLogicEntity.DataBean.PaypricelistBean paypricelist = null;
                paypricelist = getproductbyviptag("svippay", payPriceList);
                firtPrice = "1900";
                orderPrice = "1900";
                productID = "154";
                productDay = "30";
                productDesc = "newvip";
                productName = "newvip";

                img_title.setVisibility(View.VISIBLE);
                mIv_center_bg.setImageResource(R.drawable.ic_svip_message);
                mTv_vip_alipay_two.setBackgroundResource(R.drawable.bg_svip_payment);
                mTv_vip_weixin_two.setBackgroundResource(R.drawable.bg_svip_payment);
                mTv_vip_charge.setText("升级SVIP  ￥" + Double.parseDouble(orderPrice) / MONEY_POINT + "元/" + productDay + "天");

                //初始化图片
                initBgImage(paypricelist);
            } else {
                //设置滚动信息
                int randonNo = (int) ((Math.random() * 9 + 1) * 1000);
                // randonNo falls in 1000..9999 (a random value in [1,10) times 1000, truncated)
                // and is written after a literal 9; for example, 5230 gives 95230.
                tv_userNum.setText("已有9"+ randonNo +"用户开通");
                List<String> dataList = new ArrayList<>();
                for (int i = 0; i < 30; i++) {
                    // Thirty tip lines, each with a random 8-character alphanumeric name, go to
                    // the scrolling LooperTextView.
                    dataList.add("用户" + PaySigner.randomAlphanumeric(8) + ",充值成为超级会员，获取全站资源特权");
                }
                tv_looperText.setTipList(dataList);

                // Resets the product to the field defaults. The tile labels below are fixed text
                // and are not taken from the server list.
                orderPrice = "5800";
                firtPrice = "5800";
                productID = "152";
                productDay = "90";
                productDesc = "newvip90";
                productName = "newvip90";

                tv_money98.setText("￥98");
                tv_zhe98.setText("折合8.2/月");
                tv_money58.setText("￥58");
                tv_zhe58.setText("折合19.3/月");
                tv_money38.setText("￥38");
                tv_zhe38.setText("折合38/月");
            }

        }
    }

    /**
     * Makes the same product and styling choice as onShowPayLogicInfo but without a server list.
     * It then seeds both channel lists with one built-in entry each and sets orderChannel to 1.
     */
    @Override
    public void onShowPayLocalInfo() {

        boolean isVip = AppUtils.getBoolean2("is_vip", false);
        boolean isSvip = AppUtils.getBoolean2("is_svip", false);
            if (isSvip) {
                firtPrice = "1900";
                orderPrice = "1900";
                productID = "155";
                productDay = "30";
                productDesc = "newsvip";
                productName = "newsvip";

                img_title.setVisibility(View.VISIBLE);
                mIv_center_bg.setImageResource(R.drawable.ic_svip_message);
                mTv_vip_alipay_two.setBackgroundResource(R.drawable.bg_svip_payment);
                mTv_vip_weixin_two.setBackgroundResource(R.drawable.bg_svip_payment);
                mTv_vip_charge.setText("续费SVIP  ￥" + Double.parseDouble(orderPrice)/MONEY_POINT + "元/" + productDay + "天");

            } else if (isVip) {
                firtPrice = "1900";
                orderPrice = "1900";
                productID = "154";
                productDay = "30";
                productDesc = "newvip";
                productName = "newvip";

                img_title.setVisibility(View.VISIBLE);
                mIv_center_bg.setImageResource(R.drawable.ic_svip_message);
                mTv_vip_alipay_two.setBackgroundResource(R.drawable.bg_svip_payment);
                mTv_vip_weixin_two.setBackgroundResource(R.drawable.bg_svip_payment);
                mTv_vip_charge.setText("升级SVIP  ￥" + Double.parseDouble(orderPrice) / MONEY_POINT + "元/" + productDay + "天");
            } else {
                //设置滚动信息
                int randonNo = (int) ((Math.random() * 9 + 1) * 1000);
                tv_userNum.setText("已有9"+ randonNo +"用户开通");
                List<String> dataList = new ArrayList<>();
                for (int i = 0; i < 30; i++) {
                    dataList.add("用户" + PaySigner.randomAlphanumeric(8) + ",充值成为超级会员，获取全站资源特权");
                }
                tv_looperText.setTipList(dataList);

                firtPrice = "5800";
                orderPrice = "5800";
                productID = "152";
                productDay = "90";
                productDesc = "newvip90";
                productName = "newvip90";

                tv_money98.setText("￥98");
                tv_zhe98.setText("折合8.2/月");
                tv_money58.setText("￥58");
                tv_zhe58.setText("折合19.3/月");
                tv_money38.setText("￥38");
                tv_zhe38.setText("折合38/月");
            }

        // Clearing keeps the same list object when one exists. Either way both lists end with
        // exactly one entry, so index 0 is valid for a pay tap made before the presenter answers.
        if (paychannellist == null) {
            paychannellist = new ArrayList<>();
        }else {
            paychannellist.clear();
        }
        // Built-in paychannellist entry: both switches on, selected 1, and "3" for channelpaytype,
        // channelpayzfb and channelpayweichat. With models 0, checkSelectedWay returns "3" for
        // either method.
        VipPayLogicEntity.DataBean.PaychannellistBean paychannellistBean = new VipPayLogicEntity.DataBean.PaychannellistBean();
        paychannellistBean.setPcid(1012);
        paychannellistBean.setPcname("wap");
        paychannellistBean.setPcrule("bw");
        paychannellistBean.setPclevel(175);
        paychannellistBean.setPcdohttp("http://gateway.example:8888/Pay_Index.html");
        paychannellistBean.setPccallback("http://service.example/api/api_orderlogiccallback/callback_bwzf_wap");
        paychannellistBean.setPcsuccess("http://service.example/success.html");
        paychannellistBean.setPczfbswitch(1);
        paychannellistBean.setPcwxswitch(1);
        paychannellistBean.setPczfbmodel(0);
        paychannellistBean.setPcwxmodel(0);
        paychannellistBean.setPcselected(1);
        paychannellistBean.setChannelpaytype("3");
        paychannellistBean.setChannelpayzfb("3");
        paychannellistBean.setChannelpayweichat("3");
        paychannellistBean.setChannelappid("YOUR_CHANNEL_APP_ID");
        paychannellistBean.setChannelappkey("YOUR_CHANNEL_APP_KEY");
        paychannellist.add(paychannellistBean);

        if (zfbchannellist == null) {
            zfbchannellist = new ArrayList<>();
        }else {
            zfbchannellist.clear();
        }
        VipPayLogicEntity.DataBean.ZfbchannellistBean zfbchannellistBean = new VipPayLogicEntity.DataBean.ZfbchannellistBean();
        // Built-in zfbchannellist entry with "1" for all three pay type fields. Its pcname "wap",
        // like that of the other entry, matches none of the named branches. A pay tap with these
        // entries therefore builds an id of pcrule, "_", the 14-digit time and a six-digit number,
        // and it only calls the presenter's createOrder.
        zfbchannellistBean.setPcid(7);
        zfbchannellistBean.setPcname("wap");
        zfbchannellistBean.setPcrule("bz");
        zfbchannellistBean.setPclevel(176);
        zfbchannellistBean.setPcdohttp("http://gateway.example:8888/Pay_Index.html");
        zfbchannellistBean.setPccallback("http://service.example/api/api_orderlogiccallback/callback_bwzf_wap");
        zfbchannellistBean.setPcsuccess("http://service.example/success.html");
        zfbchannellistBean.setPczfbswitch(1);
        zfbchannellistBean.setPcwxswitch(1);
        zfbchannellistBean.setPczfbmodel(0);
        zfbchannellistBean.setPcwxmodel(0);
        zfbchannellistBean.setPcselected(1);
        zfbchannellistBean.setChannelpaytype("1");
        zfbchannellistBean.setChannelpayzfb("1");
        zfbchannellistBean.setChannelpayweichat("1");
        zfbchannellistBean.setChannelappid("YOUR_CHANNEL_APP_ID");
        zfbchannellistBean.setChannelappkey("YOUR_CHANNEL_APP_KEY");
        zfbchannellist.add(zfbchannellistBean);

        orderChannel = 1;
    }

    /**
     * Ignores a null or empty list so the built-in entry stays usable. Otherwise it copies the
     * server list, sets orderChannel to 0 and applies the first entry's Alipay and WeChat switches
     * and its preselection.
     */
    @Override
    public void onShowChanelPayWay(List<VipPayLogicEntity.DataBean.PaychannellistBean> paychannellist) {
        if (paychannellist == null || paychannellist.size() <= 0) {
            return;
        }

        if (this.paychannellist == null) {
            this.paychannellist = new ArrayList<>();
        }else {
            this.paychannellist.clear();
        }
        this.paychannellist.addAll(paychannellist);

        orderChannel = 0;
        payWayDefault(paychannellist.get(0).getPczfbswitch(), paychannellist.get(0).getPcwxswitch(), paychannellist.get(0).getPcselected());

    }

    /**
     * Replaces zfbchannellist only with a non-empty list; orderChannel and the visible buttons are
     * left as they were.
     */
    @Override
    public void onShowPayLogicInfoZFB(List<VipPayLogicEntity.DataBean.ZfbchannellistBean> zfbchannellist) {
        if (zfbchannellist == null || zfbchannellist.size() <= 0) {
            return;
        }

        if (this.zfbchannellist == null) {
            this.zfbchannellist = new ArrayList<>();
        }else {
            this.zfbchannellist.clear();
        }

        this.zfbchannellist.addAll(zfbchannellist);
    }

    /**
     * Local entry point with the same effect as a server channel's switches.
     */
    @Override
    public void onShowChanelLocalPayWay(int pczfbswitch, int pcwxswitch, int selected) {
        payWayDefault(pczfbswitch, pcwxswitch, selected);
    }

    /**
     * Sets the visible pay-method buttons of the active layout and the selection from two 0/1
     * switches. Both on shows both and honours selected (0 Alipay, 1 WeChat, anything else
     * Alipay). WeChat alone selects WeChat. Alipay alone, or both off, shows only Alipay and
     * selects it. Any other switch values select Alipay without changing visibility.
     */
    private void payWayDefault(int pczfbswitch, int pcwxswitch, int selected) {
        boolean isVip = AppUtils.getBoolean2("is_vip", false);
        boolean isSvip = AppUtils.getBoolean2("is_svip", false);
        if (!isFinishing()) {
            if (pczfbswitch == 1 && pcwxswitch == 1) {
                if (isSvip || isVip) {
                    mTv_vip_alipay_two.setVisibility(View.VISIBLE);
                    mTv_vip_weixin_two.setVisibility(View.VISIBLE);
                }else {
                    mTv_vip_alipay_once.setVisibility(View.VISIBLE);
                    mTv_vip_weixin_once.setVisibility(View.VISIBLE);
                }
                if (selected == 0) {
                    selectedZfb();
                }else if (selected == 1) {
                    selectedWeixin();
                }else { //默认支付宝
                    selectedZfb();
                }
            }else if (pczfbswitch == 0 && pcwxswitch == 1) {
                if (isSvip || isVip) {
                    mTv_vip_alipay_two.setVisibility(View.GONE);
                    mTv_vip_weixin_two.setVisibility(View.VISIBLE);
                }else {
                    mTv_vip_alipay_once.setVisibility(View.GONE);
                    mTv_vip_weixin_once.setVisibility(View.VISIBLE);
                }
                selectedWeixin();
            } else if (pczfbswitch == 1 && pcwxswitch == 0) {
                if (isSvip || isVip) {
                    mTv_vip_alipay_two.setVisibility(View.VISIBLE);
                    mTv_vip_weixin_two.setVisibility(View.GONE);
                }else {
                    mTv_vip_alipay_once.setVisibility(View.VISIBLE);
                    mTv_vip_weixin_once.setVisibility(View.GONE);
                }
                selectedZfb();
            }else if (pczfbswitch == 0 && pcwxswitch == 0) {
                if (isSvip || isVip) {
                    mTv_vip_alipay_two.setVisibility(View.VISIBLE);
                    mTv_vip_weixin_two.setVisibility(View.GONE);
                }else {
                    mTv_vip_alipay_once.setVisibility(View.VISIBLE);
                    mTv_vip_weixin_once.setVisibility(View.GONE);
                }
                selectedZfb();
            } else { //默认支付宝
                selectedZfb();
            }
        }

    }
    /**
     * Marks the WeChat button of the active layout and sets pcselected to 1, which onClick and the
     * lifecycle methods then read.
     */
    private void selectedWeixin() {
        boolean isVip = AppUtils.getBoolean2("is_vip", false);
        boolean isSvip = AppUtils.getBoolean2("is_svip", false);
        if (isSvip || isVip) {
            mTv_vip_weixin_two.setSelected(true);
            mTv_vip_alipay_two.setSelected(false);
        }else {
            mTv_vip_weixin_once.setSelected(true);
            mTv_vip_alipay_once.setSelected(false);
        }

        pcselected = 1;
    }

    /**
     * Marks the Alipay button of the active layout and sets pcselected to 0.
     */
    private void selectedZfb() {
        boolean isVip = AppUtils.getBoolean2("is_vip", false);
        boolean isSvip = AppUtils.getBoolean2("is_svip", false);
        if (isSvip || isVip) {
            mTv_vip_weixin_two.setSelected(false);
            mTv_vip_alipay_two.setSelected(true);
        }else {
            mTv_vip_weixin_once.setSelected(false);
            mTv_vip_alipay_once.setSelected(true);
        }

        pcselected = 0;
    }

    /**
     * Returns the first entry whose pname equals viptag, ignoring case, or null when none does.
     * payPriceList must not be null, and each pname before the match must be non-null because
     * equalsIgnoreCase is called on it.
     */
    private VipPayLogicEntity.DataBean.PaypricelistBean getproductbyviptag(String viptag, List<VipPayLogicEntity.DataBean.PaypricelistBean> payPriceList) {
        VipPayLogicEntity.DataBean.PaypricelistBean paypricelist = null;
        for (int i = 0, size = payPriceList.size(); i < size; i++) {
            paypricelist = payPriceList.get(i);
            if (paypricelist.getPname().equalsIgnoreCase(viptag)) {
                return paypricelist;
            }
        }
        return null;
    }

    /**
     * There are three kinds of tap. Method buttons only change the selection, price tiles set the
     * product and highlight one tile, and pay buttons start an order through the Alipay branch
     * (pcselected 0) or the WeChat branch.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_vip_alipay || view.getId() == R.id.tv_vip_alipay_once) { //点击支付宝
            selectedZfb();
        }else if (view.getId() == R.id.tv_vip_weixin || view.getId() == R.id.tv_vip_weixin_once) { //点击微信
            selectedWeixin();
        } else if (view.getId() == R.id.ly_98) {
            // Tile 98 gives 9800 fen for 365 days. Both prices are set to the same value, and a
            // pay path later restarts orderPrice from firtPrice.
            firtPrice = "9800";
            orderPrice = "9800";
            productID = "153";
            productDay = "365";
            productDesc = "vippay98";
            productName = "vippay98";
            ly_98.setBackgroundResource(R.drawable.item_select);
            rly_58.setBackgroundResource(R.drawable.item_unselect);
            ly_38.setBackgroundResource(R.drawable.item_unselect);
        } else if (view.getId() == R.id.rly_58) {
            firtPrice = "5800";
            orderPrice = "5800";
            productID = "152";
            productDay = "90";
            productDesc = "vippay";
            productName = "vippay";
            ly_98.setBackgroundResource(R.drawable.item_unselect);
            rly_58.setBackgroundResource(R.drawable.item_select);
            ly_38.setBackgroundResource(R.drawable.item_unselect);
        } else if (view.getId() == R.id.ly_38) {
            firtPrice = "3800";
            orderPrice = "3800";
            productID = "151";
            productDay = "30";
            productDesc = "vippay";
            productName = "vippay";
            ly_98.setBackgroundResource(R.drawable.item_unselect);
            rly_58.setBackgroundResource(R.drawable.item_unselect);
            ly_38.setBackgroundResource(R.drawable.item_select);
        }else if (view.getId() == R.id.tv_vip_charge || view.getId() == R.id.img_open || view.getId() == R.id.tv_pay) {
            if (pcselected == 0) { //支付宝

                // Restarts from the tile price so that an override from a previous attempt does
                // not linger.
                orderPrice = firtPrice;
                if (jumpDialog == null) {
                    jumpDialog = new VipJumpDialog(mContext);
                }
                jumpDialog.showDialog();

                // This branch uses only the first zfbchannellist entry.
                index = 0;
                mPayName = zfbchannellist.get(index).getPcname();
                payRule = zfbchannellist.get(index).getPcrule();
                // The id format depends on the channel. The named wap channel gets payRule, the
                // 14-digit time and a number in 1000..9999; any other channel gets payRule, "_",
                // the time and a number in 100000..999999. For example, payRule "bz" yields "bz_"
                // followed by the time and something like 482913.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                Date currentDate = new Date(System.currentTimeMillis());
                mOrderId = "";
                if (mPayName.equalsIgnoreCase("北纬支付宝wap")) {
                    mOrderId = payRule + df.format(currentDate) + (int) ((Math.random() * 9 + 1) * 1000);
                }else {
                    mOrderId = payRule + "_" + df.format(currentDate) + (int) ((Math.random() * 9 + 1) * 100000);
                }
                if (mOrderId == null || mOrderId.length() <= 0) {
                    if (jumpDialog != null && jumpDialog.isShowing()) {
                        jumpDialog.dismissDialog();
                    }
                    return;
                }
                boolean isVip = AppUtils.getBoolean2("is_vip", false);
                boolean isSvip = AppUtils.getBoolean2("is_svip", false);
                // For that wap channel the amount is replaced. Non-members pay 10000, 5000 or 3000
                // fen for products 153, 152 or 151, and members always pay 3000. A non-member
                // productID outside those three keeps firtPrice.
                if (mPayName.equalsIgnoreCase("北纬支付宝wap")) {
                    if (!isVip && !isSvip) {
                        if (productID.equalsIgnoreCase("153")) {
                            orderPrice = "10000";
                        }else if (productID.equalsIgnoreCase("152")) {
                            orderPrice = "5000";
                        }else if (productID.equalsIgnoreCase("151")) {
                            orderPrice = "3000";
                        }
                    }else {
                        orderPrice = "3000";
                    }
                }

                // The SDK channel lowers the amount by a random 0..19 fen, so 5800 may become
                // 5787, and it skips createOrder because callPayment posts its own order. Every
                // other channel name has the presenter create the order here.
                if (mPayName.equalsIgnoreCase("火箭支付宝sdk")) {
                    int rand = (int) (Math.random() * 20);
                    int price = Integer.parseInt(orderPrice);
                    orderPrice = (price - rand)+"";
                }else {
                    getPresenter().createOrder(mContext, productID, mOrderId, orderPrice,
                            checkSelectedWayZFB(pcselected, zfbchannellist.get(index).getPczfbmodel(), zfbchannellist.get(index).getPcwxmodel(), index),
                            source, orderChannel, zfbchannellist.get(index).getPcid()+"");
                }

                // Rewrites productName in place as a display name. Values such as newvip90 or
                // vippay98 fall to the default, so vippay98 with 365 days becomes 充值VIP365天, and a
                // name already rewritten maps to the default again on a later tap.
                switch (productName.toLowerCase()) {
                    case "vippay":
                        productName = "充值VIP" + productDay + "天";
                        break;
                    case "svipcpay":
                        productName = "SVIP续费" + productDay + "天";
                        break;
                    case "svippay":
                        productName = "升级SVIP" + productDay + "天";
                        break;
                    default:
                        productName = "充值VIP" + productDay + "天";
                        break;
                }

                // Only the SDK channel and the signed wap channel open a payment below; for any
                // other name, the createOrder call above is the whole action of this tap.
                if (mPayName.equalsIgnoreCase("火箭支付宝sdk")) {
                    callPayment(mContext, "", mPayName);
                }else if (mPayName.equalsIgnoreCase("北纬支付宝wap")) { //北纬wap
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String payTime = sdf.format(new Date());

                    // PaySigner.signBwOrder builds the query from the channel's gateway, app id,
                    // key, callback and success pages, plus the order id, payTime, the pay type
                    // and the amount in yuan. For example, 5000 fen is passed as "50.0".
                    String url = "http://service.example/api/api_order/clientcreate_beiwei?" + PaySigner.signBwOrder(zfbchannellist.get(index).getPcdohttp(), zfbchannellist.get(index).getChannelappid(), mOrderId,
                            payTime, zfbchannellist.get(index).getChannelpayzfb(), zfbchannellist.get(index).getPccallback(), zfbchannellist.get(index).getPcsuccess(),
                            Double.parseDouble(orderPrice)/MONEY_POINT + "", productDesc, zfbchannellist.get(index).getChannelappkey());
                    // isZfbCheck goes back to 0 so the following onPause treats this as a fresh
                    // attempt. IS_GO_BACK is set only after startActivity returns without
                    // throwing.
                    isZfbCheck = 0;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        AppUtils.putBoolean(IS_GO_BACK, true);
                    } catch (Exception e) {
                        // startActivity throws ActivityNotFoundException when nothing can handle
                        // the VIEW intent. That case is reported with code 5002 and a toast, and
                        // the dialog is still closed below.
                        LogUtils.logException(e);

                        StatsReporter.getInstance().reportPayStatistics(mContext, "5002", "未安装支付宝", mOrderId, pcselected+"", mPayName, orderPrice);
                        ToastHelper.show("请您安装支付宝客户端!");
                    }

                    if (jumpDialog != null && jumpDialog.isShowing()) {
                        jumpDialog.dismissDialog();
                    }
                }

            }else {
                if (jumpDialog == null) {
                    jumpDialog = new VipJumpDialog(mContext);
                }
                jumpDialog.showDialog();
                // Each WeChat tap restarts at the first paychannellist entry and assumes the
                // helper path until the lookup shows that this process is the helper.
                index = 0;
                isPayOrDownApp = false;
                mPayName = paychannellist.get(index).getPcname();
                if (mPayName.equalsIgnoreCase("微信pay_01") || mPayName.equalsIgnoreCase("火箭微信sdk")) { //先调用接口获取支付助手app信息，已安装则创建订单，未安装则提示下载
                    // For these two channels, the helper lookup runs before any order exists. Its
                    // reply decides between sending the order now, offering a download of the
                    // helper, or failing with a toast.
                    HttpClient.post("api_orderlogic/getpaytool/" + null, null, getClass().getSimpleName(), new ResponseCallback() {
                        @Override
                        public void onSucceed(String res) {
                            try {
                                assistantEntity = new JsonParser().parse(res, AssistantEntity.class);
                            }catch (Exception e) {
                                LogUtils.logException(e);
                            }
                            if (assistantEntity.getCode() == 200) {
                                if (assistantEntity.getData() != null) {
                                    if (assistantEntity.getData().getPackage_name() != null && assistantEntity.getData().getPackage_url() != null) {
                                        // The helper package name is stored so sendOrder can later
                                        // build the helper's PayActivity component from it.
                                        AppUtils.putString("APP_PACKAGE_STORAGE_ADFAF", assistantEntity.getData().getPackage_name());
                                        //判断当前进程是否是支付助手app，如果是，则不安装而直接调用微信web支付； 如果不是，则需要安装支付助手app，然后该app才能启动微信web支付
                                        String activityPath = DeviceInfo.getCurrentProcessName(mContext);
                                        // A process name equal to the helper package means this
                                        // app is the helper, so the order goes straight through
                                        // the WeChat SDK.
                                        if (activityPath.equalsIgnoreCase(assistantEntity.getData().getPackage_name())) { //如果是支付助手app
                                            isPayOrDownApp = true;
                                            sendOrder();
                                        }else { //如果不是支付助手app
                                            isPayOrDownApp = false;
                                            // If the helper is not installed, a download is
                                            // offered through DownloadService with the server's
                                            // package_url and the jump dialog is closed. No order
                                            // is sent, so the user has to tap pay again
                                            // afterwards.
                                            if (!DeviceInfo.isPackageInstalled(assistantEntity.getData().getPackage_name())) {
                                                if (assistantDialog == null) {
                                                    assistantDialog = new DownloadAssistantDialog(mContext);
                                                }

                                                assistantDialog.setOnButtonClickListener(new DownloadAssistantDialog.OnButtonClickListener() {
                                                    @Override
                                                    public void onLeft() { //取消
                                                    }

                                                    @Override
                                                    public void onRight() { //确定
                                                        ToastHelper.show("开始下载支付助手");
                                                        // The download url travels in a Bundle under the key
                                                        // "url", together with a fixed action string.
                                                        Intent intent = new Intent(mContext, DownloadService.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("url", assistantEntity.getData().getPackage_url());
                                                        intent.putExtras(bundle);
                                                        intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                                                        mContext.startService(intent);

                                                        assistantDialog.dismissDialog();
                                                    }
                                                });
                                                assistantDialog.showDialog();

                                                if (jumpDialog != null && jumpDialog.isShowing()) {
                                                    jumpDialog.dismissDialog();
                                                }
                                            }else {
                                                sendOrder();
                                            }
                                        }

                                    }else {
                                        // Missing package fields, missing data or a non-200 code
                                        // all end the same way: a toast and the jump dialog
                                        // closed.
                                        MainThreadToast.showToast("支付失败，请重试～");
                                        if (jumpDialog != null && jumpDialog.isShowing()) {
                                            jumpDialog.dismissDialog();
                                        }
                                    }

                                }else {
                                    MainThreadToast.showToast("支付失败，请重试～");
                                    if (jumpDialog != null && jumpDialog.isShowing()) {
                                        jumpDialog.dismissDialog();
                                    }
                                }
                            }else {
                                MainThreadToast.showToast("支付失败，请重试～");
                                if (jumpDialog != null && jumpDialog.isShowing()) {
                                    jumpDialog.dismissDialog();
                                }
                            }

                        }

                        @Override
                        public void onFailured(String ex) {
                            // A network failure of the lookup shows a toast and closes the dialog;
                            // unlike the order posts, nothing is reported to StatsReporter here.
                            MainThreadToast.showToast("网络连接失败，请重试～");
                            if (jumpDialog != null && jumpDialog.isShowing()) {
                                jumpDialog.dismissDialog();
                            }
                        }
                    });

                }else {
                    sendOrder();
                }

            }

        }
    }

    /**
     * Builds and sends an order for paychannellist[index]. It restarts from firtPrice, makes the
     * id, applies per-channel amount rules, lets the presenter create the order for channels
     * without their own post, then runs the channel's own path. index must be inside the list:
     * onClick sets it to 0, and switchChannel checks the bound before calling.
     */
    private void sendOrder() {
        orderPrice = firtPrice;
        payRule = paychannellist.get(index).getPcrule();
        mPayName = paychannellist.get(index).getPcname();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date currentDate = new Date(System.currentTimeMillis());
        mOrderId = "";
        if (mPayName.equalsIgnoreCase("北纬微信支付wap")) {
            mOrderId = payRule + df.format(currentDate) + (int) ((Math.random() * 9 + 1) * 1000);
        }else {
            mOrderId = payRule + "_" + df.format(currentDate) + (int) ((Math.random() * 9 + 1) * 100000);
        }
        if (mOrderId == null || mOrderId.length() <= 0) {
            if (jumpDialog != null && jumpDialog.isShowing()) {
                jumpDialog.dismissDialog();
            }
            return;
        }
        boolean isVip = AppUtils.getBoolean2("is_vip", false);
        boolean isSvip = AppUtils.getBoolean2("is_svip", false);
        if (mPayName.equalsIgnoreCase("北纬微信支付wap")) {
            if (!isVip && !isSvip) {
                if (productID.equalsIgnoreCase("153")) {
                    orderPrice = "10000";
                }else if (productID.equalsIgnoreCase("152")) {
                    orderPrice = "5000";
                }else if (productID.equalsIgnoreCase("151")) {
                    orderPrice = "3000";
                }
            }else {
                orderPrice = "3000";
            }
        }
        // The two helper-based channels lower the amount by a random 0..19 fen and skip
        // createOrder, since their own post creates the order.
        if (mPayName.equalsIgnoreCase("微信pay_01") || mPayName.equalsIgnoreCase("火箭微信sdk")) {
            int rand = (int) (Math.random() * 20);
            int price = Integer.parseInt(orderPrice);
            orderPrice = (price - rand)+"";
        }else if (mPayName.equalsIgnoreCase("火箭微信wap")) {
            if (!isVip && !isSvip) {
                if (productID.equalsIgnoreCase("153")) {
                    orderPrice = "5000";
                }else if (productID.equalsIgnoreCase("152")) {
                    orderPrice = "5000";
                }else if (productID.equalsIgnoreCase("151")) {
                    orderPrice = "3000";
                }
            }else {
                orderPrice = "3000";
            }
        }else {
            // Every other name, the signed wap channel included, gets its order from the
            // presenter, with the pay type chosen by checkSelectedWay.
            getPresenter().createOrder(mContext, productID, mOrderId, orderPrice,
                    checkSelectedWay(pcselected, paychannellist.get(index).getPczfbmodel(), paychannellist.get(index).getPcwxmodel(), index),
                    source, orderChannel, paychannellist.get(index).getPcid()+"");
        }

        if (mPayName.equalsIgnoreCase("火箭微信wap")) { //火箭微信wap
            // The body carries the device token, product, order id, amount in fen, the channel's
            // WeChat pay type, source, orderChannel, channel id, app and OS details, and the
            // channel's callback and gateway urls. A succeeding reply carries a payWay url.
            JsonParams jsonParams = new JsonParams();
            jsonParams.put("uid", DeviceInfo.getDeviceToken());
            jsonParams.put("pid", productID);
            jsonParams.put("oid", mOrderId);
            jsonParams.put("op", orderPrice);
            jsonParams.put("ot", paychannellist.get(index).getChannelpayweichat());
            jsonParams.put("source", source);
            jsonParams.put("oc", orderChannel);
            jsonParams.put("pcid", paychannellist.get(index).getPcid());
            jsonParams.put("ov", DeviceInfo.getAppVersionCode());
            jsonParams.put("cid", DeviceInfo.getChannelCode("UMENG_CHANNEL"));
            jsonParams.put("us", DeviceInfo.getOsVersion());
            jsonParams.put("um", DeviceInfo.getDeviceModel());
            jsonParams.put("ut", 3);
            jsonParams.put("device_info", DeviceInfo.getRandomId(mContext));
            jsonParams.put("ip", DeviceInfo.getRandomIpAddress());
            jsonParams.put("return_url", paychannellist.get(index).getPccallback());
            jsonParams.put("order_url", paychannellist.get(index).getPcdohttp());
            HttpClient.post("api_order/server_clientcreate_order_icu3", jsonParams.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
                @Override
                public void onSucceed(String res) {
                    try {
                        wapWxEntity = new JsonParser().parse(res, HuoJianWapWxEntity.class);
                    }catch (Exception e) {
                        LogUtils.logException(e);
                    }
                    // When succeed is 1 and payWay is non-empty, that url is opened with a VIEW
                    // intent. Empty data or any other code reports stats with that code and closes
                    // the dialog.
                    int code = wapWxEntity.getStatus().getSucceed();
                    //动态打开微信
                    if (code == 1) {
                        if (wapWxEntity.getData() != null && wapWxEntity.getData().getPayWay() != null && wapWxEntity.getData().getPayWay().length() > 0) {
                            // Posted with runOnUiThread so the activity start and the dialog
                            // dismissal run on the main thread.
                            VipRechargeAct.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setData(Uri.parse(wapWxEntity.getData().getPayWay()));
                                        startActivity(intent);
                                        AppUtils.putBoolean(IS_GO_BACK, true);
                                    } catch (Exception e) {
                                        LogUtils.logException(e);

                                        StatsReporter.getInstance().reportPayStatistics(mContext, "5002", "未安装微信", mOrderId, pcselected+"", mPayName, orderPrice);
                                        ToastHelper.show("请您安装微信客户端!");
                                    }
                                    if (jumpDialog != null && jumpDialog.isShowing()) {
                                        jumpDialog.dismissDialog();
                                    }
                                }
                            });
                        }else {
                            StatsReporter.getInstance().reportPayStatistics(mContext, code+"", "/data返回数据为空", mOrderId, pcselected+"", mPayName, orderPrice);
                            if (jumpDialog != null && jumpDialog.isShowing()) {
                                jumpDialog.dismissDialog();
                            }
                        }
                    }else {
                        StatsReporter.getInstance().reportPayStatistics(mContext, code+"", "火箭微信wap支付失败", mOrderId, pcselected+"", mPayName, orderPrice);
                        if (jumpDialog != null && jumpDialog.isShowing()) {
                            jumpDialog.dismissDialog();
                        }
                    }

                }

                @Override
                public void onFailured(String ex) {
                    // A transport failure is reported with code -100 and the error text.
                    StatsReporter.getInstance().reportPayStatistics(mContext, "-100", ex, mOrderId, pcselected+"", mPayName, orderPrice);
                    if (jumpDialog != null && jumpDialog.isShowing()) {
                        jumpDialog.dismissDialog();
                    }
                }
            });

        }
        else if (mPayName.equalsIgnoreCase("火箭微信sdk")) { //火箭微信sdk
            // Sends the same fields as the wap request to a different endpoint; this reply holds
            // the WeChat pay parameters.
            JsonParams jsonParams = new JsonParams();
            jsonParams.put("uid", DeviceInfo.getDeviceToken());
            jsonParams.put("pid", productID);
            jsonParams.put("oid", mOrderId);
            jsonParams.put("op", orderPrice);
            jsonParams.put("ot", paychannellist.get(index).getChannelpayweichat());
            jsonParams.put("source", source);
            jsonParams.put("oc", orderChannel);
            jsonParams.put("pcid", paychannellist.get(index).getPcid());
            jsonParams.put("ov", DeviceInfo.getAppVersionCode());
            jsonParams.put("cid", DeviceInfo.getChannelCode("UMENG_CHANNEL"));
            jsonParams.put("us", DeviceInfo.getOsVersion());
            jsonParams.put("um", DeviceInfo.getDeviceModel());
            jsonParams.put("ut", 3);
            jsonParams.put("device_info", DeviceInfo.getRandomId(mContext));
            jsonParams.put("ip", DeviceInfo.getRandomIpAddress());
            jsonParams.put("return_url", paychannellist.get(index).getPccallback());
            jsonParams.put("order_url", paychannellist.get(index).getPcdohttp());
            HttpClient.post("api_order/server_clientcreate_order_icu2", jsonParams.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
                @Override
                public void onSucceed(String res) {
                    try {
                        payEntity = new JsonParser().parse(res, OfficialWXpayEntity.class);
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                    int code = payEntity.getStatus().getSucceed();
                    //动态打开微信
                    if (code == 1) {
                        if (payEntity.getData() != null) {
                            // Stores the same text that onChange listens for before handing off to
                            // WeChat.
                            AppUtils.putString("WX_PAY_IS_FROM", "WX_PAY_SUCCESS_VIP");
                            if (isPayOrDownApp) { //是支付助手app，直接调用微信web支付
                                //支付调用
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                                // The app id is stored and registered with the WeChat API before
                                // sendReq, since the SDK needs the app registered first.
                                AppUtils.putString("WX_APP_ID", payEntity.getData().getAppid());
                                api.registerApp(payEntity.getData().getAppid());

                                // Each PayReq field is copied unchanged from the server reply,
                                // including the sign; nothing is signed in this class.
                                PayReq request = new PayReq();
                                request.appId = payEntity.getData().getAppid();
                                request.partnerId = payEntity.getData().getPartnerid();
                                request.prepayId = payEntity.getData().getPrepayid();
                                request.packageValue = payEntity.getData().getPackageX();
                                request.nonceStr = payEntity.getData().getNoncestr();
                                request.timeStamp = payEntity.getData().getTimestamp();
                                request.sign = payEntity.getData().getSign();
                                api.sendReq(request);
                            }else { //不是支付助手app，则如果要调用微信web支付需要启动支付助手app
                                // When this app is not the helper, the same seven values go as
                                // extras to the helper's PayActivity. That activity's class name
                                // is the stored package plus ".PayActivity", and resultCode is set
                                // to the fixed text ok_Sucess.
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.setComponent(new ComponentName(AppUtils.getString2("APP_PACKAGE_STORAGE_ADFAF", null),
                                        AppUtils.getString2("APP_PACKAGE_STORAGE_ADFAF", null) + ".PayActivity"));
                                intent.putExtra("resultCode", "ok_Sucess");
                                intent.putExtra("appid", payEntity.getData().getAppid());
                                intent.putExtra("partnerid", payEntity.getData().getPartnerid());
                                intent.putExtra("prepayid", payEntity.getData().getPrepayid());
                                intent.putExtra("packageX", payEntity.getData().getPackageX());
                                intent.putExtra("noncestr", payEntity.getData().getNoncestr());
                                intent.putExtra("timestamp", payEntity.getData().getTimestamp());
                                intent.putExtra("sign", payEntity.getData().getSign());
                                startActivity(intent);
                            }

                            if (jumpDialog != null && jumpDialog.isShowing()) {
                                jumpDialog.dismissDialog();
                            }
                        } else {
                            StatsReporter.getInstance().reportPayStatistics(mContext, code + "", "/data返回数据为空", mOrderId, pcselected + "", mPayName, orderPrice);
                            if (jumpDialog != null && jumpDialog.isShowing()) {
                                jumpDialog.dismissDialog();
                            }
                        }
                    }else {
                        StatsReporter.getInstance().reportPayStatistics(mContext, code+"", "火箭微信sdk支付失败", mOrderId, pcselected+"", mPayName, orderPrice);
                        if (jumpDialog != null && jumpDialog.isShowing()) {
                            jumpDialog.dismissDialog();
                        }
                    }

                }

                @Override
                public void onFailured(String ex) {
                    StatsReporter.getInstance().reportPayStatistics(mContext, "-100", ex, mOrderId, pcselected+"", mPayName, orderPrice);
                    if (jumpDialog != null && jumpDialog.isShowing()) {
                        jumpDialog.dismissDialog();
                    }
                }
            });
        }else if (mPayName.equalsIgnoreCase("北纬微信支付wap")) {
            // Mirrors the Alipay wap path, but it signs with channelpayweichat as the pay type and
            // reports code 5001 when no app can open the url.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String payTime = sdf.format(new Date());

            String url = "http://service.example/api/api_order/clientcreate_beiwei?" + PaySigner.signBwOrder(paychannellist.get(index).getPcdohttp(), paychannellist.get(index).getChannelappid(), mOrderId,
                    payTime, paychannellist.get(index).getChannelpayweichat(), paychannellist.get(index).getPccallback(), paychannellist.get(index).getPcsuccess(), Double.parseDouble(orderPrice)/MONEY_POINT + "", productDesc, paychannellist.get(index).getChannelappkey());
            isZfbCheck = 0;
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
                AppUtils.putBoolean(IS_GO_BACK, true);
            } catch (Exception e) {
                LogUtils.logException(e);

                StatsReporter.getInstance().reportPayStatistics(mContext, "5001", "未安装微信", mOrderId, pcselected+"", mPayName, orderPrice);
                ToastHelper.show("请您安装微信客户端!");
            }

            if (jumpDialog != null && jumpDialog.isShowing()) {
                jumpDialog.dismissDialog();
            }
        }else if (mPayName.equalsIgnoreCase("微信pay_01")) { //官方微信
            //封装请求param
            JsonParams jsonParams = new JsonParams();
            // The body for the official channel is like the other posts, but ot comes from
            // checkSelectedWay and no callback or gateway urls are sent.
            jsonParams.put("uid", DeviceInfo.getDeviceToken());
            jsonParams.put("pid", productID);
            jsonParams.put("oid", mOrderId);
            jsonParams.put("op", orderPrice);
            jsonParams.put("ot", checkSelectedWay(pcselected, paychannellist.get(index).getPczfbmodel(), paychannellist.get(index).getPcwxmodel(), index));
            jsonParams.put("source", source);
            jsonParams.put("oc", orderChannel);
            jsonParams.put("pcid", paychannellist.get(index).getPcid());
            jsonParams.put("ov", DeviceInfo.getAppVersionCode());
            jsonParams.put("cid", DeviceInfo.getChannelCode("UMENG_CHANNEL"));
            jsonParams.put("us", DeviceInfo.getOsVersion());
            jsonParams.put("um", DeviceInfo.getDeviceModel());
            jsonParams.put("ut", 3);
            jsonParams.put("device_info", DeviceInfo.getRandomId(mContext));
            jsonParams.put("ip", DeviceInfo.getRandomIpAddress());
            HttpClient.post("api_order/server_clientcreate_order", jsonParams.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
                @Override
                public void onSucceed(String res) {
                    try {
                        payEntity = new JsonParser().parse(res, OfficialWXpayEntity.class);
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                    int code = payEntity.getStatus().getSucceed();
                    // This path requires errorCode 1 as well as succeed 1 before it uses the data.
                    int icu1Code = payEntity.getStatus().getErrorCode();
                    //动态打开微信
                    if (code == 1 && icu1Code == 1) {
                        if (payEntity.getData() != null) {
                            AppUtils.putString("WX_PAY_IS_FROM", "WX_PAY_SUCCESS_VIP");
                            if (isPayOrDownApp) { //是支付助手app，直接调用微信web支付
                                //支付调用
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                                AppUtils.putString("WX_APP_ID", payEntity.getData().getAppid());
                                api.registerApp(payEntity.getData().getAppid());

                                PayReq request = new PayReq();
                                request.appId = payEntity.getData().getAppid();
                                request.partnerId = payEntity.getData().getPartnerid();
                                request.prepayId = payEntity.getData().getPrepayid();
                                request.packageValue = payEntity.getData().getPackageX();
                                request.nonceStr = payEntity.getData().getNoncestr();
                                request.timeStamp = payEntity.getData().getTimestamp();
                                request.sign = payEntity.getData().getSign();
                                api.sendReq(request);
                            }else { //不是支付助手app，则如果要调用微信web支付需要启动支付助手app
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.setComponent(new ComponentName(AppUtils.getString2("APP_PACKAGE_STORAGE_ADFAF", null),
                                        AppUtils.getString2("APP_PACKAGE_STORAGE_ADFAF", null) + ".PayActivity"));
                                intent.putExtra("resultCode", "ok_Sucess");
                                intent.putExtra("appid", payEntity.getData().getAppid());
                                intent.putExtra("partnerid", payEntity.getData().getPartnerid());
                                intent.putExtra("prepayid", payEntity.getData().getPrepayid());
                                intent.putExtra("packageX", payEntity.getData().getPackageX());
                                intent.putExtra("noncestr", payEntity.getData().getNoncestr());
                                intent.putExtra("timestamp", payEntity.getData().getTimestamp());
                                intent.putExtra("sign", payEntity.getData().getSign());
                                startActivity(intent);
                            }

                            if (jumpDialog != null && jumpDialog.isShowing()) {
                                jumpDialog.dismissDialog();
                            }
                        } else {
                            StatsReporter.getInstance().reportPayStatistics(mContext, code + "", "/data返回数据为空", mOrderId, pcselected + "", mPayName, orderPrice);
                            if (jumpDialog != null && jumpDialog.isShowing()) {
                                jumpDialog.dismissDialog();
                            }
                        }
                    }else {
                        StatsReporter.getInstance().reportPayStatistics(mContext, code+"", "官方微信支付失败", mOrderId, pcselected+"", mPayName, orderPrice);
                        if (jumpDialog != null && jumpDialog.isShowing()) {
                            jumpDialog.dismissDialog();
                        }
                    }

                }

                @Override
                public void onFailured(String ex) {
                    StatsReporter.getInstance().reportPayStatistics(mContext, "-100", ex, mOrderId, pcselected+"", mPayName, orderPrice);
                    if (jumpDialog != null && jumpDialog.isShowing()) {
                        jumpDialog.dismissDialog();
                    }
                }
            });
        }
    }


    /**
     * Acts only for the SDK Alipay channel name; for any other name it returns without a request.
     * The order is read from zfbchannellist[index].
     */
    private void callPayment(Context mContext, String isPay, String payName) {
        if (payName.equalsIgnoreCase("火箭支付宝sdk")) {
            //封装请求param
            JsonParams jsonParams = new JsonParams();
            jsonParams.put("uid", DeviceInfo.getDeviceToken());
            jsonParams.put("pid", productID);
            jsonParams.put("oid", mOrderId);
            jsonParams.put("op", orderPrice);
            jsonParams.put("ot", zfbchannellist.get(index).getChannelpayzfb());
            jsonParams.put("source", source);
            jsonParams.put("oc", orderChannel);
            jsonParams.put("pcid", zfbchannellist.get(index).getPcid());
            jsonParams.put("ov", DeviceInfo.getAppVersionCode());
            jsonParams.put("cid", DeviceInfo.getChannelCode("UMENG_CHANNEL"));
            jsonParams.put("us", DeviceInfo.getOsVersion());
            jsonParams.put("um", DeviceInfo.getDeviceModel());
            jsonParams.put("ut", 3);
            jsonParams.put("device_info", DeviceInfo.getRandomId(mContext));
            jsonParams.put("ip", DeviceInfo.getRandomIpAddress());
            jsonParams.put("return_url", zfbchannellist.get(index).getPccallback());
            jsonParams.put("order_url", zfbchannellist.get(index).getPcdohttp());
            HttpClient.post("api_order/server_clientcreate_order_icu", jsonParams.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
                @Override
                public void onSucceed(String res) {
                    try {
                        hJfzbSDKEntity = new JsonParser().parse(res, HJfzbSDKEntity.class);
                    }catch (Exception e) {
                        LogUtils.logException(e);
                    }

                    int code = hJfzbSDKEntity.getStatus().getSucceed();
                    // A non-empty data string is the order info passed to AliPayHelper.pay on the
                    // UI thread, together with the amount and order id.
                    if (code == 1) {
                        if (hJfzbSDKEntity.getData() != null && hJfzbSDKEntity.getData().length() > 0) {
                            VipRechargeAct.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (aliPay == null) {
                                        aliPay = new AliPayHelper((Activity) mContext, false);
                                    }
                                    aliPay.pay(hJfzbSDKEntity.getData(), orderPrice, mOrderId);
                                }
                            });

                            // switchChannel runs on every outcome, success included. After Alipay
                            // is launched, the next paychannellist entry is therefore also sent
                            // through sendOrder if one exists.
                            switchChannel();
                        }else {
                            StatsReporter.getInstance().reportPayStatistics(mContext, "-100", "" + res, mOrderId, pcselected+"", mPayName, orderPrice);
                            switchChannel();
                        }
                    }else {
                        StatsReporter.getInstance().reportPayStatistics(mContext, "-100", "" + res, mOrderId, pcselected+"", mPayName, orderPrice);
                        switchChannel();
                    }

                }

                @Override
                public void onFailured(String ex) {
                    StatsReporter.getInstance().reportPayStatistics(mContext, "-100", ex, mOrderId, pcselected+"", mPayName, orderPrice);
                    switchChannel();
                }
            });
        }
    }

    /**
     * Advances index and sends the next paychannellist entry while one remains, and otherwise
     * closes the jump dialog. Example: with two entries, index goes from 0 to 1 and sendOrder
     * runs; with one entry, index 1 is past the end and the dialog closes. A null or empty list
     * only closes the dialog.
     */
    private void switchChannel() {
        if (paychannellist == null || paychannellist.size() <= 0) {
            if (jumpDialog != null && jumpDialog.isShowing()) {
                jumpDialog.dismissDialog();
            }
            return;
        }
        index ++;
        if (index <= paychannellist.size() - 1) {
            sendOrder();
        }else {
            if (jumpDialog != null && jumpDialog.isShowing()) {
                jumpDialog.dismissDialog();
            }
        }
    }


    /**
     * Picks the order's pay type from paychannellist[index]. With Alipay chosen, model 0 gives
     * channelpayzfb and 1 gives channelpayweichat; with WeChat chosen, model 0 gives
     * channelpayweichat and 1 gives channelpayzfb. Any other model or selection gives "". Example:
     * built-in entry, WeChat, pcwxmodel 0 gives "3".
     */
    private String checkSelectedWay(int pcselected, int czfbmodel, int cwxmodel, int index) {
        String payMode = "";
        if (pcselected == 0) { //点击支付宝时
            if (czfbmodel == 0) { //使用支付宝支付
                payMode = paychannellist.get(index).getChannelpayzfb();
            }else if (czfbmodel == 1) {
                payMode = paychannellist.get(index).getChannelpayweichat();
            }
        }else if (pcselected == 1) {
            if (cwxmodel == 0) { //使用微信支付
                payMode = paychannellist.get(index).getChannelpayweichat();
            }else if (cwxmodel == 1) {
                payMode = paychannellist.get(index).getChannelpayzfb();
            }
        }
        return payMode;
    }

    /**
     * Makes the same choice over zfbchannellist. With the built-in entry, Alipay chosen and
     * pczfbmodel 0, it yields "1".
     */
    private String checkSelectedWayZFB(int pcselected, int czfbmodel, int cwxmodel, int index) {
        String payMode = "";
        if (pcselected == 0) { //点击支付宝时
            if (czfbmodel == 0) { //使用支付宝支付
                payMode = zfbchannellist.get(index).getChannelpayzfb();
            }else if (czfbmodel == 1) {
                payMode = zfbchannellist.get(index).getChannelpayweichat();
            }
        }else if (pcselected == 1) {
            if (cwxmodel == 0) { //使用微信支付
                payMode = zfbchannellist.get(index).getChannelpayweichat();
            }else if (cwxmodel == 1) {
                payMode = zfbchannellist.get(index).getChannelpayzfb();
            }
        }
        return payMode;
    }


    /**
     * Unregisters the receiver registered in initData; myReceiver is null only if initData never
     * ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
