/*
 * Settings screen for the default definition, cache, download and push switches, cache clearing
 * and update check. initData restores the stored values through AppUtils and registers for
 * ACTION_SET_DEF broadcasts. handleReceiver shows and stores a new definition that arrives under
 * KEY_SET_DEF. Check-box changes are written to preferences at once by one shared listener. Update
 * checking and the download dialog go to UpdatePresenter, which reports back through the CacheView
 * methods.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppConfig;
import app.util.CommonUtil2.DeviceInfo;

import app.presenter.UpdatePresenter;

import app.view.CacheView;

import butterknife.BindView;

import com.app.core.R;
import com.app.core.AppUtils;

public class MineSetAct extends BaseActivity<UpdatePresenter> implements View.OnClickListener, CacheView{

    @BindView(R.id.iv_set_back)
    ImageView miv_back;

    @BindView(R.id.ll_set_definition)
    LinearLayout mll_definition;

    @BindView(R.id.tv_set_definition)
    TextView mtv_definition;

    @BindView(R.id.ll_set_cache)
    LinearLayout mll_cache;

    @BindView(R.id.tv_set_cache)
    TextView mtv_cache;

    @BindView(R.id.ll_set_down)
    LinearLayout mll_down;

    @BindView(R.id.cb_set_down)
    CheckBox mcb_down;

    @BindView(R.id.ll_set_push)
    LinearLayout mll_push;

    @BindView(R.id.cb_set_push)
    CheckBox mcb_push;

    @BindView(R.id.ll_set_clear)
    LinearLayout mll_clear;

    @BindView(R.id.tv_set_clear)
    TextView mtv_clear;

    @BindView(R.id.ll_set_check)
    LinearLayout mll_check;

    @BindView(R.id.tv_set_check)
    TextView mtv_check;

    /**动态广播中用到的常量*/
    public static final String ACTION_SET_DEF = "action_set_def";
    /**
     * Serves both as the broadcast extra key and as the preference key for the stored definition.
     */
    public static final String KEY_SET_DEF = "def";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_set;
    }

    @Override
    public void initData() {
        setActivityName(MineSetAct.class.getSimpleName());
        registerReceiver(new String[]{ACTION_SET_DEF});
        setRegisterReceiver(false);

        //设置默认清晰度
        String defResult = AppUtils.getString2(KEY_SET_DEF, null);
        // With nothing stored, the layout's default text stays.
        if (!TextUtils.isEmpty(defResult))
            mtv_definition.setText(defResult);
        mtv_check.setText(DeviceInfo.getAppVersionName());

        // Download defaults to on and push to off when nothing is stored. The keys must match
        // those written by mOnCheckedChangeListener.
        boolean downType = AppUtils.getBoolean2("set_down", true);
        boolean pushMes = AppUtils.getBoolean2("set_push", false);
        mcb_down.setChecked(downType);
        mcb_push.setChecked(pushMes);

        getPresenter();
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mll_definition.setOnClickListener(this);
        mll_cache.setOnClickListener(this);
        mcb_down.setOnClickListener(this);
        mll_clear.setOnClickListener(this);
        mll_check.setOnClickListener(this);
        mcb_down.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mcb_push.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    @Override
    public UpdatePresenter newPresenter() {
        return new UpdatePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_set_back:
                finish();
                break;

            case R.id.ll_set_definition:
                //设置默认清晰度
                Bundle bundle = new Bundle();
                // The current label is passed under "setdef" so SetDefAct receives the current
                // choice.
                bundle.putString("setdef", mtv_definition.getText().toString().trim());
                getVDelegate().startActivityWithBundle(SetDefAct.class, bundle);
                break;

            case R.id.ll_set_cache:
                getVDelegate().startActivity(SetCacheAct.class);
                break;

            case R.id.cb_set_down:
                // The click arrives after the box has toggled, so a tap that turns downloading on
                // is reverted and a dialog is requested instead. Unchecking is not intercepted.
                // The result comes back through setDownType.
                if (mcb_down.isChecked()) {
                    mcb_down.setChecked(false);
                    getPresenter().showOperatorDialog();
                }
                break;

            case R.id.ll_set_clear:
                clearCache();
                break;

            case R.id.ll_set_check:
                getPresenter().checkUpdate();
                break;
        }
    }

    @Override
    public void setDownType(boolean isDownType) {
        // setChecked also fires mOnCheckedChangeListener, so the presenter's choice is saved as
        // well as shown.
        mcb_down.setChecked(isDownType);
    }

    /**
     * One listener for both boxes, dispatched by view id; every change, whether by the user or by
     * setChecked, is saved immediately under "set_down" or "set_push".
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()){
                case R.id.cb_set_down:
                    AppUtils.putBoolean("set_down", isChecked);
                    break;

                case R.id.cb_set_push:
                    AppUtils.putBoolean("set_push", isChecked);
                    break;
            }
        }
    };

    @Override
    public void showCache(String str) {
        mtv_clear.setText(str);
    }

    @Override
    public void clearCache() {
        // Besides the AppConfig cache, this removes two stored entries and sets IS_FIRST_INTO_DATA
        // back to true. The cache label is blanked rather than recomputed.
        AppConfig.getInstance().clearCache();
        AppUtils.removePreference("recharge_bg_vip_file");
        AppUtils.removePreference("recharge_bg_vip");
        AppUtils.putBoolean("IS_FIRST_INTO_DATA", true);
        mtv_clear.setText("");
    }

    @Override
    protected void handleReceiver(@NonNull Intent intent, String action) {
        // Broadcasts are ignored once the screen is finishing. Missing extras or an empty value
        // leave both the label and the stored value unchanged.
        if (isFinishing())
            return;

        if (ACTION_SET_DEF.equals(action)){
            Bundle bundle = intent.getExtras();
            if (bundle == null)
                return;

            String defStr = bundle.getString(KEY_SET_DEF);
            if (!TextUtils.isEmpty(defStr)) {
                //设置默认清晰度
                mtv_definition.setText(defStr);
                AppUtils.putString(KEY_SET_DEF, defStr);
            }
        }
    }
}
