/*
 * Shows the cache settings screen with a title, a back arrow and an sdcard row, and runs without a
 * presenter. setListener attaches the activity as click listener to both views, but onClick only
 * acts on the back arrow.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.BasePresenter;

import butterknife.BindView;

import com.app.core.R;

public class SetCacheAct extends BaseActivity<BasePresenter> implements View.OnClickListener {

    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.ll_set_cache_sdcard)
    LinearLayout mll_sdcard;
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_cache;
    }

    @Override
    public void initData() {
        setActivityName(SetCacheAct.class
                .getSimpleName());
        // The title comes from a string resource, while the activity name is set to the class's
        // simple name.
        mtv_title.setText(R.string.set_cache_title);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mll_sdcard.setOnClickListener(this);
    }

    @Override
    public BasePresenter newPresenter() {
        // This screen makes no presenter requests, so there is none.
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow has a case, and it finishes the screen.
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
        }
    }
}
