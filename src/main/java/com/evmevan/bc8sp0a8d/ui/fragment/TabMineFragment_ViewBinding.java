/*
 * Looks up each view of the "mine" tab's inflated layout by resource id and stores it in the
 * matching field of TabMineFragment, so the fragment can use the views directly. The constructor
 * fills every field in one pass. unbind() later sets the same fields back to null. The binder
 * keeps its single fragment reference from construction until unbind, and that reference is what
 * makes a second unbind fail.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

public class TabMineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binder fills. It is set in the constructor and cleared by unbind,
     * which treats null as "already unbound".
     */
    private TabMineFragment target;

    /**
     * Runs on the UI thread, with source being the root of the fragment's inflated layout. Each
     * lookup below fails at once with an exception naming the quoted field if the id is missing or
     * the view has another class. So removing or retyping one of these ids in the layout breaks
     * the screen as soon as it binds.
     */
    @UiThread
    public TabMineFragment_ViewBinding(TabMineFragment target, View source) {
        this.target = target;

        target.mrl_vip = Utils.findRequiredViewAsType(source, R.id.rl_mine_vip, "field 'mrl_vip'", RelativeLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.miv_grade = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip_grade, "field 'miv_grade'", ImageView.class);
        target.mtv_vip_id = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip_id, "field 'mtv_vip_id'", TextView.class);
        target.mtv_vip_recharge = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip_recharge, "field 'mtv_vip_recharge'", TextView.class);
        target.mtv_vip_date = Utils.findRequiredViewAsType(source, R.id.tv_mine_vip_date, "field 'mtv_vip_date'", TextView.class);
        target.mtv_vip_renew = Utils.findRequiredViewAsType(source, R.id.tv_mine_renew, "field 'mtv_vip_renew'", TextView.class);
        target.mrl_app = Utils.findRequiredViewAsType(source, R.id.rl_mine_app, "field 'mrl_app'", RelativeLayout.class);
        // Fetched without a type check because the field only needs the View type.
        target.mView_line = Utils.findRequiredView(source, R.id.view_mine_line, "field 'mView_line'");
        // Cast to the project's NewRoundImageView, so the layout must declare that custom class
        // under this id rather than a plain ImageView.
        target.miv_app_image = Utils.findRequiredViewAsType(source, R.id.iv_mine_app_image, "field 'miv_app_image'", NewRoundImageView.class);
        target.mtv_app_title = Utils.findRequiredViewAsType(source, R.id.tv_mine_app_title, "field 'mtv_app_title'", TextView.class);
        target.mtv_app_des = Utils.findRequiredViewAsType(source, R.id.tv_mine_app_des, "field 'mtv_app_des'", TextView.class);
        target.mtv_app_type = Utils.findRequiredViewAsType(source, R.id.tv_mine_app_type, "field 'mtv_app_type'", TextView.class);
        target.mtv_app_install = Utils.findRequiredViewAsType(source, R.id.tv_mine_app_install, "field 'mtv_app_install'", TextView.class);
        target.ll_withdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.mll_record = Utils.findRequiredViewAsType(source, R.id.ll_mine_view_record, "field 'mll_record'", LinearLayout.class);
        target.mhv_record = Utils.findRequiredViewAsType(source, R.id.hv_mine_record, "field 'mhv_record'", HorizontalScrollView.class);
        target.mll_record_container = Utils.findRequiredViewAsType(source, R.id.ll_mine_record_container, "field 'mll_record_container'", LinearLayout.class);
        target.mll_watch = Utils.findRequiredViewAsType(source, R.id.ll_mine_watch, "field 'mll_watch'", LinearLayout.class);
        target.mhv_see = Utils.findRequiredViewAsType(source, R.id.hv_mine_see, "field 'mhv_see'", HorizontalScrollView.class);
        target.mll_see_container = Utils.findRequiredViewAsType(source, R.id.ll_mine_see_container, "field 'mll_see_container'", LinearLayout.class);
        target.mll_customer = Utils.findRequiredViewAsType(source, R.id.ll_mine_customer, "field 'mll_customer'", LinearLayout.class);
        target.mll_state = Utils.findRequiredViewAsType(source, R.id.ll_mine_state, "field 'mll_state'", LinearLayout.class);
        target.mll_set = Utils.findRequiredViewAsType(source, R.id.ll_mine_set, "field 'mll_set'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference into a local so the binder's own field can be cleared before the
        // fragment's fields are nulled.
        TabMineFragment target = this.target;
        // A second unbind on the same binder throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the fragment stops holding views once its
        // view is gone. Any later use of these fields in the fragment hits null until a new binder
        // is created.
        target.mrl_vip = null;
        target.mIvAvatar = null;
        target.miv_grade = null;
        target.mtv_vip_id = null;
        target.mtv_vip_recharge = null;
        target.mtv_vip_date = null;
        target.mtv_vip_renew = null;
        target.mrl_app = null;
        target.mView_line = null;
        target.miv_app_image = null;
        target.mtv_app_title = null;
        target.mtv_app_des = null;
        target.mtv_app_type = null;
        target.mtv_app_install = null;
        target.ll_withdraw = null;
        target.tv_money = null;
        target.mll_record = null;
        target.mhv_record = null;
        target.mll_record_container = null;
        target.mll_watch = null;
        target.mhv_see = null;
        target.mll_see_container = null;
        target.mll_customer = null;
        target.mll_state = null;
        target.mll_set = null;
    }
}
