/*
 * Main screen: four bottom tabs in a TabFragmentHost, a payment-check dialog flow and a back-key
 * exit dialog. initData builds the tabs, selects the VIP tab and starts the presenter's loads.
 * onPause, onStop and onResume move BACK_COUNTDOWN_IS_ZB_CHECK according to the stored pay type,
 * pay name and IS_GO_DIALOG flag. On resume they may show VipCheckDialog, whose tick callback
 * resets that state and asks the presenter for the order status. showTabHostExchange rebuilds the
 * tabs once whenever IS_REFRESH_TAB_VIP is set.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TabHost;

import app.presenter.MainPresenter;

import app.util.ScreenUtils;

import app.view.PayResultView;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.app.core.service.DownloadService;
import com.evmevan.bc8sp0a8d.custom.TabBottomView;
import com.evmevan.bc8sp0a8d.custom.TabFragmentHost;
import com.evmevan.bc8sp0a8d.model.entity.GetShowEntity;
import com.video.player.service.MyDynamicBroadcastReceiver;
import com.evmevan.bc8sp0a8d.ui.dialog.ExitADDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.SvipChargeDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.VipCheckDialog;
import com.evmevan.bc8sp0a8d.ui.fragment.TabMineFragment;
import com.evmevan.bc8sp0a8d.ui.fragment.TabMultipleFragment;
import com.evmevan.bc8sp0a8d.ui.fragment.TabSheetFragment;
import com.evmevan.bc8sp0a8d.ui.fragment.TabVipFragment;
import com.umeng.analytics.MobclickAgent;

public class MainAct extends BaseActivity<MainPresenter> implements PayResultView {

    @BindView(android.R.id.tabhost) TabFragmentHost mTabHost;
    @BindView(R.id.iv_main_vip) ImageView miv_vip;
    private ExitADDialog mDialog;
    private ExitADDialog adDialog;
    private SvipChargeDialog svipChargeDialog;
    private long mExitTime;
    public static final String TAB_SHOW = "SHOW";
    public static final String TAB_SHEET = "SHEET";
    public static final String TAB_WEAL = "WEAL";
    public static final String TAB_VIP = "VIP";
    public static final String TAB_MINE = "MINE";
    public static final String PRE_PAY_PRICE = "pay_price";
    public static final String PRE_PAY_DAY = "pay_days";
    public static final String PRE_PAY_BG = "pay_dialog_bg";
    public static final String PRE_PAY_ID = "pay_id";
    public static final String PRE_PAY_NAME = "pay_name";
    public static final String PRE_PAY_BG_SHOW_FILE = "pay_bg_show_file";
    public static final String IS_REFRESH_TAB_VIP = "is_refresh_tabvip";
    public static final String IS_GO_DIALOG = "isGoDialog";

    private MyDynamicBroadcastReceiver myReceiver;
    private GetShowEntity showEntity;
    /**
     * Only onPause moves the state from 0 to 1 or 2, onPause and onStop move it to 2, and each
     * tick of the check dialog puts it back to 0.
     */
    private int BACK_COUNTDOWN_IS_ZB_CHECK = 0;//支付探针状态：0 未开始，1 已去支付，2 待检查
    public static final String BACK_COUNTDOWN_ORDER = "order";//倒计探针订单号
    public static final String BACK_COUNTDOWN_PAYTYPE = "paytype";//倒计探针支付类型
    public static final String BACK_COUNTDOWN_PAYNAME = "payname";//倒计探针支付名称
    public static final String BACK_COUNTDOWN_PRICE = "price";//倒计探针支付价格

    private String mLastTab = TAB_VIP;
    private String selectedTab = MainAct.TAB_VIP;
    private VipCheckDialog checkDialog;
    /**
     * The two icon arrays hold the same drawables, so the is_vip flag in initData changes only the
     * label array used.
     */
    private final int[] mImageResourse = new int[] {
            R.drawable.selector_tab_sheet, R.drawable.selector_tab_weal, R.drawable.selector_tab_vip_yk, R.drawable.selector_tab_mine
    };
    private final int[] mImageResourse_yk = new int[] {
            R.drawable.selector_tab_sheet, R.drawable.selector_tab_weal, R.drawable.selector_tab_vip_yk, R.drawable.selector_tab_mine
    };
    /**
     * Index i here, in both icon arrays and in the tab label arrays, all describe the same tab;
     * the tags are SHEET, WEAL, VIP and MINE in that order.
     */
    private final Class[] mFragmentClass = {
            TabSheetFragment.class, TabMultipleFragment.class, TabVipFragment.class,
            TabMineFragment.class
    };

    @Override protected void onPause() {
        // The state machine runs only when the stored pay type is "0"; a missing value reads as
        // "1" and skips it.
        if(AppUtils.getString2(BACK_COUNTDOWN_PAYTYPE,"1").equalsIgnoreCase("0")) {
            if(BACK_COUNTDOWN_IS_ZB_CHECK == 0) {
                //OnPause 去支付 1
                if(AppUtils.getString2(BACK_COUNTDOWN_PAYNAME,"").equalsIgnoreCase("运通支付宝wap") || AppUtils.getString2(BACK_COUNTDOWN_PAYNAME,"").equalsIgnoreCase("火箭支付支付宝wap")) {
                    //支付宝支付
                    BACK_COUNTDOWN_IS_ZB_CHECK = 2;
                }else {
                    // Example: pay type "0" with some other pay name gives 0 -> 1 here, and a
                    // later pause or stop with IS_GO_DIALOG true gives 1 -> 2.
                    BACK_COUNTDOWN_IS_ZB_CHECK = 1;
                }
            } else if(BACK_COUNTDOWN_IS_ZB_CHECK == 1){
                if(AppUtils.getBoolean2(IS_GO_DIALOG,false)) {
                    BACK_COUNTDOWN_IS_ZB_CHECK = 2;
                }
            }
        }
        // Super is called last so the state is updated before the base class handles the pause.
        super.onPause();
    }

    @Override protected void onStop() {
        if(AppUtils.getString2(BACK_COUNTDOWN_PAYTYPE,"1").equalsIgnoreCase("0")) {
            if(AppUtils.getBoolean2(IS_GO_DIALOG,false)) {
                BACK_COUNTDOWN_IS_ZB_CHECK = 2;
            }
        }
        super.onStop();
    }

    @Override protected void onResume() {
        // Unlike onPause and onStop, super runs first here.
        super.onResume();
        // Pay type "0" needs state 2 and IS_GO_DIALOG to show the dialog, pay type "1" needs only
        // IS_GO_DIALOG, and any other type shows nothing.
        if(AppUtils.getString2(BACK_COUNTDOWN_PAYTYPE,"1").equalsIgnoreCase("0")) {
            //OnResume 去支付 2
            if(BACK_COUNTDOWN_IS_ZB_CHECK == 0) {
            }else if(BACK_COUNTDOWN_IS_ZB_CHECK == 1) {
            }else if(BACK_COUNTDOWN_IS_ZB_CHECK == 2) {
                if(AppUtils.getBoolean2(IS_GO_DIALOG,false)) {
                    checkDialog = new VipCheckDialog(this);
                    checkDialog.setOnTimerFinishListener(mOnTimerFinishListener);
                    checkDialog.showDialog();
                }
            }
        }else if(AppUtils.getString2(BACK_COUNTDOWN_PAYTYPE,"1").equalsIgnoreCase("1")){
            if(AppUtils.getBoolean2(IS_GO_DIALOG,false)) {
                checkDialog = new VipCheckDialog(this);
                checkDialog.setOnTimerFinishListener(mOnTimerFinishListener);
                checkDialog.showDialog();
            }
        }
        //isRegisterReceiver 保证是否注册了广播
        showTabHostExchange();
        registerReceiver(new String[]{"ACTION_SWITCH"});
        setRegisterReceiver(false);
    }

    @Override protected void onChange(String key) {
        super.onChange(key);
        // A payment-success notice shows the check dialog without looking at the state machine,
        // then repeats the resume-time tab refresh and receiver registration.
        if(key.equalsIgnoreCase("WX_PAY_SUCCESS_DIALOG")) {
            checkDialog = new VipCheckDialog(this);
            checkDialog.setOnTimerFinishListener(mOnTimerFinishListener);
            checkDialog.showDialog();
            showTabHostExchange();
            registerReceiver(new String[]{"ACTION_SWITCH"});
            setRegisterReceiver(false);
        }else if(key.equalsIgnoreCase("NOTIFY_CANCLE_CHECK_DIALOG")) {
            if(checkDialog != null) {
                checkDialog.dismissDialog();
            }
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private VipCheckDialog.OnTimerFinishListener mOnTimerFinishListener = new VipCheckDialog.OnTimerFinishListener() {
        @Override
        public void onTick(long millisUntilFinished) {
            // Resetting the state and IS_GO_DIALOG on each tick stops the next onResume from
            // opening a second dialog.
            BACK_COUNTDOWN_IS_ZB_CHECK = 0;
            AppUtils.putBoolean(IS_GO_DIALOG,false);
            // 每 10 秒查询一次订单状态
            if(Integer.parseInt(String.valueOf(millisUntilFinished / 1000L))%10 == 0) {
                getPresenter().checkOrderStatus(mContext, AppUtils.getString2(BACK_COUNTDOWN_ORDER,"0"), AppUtils.getString2(BACK_COUNTDOWN_PAYTYPE,"1"),AppUtils.getString2(BACK_COUNTDOWN_PAYNAME,"盾牌支付"),AppUtils.getString2(BACK_COUNTDOWN_PRICE,"3800"));

            }
        }

        @Override
        public void onTimeOut() {
        }
    };

    private TabHost.OnTabChangeListener mOnTabChange = new TabHost.OnTabChangeListener() {

        @Override public void onTabChanged(String tabId) {
            // The VIP image is cleared first and set again only for the VIP tag, so it is
            // highlighted exactly while that tab is current.
            miv_vip.setSelected(false);
            if (TAB_VIP.equalsIgnoreCase(tabId)) {
                miv_vip.setSelected(true);
                mLastTab = tabId;
            }else {
                mLastTab = tabId;
            }
        }
    };

    @Override public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override public void initData() {
        // Both flags are reset at start so values stored by an earlier run cannot open the check
        // dialog or force a tab rebuild.
        AppUtils.putBoolean(IS_GO_DIALOG,false);
        AppUtils.putBoolean(IS_REFRESH_TAB_VIP,false);
        setActivityName("主页");
        boolean isVip = AppUtils.getBoolean2("is_vip",false);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.yemeiapp.appsms.action");
        myReceiver = new MyDynamicBroadcastReceiver();
        // myReceiver is unregistered in onDestroy.
        registerReceiver(myReceiver, filter);
        // setup must run before any addTab; fl_tabs_content is the container that holds the tab
        // fragments.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.fl_tabs_content);
        mTabHost.getTabWidget().setDividerDrawable(null);
        if(isVip == false) {
            String[] tabMenus = getResources().getStringArray(R.array.main_tabs_yk);
            mTabHost.clearAllTabs();
            mTabHost.addTab(mTabHost.newTabSpec(TAB_SHEET).setIndicator(getTabView(tabMenus[0], mImageResourse_yk[0])), mFragmentClass[0], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_WEAL).setIndicator(getTabView(tabMenus[1], mImageResourse_yk[1])), mFragmentClass[1], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_VIP).setIndicator(getTabView(tabMenus[2], mImageResourse_yk[2])), mFragmentClass[2], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_MINE).setIndicator(getTabView(tabMenus[3], mImageResourse_yk[3])), mFragmentClass[3], null);
        }else {
            String[] tabMenus = getResources().getStringArray(R.array.main_tabs);
            mTabHost.clearAllTabs();
            mTabHost.addTab(mTabHost.newTabSpec(TAB_SHEET).setIndicator(getTabView(tabMenus[0], mImageResourse[0])), mFragmentClass[0], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_WEAL).setIndicator(getTabView(tabMenus[1], mImageResourse[1])), mFragmentClass[1], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_VIP).setIndicator(getTabView(tabMenus[2], mImageResourse[2])), mFragmentClass[2], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_MINE).setIndicator(getTabView(tabMenus[3], mImageResourse[3])), mFragmentClass[3], null);
        }
        // The VIP tab is the starting tab in both branches, and its image is highlighted to match.
        miv_vip.setSelected(true);
        mTabHost.setCurrentTabByTag(TAB_VIP);
        getPresenter().checkUpdate();
        long latestTime = AppUtils.getLong2("latest_time",0L);
        // 24*60*60*1000 is 86,400,000 ms, one day. With no stored time the default 0 makes the
        // difference larger than that, so the first run always loads.
        if(System.currentTimeMillis() - latestTime > 24*60*60*1000){
            //大于1天
            getPresenter().loadLatelyList();
        }
        getPresenter().loadIpAddress();
        getPresenter().loadShowList();
        getPresenter().loadAdConfig();
    }

    private TabBottomView getTabView(String tabText, int imageResource) {
        TabBottomView mTabBottomView = new TabBottomView(this);
        mTabBottomView.setTabText(tabText);
        // Labels use size 11 and icons use 25dp converted to pixels.
        mTabBottomView.setTabTextSize(11);
        mTabBottomView.setTabTextStyle(R.style.Text_Tab);
        mTabBottomView.setTabImageResource(imageResource,ScreenUtils.dpToPx(25.0F));
        return mTabBottomView;
    }

    @Override public void setListener() {
        mTabHost.setOnTabChangedListener(mOnTabChange);
    }

    @Override public MainPresenter newPresenter() {
        return new MainPresenter();
    }

    @Override
    public void showPaySuccess() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.showDialog();
    }

    @Override
    public void showTabHostExchange() {
        // Falls back to the VIP tag when the host or its current tag is null, e.g. before any tab
        // exists.
        if(mTabHost != null && mTabHost.getCurrentTabTag() != null) {
            selectedTab = mTabHost.getCurrentTabTag();
        }else {
            selectedTab = TAB_VIP;
        }
        if (AppUtils.getBoolean2(IS_REFRESH_TAB_VIP,false)) {
            // The rebuild always uses the main_tabs labels, whatever is_vip was at start.
            String[] tabMenus = getResources().getStringArray(R.array.main_tabs);
            mTabHost.clearAllTabs();
            mTabHost.addTab(mTabHost.newTabSpec(TAB_SHEET).setIndicator(getTabView(tabMenus[0], mImageResourse[0])), mFragmentClass[0], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_WEAL).setIndicator(getTabView(tabMenus[1], mImageResourse[1])), mFragmentClass[1], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_VIP).setIndicator(getTabView(tabMenus[2], mImageResourse[2])), mFragmentClass[2], null);
            mTabHost.addTab(mTabHost.newTabSpec(TAB_MINE).setIndicator(getTabView(tabMenus[3], mImageResourse[3])), mFragmentClass[3], null);
            if(selectedTab.equalsIgnoreCase(TAB_VIP)) {
                miv_vip.setSelected(true);
                mTabHost.setCurrentTabByTag(TAB_VIP);
            }else {
                mTabHost.setCurrentTabByTag(selectedTab);
            }
            // Clearing the flag makes the rebuild happen once per time it is set, not on every
            // resume.
            AppUtils.putBoolean(IS_REFRESH_TAB_VIP,false);
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercept the back button event
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first back press shows ExitADDialog and opens a 30-second
            // window. A second press inside it kills the process and finishes every activity.
            if (System.currentTimeMillis() - mExitTime > 30 * 1000) {
                // A missing price reads as "1800" and is not empty; only an explicitly stored
                // empty value exits directly without the dialog.
                if (TextUtils.isEmpty(AppUtils.getString2(PRE_PAY_PRICE,"1800"))) {
                    finish();
                } else {
                    // Both branches end with a fresh dialog, so each first press shows a new
                    // ExitADDialog with the listener attached again.
                    if (mDialog == null) {
                        mDialog = new ExitADDialog(this);
                    } else {
                        mDialog = null;
                        mDialog = new ExitADDialog(this);
                    }
                    mDialog.setOnButtonClickListener(mOnExitClick);
                    mDialog.showDialog();
                    mExitTime = System.currentTimeMillis();
                }
            } else {
                MobclickAgent.onKillProcess(this);
                mTaskManager.finishAll();
            }
            // Returning true consumes the back key, so the default back handling does not run for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ExitADDialog.OnButtonClickListener mOnExitClick = new ExitADDialog.OnButtonClickListener() {
        @Override public void onLeft() {
            // Has the same effect as a second back press inside the 30-second window.
            MobclickAgent.onKillProcess(MainAct.this);
            mTaskManager.finishAll();
        }

        @Override public void onRight() {
            mDialog.dismissDialog();
        }

        @Override public void onAd() {
            // MainPresenter stores either the ad's apk or its web address under EXIT_AD_ADDRESS.
            String address = AppUtils.getString2("EXIT_AD_ADDRESS", "");
            Bundle bundle = new Bundle();
            bundle.putString("url", address);
            // Addresses ending in ".apk" go to DownloadService; anything else, including an empty
            // address, opens AdLoadWebViewAct with "is" set to true.
            if (address.endsWith(".apk")) {
                Intent intent = new Intent(mContext, DownloadService.class);
                intent.putExtras(bundle);
                intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                startService(intent);
            } else {
                bundle.putBoolean("is", true);
                getVDelegate().startActivityWithBundle(AdLoadWebViewAct.class, bundle);
            }
        }
    };

    @Override public void onBackPressed() {
        // Clears the fragment manager's saved-state mark before super handles back, so popping
        // fragments does not fail after onSaveInstanceState.
        onStateNotSaved();
        super.onBackPressed();
    }

    @Override protected void handleReceiver(@NonNull Intent intent, String action) {
        if (TextUtils.equals("ACTION_SWITCH", action)) {
            // Switches to the SHEET tab only when it is not already current, so an unneeded
            // tab-change callback is avoided.
            if (!MainAct.TAB_SHEET.equalsIgnoreCase(mTabHost.getCurrentTabTag())) {
                mTabHost.setCurrentTabByTag(MainAct.TAB_SHEET);
            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Null when initData never ran, so there is nothing to unregister.
        if(myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }
}
