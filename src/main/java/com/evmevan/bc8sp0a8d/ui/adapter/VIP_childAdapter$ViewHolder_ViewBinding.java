/*
 * Connects the five view fields of VIP_childAdapter.ViewHolder to their views in an inflated row
 * and later releases them. The constructor looks up each id in source and casts the view to the
 * field's type, throwing if a view is missing or has another type. unbind clears the fields and
 * may run only once per binding.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

public class VIP_childAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which is how a second unbind is detected.
   */
  private VIP_childAdapter.ViewHolder target;

  @UiThread
  public VIP_childAdapter$ViewHolder_ViewBinding(VIP_childAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_video2_item1, "field 'rl_item1'", RelativeLayout.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_video2_image1, "field 'iv_image1'", NewRoundImageView.class);
    target.tv_vf1 = Utils.findRequiredViewAsType(source, R.id.tv_video2_vf1, "field 'tv_vf1'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_video2_title1, "field 'tv_title1'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_video2_content1, "field 'tv_content1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIP_childAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item1 = null;
    target.iv_image1 = null;
    target.tv_vf1 = null;
    target.tv_title1 = null;
    target.tv_content1 = null;
  }
}
