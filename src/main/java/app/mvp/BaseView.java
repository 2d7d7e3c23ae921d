/*
 * View-layer contract that creates its presenter, supplies a layout id, binds the root view, sets
 * listeners, loads data and exposes a Navigator for screen actions.
 */
package app.mvp;

import android.view.View;

/**
 * 抽象类描述:View层基类接口
 */
public interface BaseView<P> {
    P newPresenter();

    //setContentView(resId)
    int getLayoutId();

    //findViewById
    void bindUI(View rootView);

    //添加监听
    void setListener();

    //加载数据
    void initData();

    void onFinish();

    boolean isNetworkConnected();

    Navigator getVDelegate();
}
