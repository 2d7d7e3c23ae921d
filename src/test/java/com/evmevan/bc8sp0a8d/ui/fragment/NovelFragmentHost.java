package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import app.mvp.BasePresenterImpl;

import com.evmevan.bc8sp0a8d.ui.BaseActivity;

/** Test host: a BaseActivity (as MainAct is) showing the one fragment named in the "fragment" extra. */
public class NovelFragmentHost extends BaseActivity<BasePresenterImpl> {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void bindUI(View rootView) {
    }

    @Override
    public void initData() {
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"));
        getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment, "shown").commitNow();
    }

    @Override
    public void setListener() {
    }

    @Override
    public BasePresenterImpl newPresenter() {
        return null;
    }

    Fragment shown() {
        return getSupportFragmentManager().findFragmentByTag("shown");
    }
}
