/*
 * Binds the five views of a video row to the matching HpGroom_ChildAdapter.ViewHolder fields by
 * id, and nulls them again on unbind. Each lookup requires the id to exist with the stated type,
 * including the custom NewRoundImageView, or construction fails.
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

public class HpGroom_ChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HpGroom_ChildAdapter.ViewHolder target;

  @UiThread
  public HpGroom_ChildAdapter$ViewHolder_ViewBinding(HpGroom_ChildAdapter.ViewHolder target, View source) {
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
    HpGroom_ChildAdapter.ViewHolder target = this.target;
    // Makes unbinding one-shot: the target is cleared before the fields are, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item1 = null;
    target.iv_image1 = null;
    target.tv_vf1 = null;
    target.tv_title1 = null;
    target.tv_content1 = null;
  }
}
