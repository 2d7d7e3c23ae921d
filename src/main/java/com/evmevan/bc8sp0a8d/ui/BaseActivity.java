/*
 * Base class for the app's screens. It sets up the window, content view, view binding, a lazily
 * created presenter and navigator, analytics paging, an optional broadcast receiver and a weakly
 * held change observer, and tears them down in onDestroy. onCreate fixes the order that subclasses
 * rely on: getLayoutId, binding, initData, setListener, then addActivity. Subclasses supply the
 * layout, presenter, data loading and listeners, and may override onChange or handleReceiver to
 * react to in-app notifications or broadcasts.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.ButterKnifeHelper;
import app.util.CommonUtil2;
import app.util.NetworkUtils2;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.mvp.DefaultNavigator;
import app.mvp.Navigator;

import butterknife.Unbinder;

import com.app.core.ActivityStack;
import com.app.core.AppApplication;
import com.app.core.AppUtils;
import com.umeng.analytics.MobclickAgent;

import app.observer.ChangeNotifier;
import app.observer.ChangeObserver;

import app.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView<P> {
    public static final String IS_WAP_ERROR = "is_wap_error";
    public static final String KEY_ACTIVE_IS = "active";

    protected Context mContext = null;
    //ButterKnife相关
    private Unbinder mUnBinder = null;
    //广播接收器
    private InternalReceiver mInternalReceiver = null;
    //广播是否注册
    private boolean isBostRegister = false;
    //Presenter层
    private P mP = null;
    //控制层
    private Navigator mVDelegate = null;
    //Activity名字
    private String mClassName = null;
    // 用来记录activity在堆栈中的key
    private String mActivityName = null;
    //当前栈管理器
    protected ActivityStack mTaskManager = null;
    //设置是否注销广播接收器的返回操作
    private boolean mIsUnregister = true;
    //判断当前Activity是否处于前端
    protected boolean mIs_Activity = false;

    private ActivityEventObserver mActivityEventObserver;

    private static class ActivityEventObserver extends ChangeObserver {
        /**
         * The notifier reaches the activity only through this weak reference, so a registered
         * observer does not by itself keep a destroyed screen in memory. Once the activity is
         * collected, notifications are dropped.
         */
        private final WeakReference<BaseActivity> mActivity;

        public ActivityEventObserver(BaseActivity activity) {
            super();
            mActivity = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void onChange(String action) {
            BaseActivity activity;
            if ((activity = mActivity.get()) != null) {
                activity.onChange(action);
            }
        }
    }

    @Override
    protected void onStop() {
        // The stored active flag is cleared only when the application reports that it is no longer
        // showing, which depends on the appAppear and appDisappear calls made in onResume and
        // onPause.
        boolean ifAppear = AppApplication.getInstance().ifAppear();
        if (!ifAppear) {
            AppUtils.putBoolean(KEY_ACTIVE_IS, false);
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        mIs_Activity = true;//置为前端
        super.onResume();
        getVDelegate().onCreate();
        // mClassName stays null unless a subclass called setActivityName, and screens without a
        // name are not reported as pages.
        if (!TextUtils.isEmpty(mClassName)) {
            MobclickAgent.onPageStart(mClassName);
        }
        MobclickAgent.onResume(this);
        AppApplication.getInstance().appAppear();
    }

    @Override
    protected void onPause() {
        mIs_Activity = false;//置为后台
        super.onPause();
        if (!TextUtils.isEmpty(mClassName)) {
            MobclickAgent.onPageEnd(mClassName);
        }
        MobclickAgent.onPause(this);
        AppApplication.getInstance().appDisappear();
        if (getPresenter() != null) {
            getPresenter().detachView();//解除绑定
        }
        getVDelegate().onResume();
        // After setRegisterReceiver(false), the receiver keeps running while the activity is
        // paused and is unregistered only in onDestroy.
        if (mInternalReceiver != null && mIsUnregister) {
            try {
                unregisterReceiver(mInternalReceiver);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityEventObserver = new ActivityEventObserver(this);
        registerObserver(mActivityEventObserver);
        // Must run before setContentView below, because Android refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//removed the title in the window
        if (CommonUtil2.TextUtil.isInTimeRange(6, 0, 18, 0)) {
            // The brightness is 180 (about 0.71 after setWindowBrightness divides by 255) when the
            // time-range check passes, and 100 (about 0.39) otherwise.
            setWindowBrightness(180);
        } else {
            setWindowBrightness(100);
        }
        mContext = this;
        if (mTaskManager == null) {
            mTaskManager = ActivityStack.getInstance();
        }
        int layoutId = getLayoutId();
        // A layout id of 0 or less skips both setContentView and binding, so the subclass's bound
        // fields stay null in initData and setListener.
        if (layoutId > 0) {
            setContentView(layoutId);
            bindUI(null);
        }
        // initData and setListener run after binding so the bound views exist. addActivity runs
        // last because initData is where a subclass sets the name that addActivity uses.
        initData();
        setListener();
        addActivity();
    }

    protected void addActivity() {
        if ((mTaskManager != null) && (!TextUtils.isEmpty(mClassName))) {
            mActivityName = mClassName;
            // A second instance of the same screen gets the current time in milliseconds appended
            // to its key, so it is stored alongside the first instead of replacing it.
            if (mTaskManager.hasActivity(mActivityName)) {
                mActivityName = mClassName + System.currentTimeMillis();
            }
            mTaskManager.putActivity(mActivityName, this);
        }
    }

    protected void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps 0..255 to 0.0 (dim) .. 1.0 (bright)
        lp.screenBrightness = brightness / 255.0F;
        window.setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        if (mUnBinder != null) {
            ButterKnifeHelper.unbind(mUnBinder);
        }
        if (getPresenter() != null) {
            getPresenter().destroy();
        }

        //从栈中删除当前activity
        if ((mTaskManager != null) && (!TextUtils.isEmpty(mActivityName))) {
            mTaskManager.removeActivity(mActivityName);
        }

        getVDelegate().onPause();
        if (mInternalReceiver != null) {
            try {
                // The receiver may already have been unregistered in onPause. Unregistering it
                // again throws, and this catch logs the exception and continues.
                unregisterReceiver(mInternalReceiver);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        // With the presenter and navigator cleared, a later getPresenter or getVDelegate call
        // builds new ones instead of reusing the destroyed presenter.
        mP = null;
        mVDelegate = null;
        mInternalReceiver = null;
        if (mActivityEventObserver != null) {
            try {
                removeObserver(mActivityEventObserver);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        super.onDestroy();
    }

    /*********
     * 创建Presenter
     *********/
    protected P getPresenter() {
        // The presenter is created on first use and attached to this activity. If newPresenter
        // returns null, each call tries again and returns null.
        if (mP == null) {
            mP = newPresenter();
            if (mP != null) {
                mP.attachView(this);
            }
        }
        return mP;
    }

    @Override
    public Navigator getVDelegate() {
        if (mVDelegate == null) {
            mVDelegate = DefaultNavigator.create(mContext);
        }
        return mVDelegate;
    }

    /*********
     * View
     *********/
    @Override
    public void bindUI(View rootView) {
        // The rootView argument is ignored: binding always targets this activity, and the returned
        // Unbinder is kept so onDestroy can release it.
        mUnBinder = ButterKnifeHelper.bind(this);
    }

    @Override
    public void onFinish() {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils2.isNetworkAvailable();
    }

    /**
     * 设置需要统计页面的Activity Name
     */
    public void setActivityName(String className) {
        mClassName = className;
    }

    /***************************************广播*************************************/
    protected final void registerReceiver(String[] action) {
        // A null or empty action array registers nothing. Otherwise, one receiver instance is
        // created on first use and registered for all the given actions.
        if (action != null && action.length != 0) {
            IntentFilter filter = new IntentFilter();
            for (String str : action) {
                filter.addAction(str);
            }
            if (mInternalReceiver == null) {
                mInternalReceiver = new InternalReceiver();
            }
            registerReceiver(mInternalReceiver, filter);
        }
    }

    protected class InternalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that lack a context, an intent or an action are dropped before they reach
            // handleReceiver.
            if (context == null || intent == null || intent.getAction() == null) return;
            handleReceiver(intent, intent.getAction());
        }

    }

    protected void setRegisterReceiver(boolean isUnregister) {
        mIsUnregister = isUnregister;
    }

    /**
     * Does nothing by default; subclasses override it to handle the actions they passed to
     * registerReceiver.
     */
    protected void handleReceiver(@NonNull Intent intent, String action) {

    }

    /**
     * 判断程序是否在前端
     */
    protected boolean isAppOnForeground() {
        ActivityManager am = (ActivityManager) this.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null)
            return false;

        // Returns true only when a process whose name equals the package name has foreground
        // importance. A missing ActivityManager or process list returns false.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        String packageName = this.getApplicationContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty by default; it receives the actions that ActivityEventObserver forwards from
     * ChangeNotifier, which BalanceWithdrawalActivity uses to refresh its balance.
     */
    protected void onChange(String action) {
    }

    /**
     * 注册观察者
     */
    public void registerObserver(ChangeObserver observer) {
        // Observers are held by the single ChangeNotifier instance, so each registered observer
        // must be removed later, as onDestroy does for the activity's own observer.
        ChangeNotifier.getInstance().addListener(observer);
    }

    /**
     * 移除观察者
     */
    public void removeObserver(ChangeObserver observer) {
        ChangeNotifier.getInstance().removeListener(observer);
    }
}
