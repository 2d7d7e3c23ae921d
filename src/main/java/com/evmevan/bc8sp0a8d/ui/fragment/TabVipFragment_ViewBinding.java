/*
 * Butter Knife binding that fills the seven @BindView fields of TabVipFragment from the inflated
 * view and sets them back to null on unbind. findRequiredViewAsType throws when a view is missing
 * or has the wrong type, and the quoted field name goes into that message.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class TabVipFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also marks whether unbind has already run.
   */
  private TabVipFragment target;

  @UiThread
  public TabVipFragment_ViewBinding(TabVipFragment target, View source) {
    this.target = target;

    target.mll_search = Utils.findRequiredViewAsType(source, R.id.ll_vip_search, "field 'mll_search'", LinearLayout.class);
    target.miv_head = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'miv_head'", ImageView.class);
    target.mtv_open = Utils.findRequiredViewAsType(source, R.id.tv_vip_open, "field 'mtv_open'", TextView.class);
    target.miv_search = Utils.findRequiredViewAsType(source, R.id.iv_vip_search, "field 'miv_search'", ImageView.class);
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.mv_vip_container, "field 'msv_container'", MultipleStatusView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_vip_container, "field 'mrv_container'", XRecyclerView.class);
    target.mtv_groom = Utils.findRequiredViewAsType(source, R.id.tv_vip_groom, "field 'mtv_groom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVipFragment target = this.target;
    // unbind works once: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, and any later use of them by the fragment throws a
    // NullPointerException.
    target.mll_search = null;
    target.miv_head = null;
    target.mtv_open = null;
    target.miv_search = null;
    target.msv_container = null;
    target.mrv_container = null;
    target.mtv_groom = null;
  }
}
