/*
 * Binds the VIP recharge activity's views to its fields and clears them again. The constructor
 * finds each required id under a root view, checks its widget class and assigns it to the
 * activity; unbind nulls every field and allows only one call per binding.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.LooperTextView;

public class VipRechargeAct_ViewBinding implements Unbinder {
    private VipRechargeAct target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set, or the
     * first lookup throws.
     */
    @UiThread
    public VipRechargeAct_ViewBinding(VipRechargeAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The explicit-root form, usable with any view tree that contains these ids.
     */
    @UiThread
    public VipRechargeAct_ViewBinding(VipRechargeAct target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if its id is absent
        // or its view fails the class check, so creation fails on the first mismatched view.
        target.tv_svip_remin = Utils.findRequiredViewAsType(source, R.id.tv_svip_remin, "field 'tv_svip_remin'", TextView.class);
        target.miv_bg = Utils.findRequiredViewAsType(source, R.id.iv_recharge_vip_bg, "field 'miv_bg'", ImageView.class);
        target.mIv_center_bg = Utils.findRequiredViewAsType(source, R.id.iv_vip_message, "field 'mIv_center_bg'", ImageView.class);
        target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
        // Field and id names differ here and on the next line; the error message quotes the field
        // name, not the id.
        target.mTv_vip_alipay_two = Utils.findRequiredViewAsType(source, R.id.tv_vip_alipay, "field 'mTv_vip_alipay_two'", TextView.class);
        target.mTv_vip_weixin_two = Utils.findRequiredViewAsType(source, R.id.tv_vip_weixin, "field 'mTv_vip_weixin_two'", TextView.class);
        target.mTv_vip_charge = Utils.findRequiredViewAsType(source, R.id.tv_vip_charge, "field 'mTv_vip_charge'", TextView.class);
        target.tv_userNum = Utils.findRequiredViewAsType(source, R.id.tv_userNum, "field 'tv_userNum'", TextView.class);
        // The class check needs the layout's widget to be this custom text view or a subclass of
        // it.
        target.tv_looperText = Utils.findRequiredViewAsType(source, R.id.tv_looperText, "field 'tv_looperText'", LooperTextView.class);
        // The three price groups use two container classes: LinearLayout for 98 and 38,
        // RelativeLayout for 58. Changing a container's class in the layout means changing the
        // class passed here too.
        target.ly_98 = Utils.findRequiredViewAsType(source, R.id.ly_98, "field 'ly_98'", LinearLayout.class);
        target.tv_money98 = Utils.findRequiredViewAsType(source, R.id.tv_money98, "field 'tv_money98'", TextView.class);
        target.tv_zhe98 = Utils.findRequiredViewAsType(source, R.id.tv_zhe98, "field 'tv_zhe98'", TextView.class);
        target.ly_38 = Utils.findRequiredViewAsType(source, R.id.ly_38, "field 'ly_38'", LinearLayout.class);
        target.tv_money38 = Utils.findRequiredViewAsType(source, R.id.tv_money38, "field 'tv_money38'", TextView.class);
        target.tv_zhe38 = Utils.findRequiredViewAsType(source, R.id.tv_zhe38, "field 'tv_zhe38'", TextView.class);
        target.rly_58 = Utils.findRequiredViewAsType(source, R.id.rly_58, "field 'rly_58'", RelativeLayout.class);
        target.tv_money58 = Utils.findRequiredViewAsType(source, R.id.tv_money58, "field 'tv_money58'", TextView.class);
        target.tv_zhe58 = Utils.findRequiredViewAsType(source, R.id.tv_zhe58, "field 'tv_zhe58'", TextView.class);
        target.mTv_vip_alipay_once = Utils.findRequiredViewAsType(source, R.id.tv_vip_alipay_once, "field 'mTv_vip_alipay_once'", TextView.class);
        target.mTv_vip_weixin_once = Utils.findRequiredViewAsType(source, R.id.tv_vip_weixin_once, "field 'mTv_vip_weixin_once'", TextView.class);
        target.img_open = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'img_open'", ImageView.class);
        target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        // A failure on either of these last containers leaves every earlier field already assigned
        // on the activity.
        target.ui_one = Utils.findRequiredViewAsType(source, R.id.ui_one, "field 'ui_one'", ScrollView.class);
        target.ui_two = Utils.findRequiredViewAsType(source, R.id.ui_two, "field 'ui_two'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipRechargeAct target = this.target;
        // A repeated unbind throws here before touching any field, so callers must unbind once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Must list exactly the fields the constructor assigns; a field left out keeps its view
        // referenced after unbinding.
        target.tv_svip_remin = null;
        target.miv_bg = null;
        target.mIv_center_bg = null;
        target.img_title = null;
        target.mTv_vip_alipay_two = null;
        target.mTv_vip_weixin_two = null;
        target.mTv_vip_charge = null;
        target.tv_userNum = null;
        target.tv_looperText = null;
        target.ly_98 = null;
        target.tv_money98 = null;
        target.tv_zhe98 = null;
        target.ly_38 = null;
        target.tv_money38 = null;
        target.tv_zhe38 = null;
        target.rly_58 = null;
        target.tv_money58 = null;
        target.tv_zhe58 = null;
        target.mTv_vip_alipay_once = null;
        target.mTv_vip_weixin_once = null;
        target.img_open = null;
        target.tv_pay = null;
        target.ui_one = null;
        target.ui_two = null;
    }
}
