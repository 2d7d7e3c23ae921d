/*
 * Shows three video quality rows, standard, HD and super, each with a check icon, and runs without
 * a presenter. initData reads the current choice from the "setdef" intent extra and makes only the
 * matching icon visible. Tapping a row moves the check to that row and broadcasts "action_set_def"
 * with the chosen text under the "def" key. The screen stays open after a choice and closes only
 * through the back arrow.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.BasePresenter;

import butterknife.BindView;

import com.app.core.AppUtils;
import com.app.core.R;

public class SetDefAct extends BaseActivity<BasePresenter> implements View.OnClickListener {

    @BindView(R.id.tv_actionbar_title)
    TextView mtv_title;
    @BindView(R.id.iv_actionbar_back)
    ImageView miv_back;
    @BindView(R.id.ll_set_def_sd)
    LinearLayout mStandardLayout;
    @BindView(R.id.ll_set_def_hd)
    LinearLayout mHdLayout;
    @BindView(R.id.ll_set_def_sp)
    LinearLayout mSuperLayout;
    @BindView(R.id.iv_set_def_sd)
    ImageView mStandardIcon;
    @BindView(R.id.iv_set_def_hd)
    ImageView mHdIcon;
    @BindView(R.id.iv_set_def_sp)
    ImageView mSuperIcon;

    /**
     * The intent extra key that carries the current quality text into this screen.
     */
    public static final String KEY_SETDEF_DEF = "setdef";

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_def;
    }

    @Override
    public void initData() {
        setActivityName(SetDefAct.class
                .getSimpleName());
        mtv_title.setText(R.string.set_def_title);
        Bundle extras = getIntent().getExtras();
        // A missing bundle, a missing key or an empty value each return early and leave the icons
        // as the layout defines them.
        if (extras == null) {
            return;
        }
        if (!extras.containsKey(KEY_SETDEF_DEF)) {
            return;
        }
        String def = extras.getString(KEY_SETDEF_DEF);
        if (TextUtils.isEmpty(def)) {
            return;
        }
        // The value is matched against the text of the three string resources, so the caller must
        // pass exactly that text. Any other value changes no icon.
        if (def.equals(AppUtils.getStringById(R.string.video_standard))) {
            mStandardIcon.setVisibility(View.VISIBLE);
            mHdIcon.setVisibility(View.INVISIBLE);
            mSuperIcon.setVisibility(View.INVISIBLE);
        } else if (def.equals(AppUtils.getStringById(R.string.video_hd))) {
            mStandardIcon.setVisibility(View.INVISIBLE);
            mHdIcon.setVisibility(View.VISIBLE);
            mSuperIcon.setVisibility(View.INVISIBLE);
        } else if (def.equals(AppUtils.getStringById(R.string.video_super))) {
            mStandardIcon.setVisibility(View.INVISIBLE);
            mHdIcon.setVisibility(View.INVISIBLE);
            mSuperIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mStandardLayout.setOnClickListener(this);
        mHdLayout.setOnClickListener(this);
        mSuperLayout.setOnClickListener(this);
    }

    @Override
    public BasePresenter newPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // A new bundle is made on every click, including back, where it is not used.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.ll_set_def_sd:
                mStandardIcon.setVisibility(View.VISIBLE);
                mHdIcon.setVisibility(View.INVISIBLE);
                mSuperIcon.setVisibility(View.INVISIBLE);
                // The broadcast uses the key "def", which differs from KEY_SETDEF_DEF ("setdef"),
                // the key this screen reads.
                bundle.putString("def", AppUtils.getStringById(R.string.video_standard));
                AppUtils.sendBroadcastWithExtras("action_set_def", bundle);
                break;
            case R.id.ll_set_def_hd:
                mStandardIcon.setVisibility(View.INVISIBLE);
                mHdIcon.setVisibility(View.VISIBLE);
                mSuperIcon.setVisibility(View.INVISIBLE);
                bundle.putString("def", AppUtils.getStringById(R.string.video_hd));
                AppUtils.sendBroadcastWithExtras("action_set_def", bundle);
                break;
            case R.id.ll_set_def_sp:
                mStandardIcon.setVisibility(View.INVISIBLE);
                mHdIcon.setVisibility(View.INVISIBLE);
                mSuperIcon.setVisibility(View.VISIBLE);
                bundle.putString("def", AppUtils.getStringById(R.string.video_super));
                AppUtils.sendBroadcastWithExtras("action_set_def", bundle);
                break;
        }
    }
}
