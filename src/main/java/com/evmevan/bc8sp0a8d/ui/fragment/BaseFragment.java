/*
 * Supplies the shared lifecycle plumbing for the app's fragments. It inflates and caches the root
 * view from getLayoutId() and binds its views through ButterKnifeHelper. In onViewCreated it
 * registers a change observer, then calls the subclass hooks initData() and setListener() in that
 * order. A presenter from newPresenter() and a navigator are created lazily on first access and
 * dropped in onDestroyView, so the next view builds a new pair. Subclass broadcast receivers are
 * unregistered in onDetach, and page start and end go to MobclickAgent only once setActivityName
 * has supplied a non-empty name.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.mvp.DefaultNavigator;
import app.mvp.Navigator;
import app.observer.ChangeNotifier;
import app.observer.ChangeObserver;
import app.util.ButterKnifeHelper;
import util.NetworkUtils;

import butterknife.Unbinder;

import app.log.LogUtils;

import com.evmevan.bc8sp0a8d.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView<P> {

    protected LayoutInflater mLayoutInflater;
    protected BaseActivity mActivity = null;//当前Fragment的Activity
    /**
     * Kept across view recreation: onCreateView inflates only while this is null and otherwise
     * returns the same instance.
     */
    private View mRootView = null;
    private Unbinder mUnBinder = null;
    private P mP = null;
    private Navigator mVDelegate = null;
    private InternalReceiver mInternalReceiver = null;
    private String mClassName = null;
    private FragmentEventObserver mFragmentEventObserver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.mActivity = ((BaseActivity) context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mLayoutInflater = inflater;
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        }
        bindUI(mRootView);
        // A reused root view may still sit in the container of an earlier view, and a view that
        // has a parent can't be added again, so it is detached here first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Each onViewCreated swaps out the previous observer, so repeated view creation doesn't
        // pile up observers from this method in the notifier or deliver onChange twice.
        if (mFragmentEventObserver != null) {
            removeObserver(mFragmentEventObserver);
        }
        mFragmentEventObserver = new FragmentEventObserver(this);//绑定事件观察者
        registerObserver(mFragmentEventObserver);
        initData();//初始化数据
        setListener();//设置点击监听
    }

    @Override
    public void onResume() {
        super.onResume();
        getVDelegate().onCreate();
        // Tracking is skipped while mClassName is null or empty, that is, until a subclass calls
        // setActivityName.
        if (!TextUtils.isEmpty(mClassName)) {
            MobclickAgent.onPageStart(mClassName);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getVDelegate().onResume();
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
        if (!TextUtils.isEmpty(mClassName)) {
            MobclickAgent.onPageEnd(mClassName);
        }
    }

    @Override
    public void onDestroyView() {
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
        getVDelegate().onPause();
        // Both fields are cleared after teardown so the next view gets a fresh presenter and
        // navigator from the lazy getters.
        mP = null;
        mVDelegate = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        // unregisterReceiver throws if the receiver was never registered, which happens when
        // registerReceiver ran without an attached BaseActivity; the exception is logged rather
        // than propagated.
        if (mInternalReceiver != null) {
            try {
                mActivity.unregisterReceiver(mInternalReceiver);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
        mInternalReceiver = null;
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFragmentEventObserver != null) {
            try {
                //移除观察者
                removeObserver(mFragmentEventObserver);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
    }

    @Override
    public Navigator getVDelegate() {
        // Built on first use from the current activity; called before onAttach or after onDetach,
        // it passes a null mActivity.
        if (mVDelegate == null) {
            mVDelegate = DefaultNavigator.create(mActivity);
        }
        return mVDelegate;
    }

    @SuppressWarnings("unchecked")
    protected P getPresenter() {
        // Lazily asks the subclass for a presenter and attaches this view to it once; a null from
        // newPresenter() is returned as is and requested again on the next call.
        if (mP == null) {
            mP = (P) newPresenter();
            if (mP != null) mP.attachView(this);
        }
        return mP;
    }

    /**
     * 关联RootView.
     * @param rootView 父布局.
     */
    @Override
    public void bindUI(View rootView) {
        mUnBinder = ButterKnifeHelper.bind(this, rootView);
    }

    @Override
    public void onFinish() {
        if (mActivity != null) {
            mActivity.onFinish();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    /**
     * 设置类名-用于统计页面
     * @param className 类名.
     */
    public void setActivityName(String className) {
        mClassName = className;
    }

    protected void onChange(String key) {
        //do nothing
    }

    /**
     * 注册广播.
     * @param actions 广播标识.
     */
    protected final void registerReceiver(String[] actions) {
        // A null or empty action array registers nothing. Otherwise one receiver instance is
        // reused for all the given actions, and it is registered only if the fragment is attached
        // to a BaseActivity.
        if (actions != null && actions.length != 0) {
            IntentFilter intentFilter = new IntentFilter();
            for (String action : actions) {
                intentFilter.addAction(action);
            }
            if (mInternalReceiver == null) mInternalReceiver = new InternalReceiver();
            if (mActivity != null) mActivity.registerReceiver(mInternalReceiver, intentFilter);
        }
    }

    /**
     * 处理广播回来的动作.
     * @param intent 数据
     * @param action 标识
     */
    protected void handleReceiver(@NonNull Intent intent, String action) {
        //do nothing
    }

    //注册观察者
    public void registerObserver(ChangeObserver observer) {
        ChangeNotifier.getInstance().addListener(observer);
    }

    //去除观察者
    public void removeObserver(ChangeObserver observer) {
        ChangeNotifier.getInstance().removeListener(observer);
    }

    protected class InternalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only intents that carry an action reach handleReceiver, so subclasses can switch on
            // the action without a null check.
            if (context != null && intent != null && intent.getAction() != null) {
                handleReceiver(intent, intent.getAction());
            }
        }
    }

    //定义观察者
    private static class FragmentEventObserver extends ChangeObserver {

        /**
         * Held weakly so the shared ChangeNotifier doesn't keep a destroyed fragment reachable;
         * once the fragment is collected, notifications are dropped.
         */
        private final WeakReference<BaseFragment> mFragment;

        public FragmentEventObserver(BaseFragment fragment) {
            mFragment = new WeakReference<BaseFragment>(fragment);
        }

        @Override
        public void onChange(String message) {
            BaseFragment fragment = mFragment.get();
            if (fragment != null) fragment.onChange(message);
        }
    }
}
