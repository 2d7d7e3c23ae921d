/*
 * Launch screen that asks for permissions, may show an advertisement and then opens MainAct.
 * initData leaves at once if the activity was only brought to front; otherwise it reports any
 * stored client error and the first-run requests, then calls runApp once permissions are granted,
 * or right away below Android M. runApp schedules a 4 s fallback jump on mHandler and requests an
 * ad. showADSuccess cancels that fallback, shows the ad and starts mTimer, whose onFinish opens
 * MainAct; the offline path and ad failure go through startActivity, which jumps after 2 s.
 * onDestroy cancels the handler and the timer.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.CommonUtil2.DeviceInfo;

import util.PermissionHelper;

import app.util.ScreenUtils;

import app.presenter.AppLauncherPresenter;

import app.channel.StatsReporter;

import app.view.SplashAdView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.GetAdEntity;
import com.umeng.analytics.MobclickAgent;

public class SplashAct extends BaseActivity<AppLauncherPresenter> implements View.OnClickListener, SplashAdView {
    @BindView(R.id.rl_splash_container)
    RelativeLayout mrl_container;
    @BindView(R.id.rly_ad)
    RelativeLayout rly_ad;
    @BindView(R.id.ad_img)
    ImageView ad_img;
    @BindView(R.id.tv_video_web_timer)
    TextView tv_video_web_timer;
    private PermissionHelper mPermissionHelper;

    /**
     * Holds the pending delayed jump to MainAct. It is nulled in onDestroy and recreated when
     * needed in startActivity, runApp and showADSuccess.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Sent as a string field in reportInstall.
     */
    private int ut = 3;
    /**
     * Set from the ad: 1 opens its web page, 2 starts a download, and any other value makes ad
     * clicks do nothing.
     */
    private int jumpType = 0; //跳转类型 1 跳转链接

    private String mWebUrl = "";
    private String mWebTitle = "";

    /**
     * Runs 4000 ms with a tick every 1000 ms; l / 1000 truncates, so 3999 ms left shows 3.
     */
    private CountDownTimer mTimer = new CountDownTimer(4000L, 1000L) {
        @Override
        public void onTick(long l) {
            if (tv_video_web_timer != null) {
                tv_video_web_timer.setText(String.format(AppUtils.getStringById(R.string.splash_vip_tips), l / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (tv_video_web_timer != null) {
                tv_video_web_timer.setText(String.format(AppUtils.getStringById(R.string.splash_vip_tips), 0));
            }
            // When the ad countdown ends, the splash hands over to MainAct.
            getVDelegate().startActivity(MainAct.class);
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so this relies on
        // getLayoutId being asked for before the layout is applied.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // When the app is relaunched while its task already exists, the launcher intent only
        // brings that task forward, so this splash closes instead of running again on top.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setActivityName("开屏");
        ScreenUtils.saveScreenInfo(this);

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_DUM_NORMAL);
        MobclickAgent.openActivityDurationTrack(false);

        mPermissionHelper = new PermissionHelper(this);
        mPermissionHelper.setOnAfterApplyListener(new PermissionHelper.OnAfterApplyListener() {
            @Override
            public void onAfterApplyAllPermission() {
                runApp();
            }
        });

        // Runtime permissions do not exist before Android M, so the app starts straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            runApp();
        } else {
            if (mPermissionHelper.hasAllPermissions()) {
                runApp();
            } else {
                mPermissionHelper.requestPermissions();
            }
        }

        String eclass = AppUtils.getString2("eclass", null);
        String emsg = AppUtils.getString2("emsg", null);

        // An error saved earlier is sent only when both its class and its message are non-empty.
        if (eclass != null && eclass.length() > 0 && emsg != null && emsg.length() > 0) {
            StatsReporter stats = StatsReporter.getInstance();
            stats.reportClientError(mContext, eclass, emsg);
        }
        // With no stored flag the default is true, so the install report is sent.
        if (AppUtils.getBoolean2("IS_FIRST_INTO_DATA", true)) {
            getPresenter().reportInstall(DeviceInfo.getChannelCode("UMENG_CHANNEL"), DeviceInfo.getDeviceToken(), DeviceInfo.getOsVersion(), DeviceInfo.getDeviceModel(), ut + "", DeviceInfo.getAppVersionCode() + "");
        }
        if (AppUtils.getBoolean2("IS_FIRST_LIMITE_NUMBER", true)) {
            getPresenter().loadVipLimit(mContext);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes pending jumps so that a destroyed splash does not start MainAct later; the timer
        // is stopped for the same reason.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mTimer.cancel();
        mTimer = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on so that the helper can call onAfterApplyAllPermission, which runs runApp.
        mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPermissionHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setListener() {
        rly_ad.setOnClickListener(this);
        tv_video_web_timer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rly_ad:
                // Stops the timer so that onFinish cannot open MainAct a second time. It then
                // opens MainAct, puts the ad's web page on top with its url and title, and closes
                // the splash.
                if (jumpType == 1) {
                    mTimer.cancel();
                    getVDelegate().startActivity(MainAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mWebUrl);
                    bundle.putString("title", mWebTitle);
                    bundle.putBoolean("is", true);
                    getVDelegate().startActivityWithBundle(AdLoadWebViewAct.class, bundle);
                    finish();
                } else if (jumpType == 2) {
                    // A download ad leaves the countdown running, so MainAct still opens when it
                    // ends.
                    getPresenter().downloadAd(mContext);
                }
                break;
            case R.id.splash_skip_id: // 跳过
                getVDelegate().startActivity(MainAct.class);
                finish();
                break;
            case R.id.tv_video_web_timer:// 跳过
                getVDelegate().startActivity(MainAct.class);
                finish();
                break;
        }
    }

    @Override
    public AppLauncherPresenter newPresenter() {
        return new AppLauncherPresenter();
    }

    @Override
    public void startActivity() {
        // Ignored once the activity is finishing. Clearing earlier posts leaves only one jump
        // pending, 2 s from now.
        if (!isFinishing()) {
            if (mHandler == null)
                mHandler = new Handler(Looper.getMainLooper());
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getVDelegate().startActivity(MainAct.class);
                    finish();
                }
            }, 2000);
        }
    }

    private void runApp() {
        // Offline, the ad is skipped and the 2 s jump is used. Online, a 4 s fallback is posted
        // first, so the app still moves on if the ad request never answers.
        if (!isNetworkConnected()) {
            startActivity();
        } else {
            if (mHandler == null)
                mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getVDelegate().startActivity(MainAct.class);
                    finish();
                }
            }, 4000L);
            getPresenter().loadAd(mContext);
        }
    }

    @Override
    public void showADSuccess(GetAdEntity.DataBean dataBean) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // The url and title are kept only for type 1, the only type that opens a web page.
        jumpType = dataBean.getAd_jump_type();
        if (jumpType == 1) {
            mWebUrl = dataBean.getAd_url();
            mWebTitle = dataBean.getAd_name();
        }
        // Cancels the 4 s fallback, so from here the jump is timed by mTimer, 4 s after the ad
        // appears.
        mHandler.removeCallbacksAndMessages(null);
        rly_ad.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(dataBean.getAd_iconimg())
                .thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .into(ad_img);
        mTimer.start();
    }

    @Override
    public void showADFailure() {
        // A failed ad swaps the pending 4 s fallback for the 2 s jump in startActivity.
        startActivity();
    }
}
