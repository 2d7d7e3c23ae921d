/*
 * Connects a TabVipAdapter.ViewHolder1 to the views of its inflated row, and later releases them.
 * The constructor looks up thirty-two views in the source view by resource id and stores each one,
 * cast to its declared type, in the holder field of the same name. unbind clears those same fields
 * and the stored target. ButterKnife.bind in the holder's constructor finds this class by its name
 * and calls the constructor, so the field list here must match the holder's @BindView fields.
 * unbind may run only once for each binding.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

/**
 * Implements Unbinder so that whoever keeps the result of ButterKnife.bind can later drop the
 * row's view references through it.
 */
public class TabVipAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind sets it back to null, which is how
   * a second unbind call is detected.
   */
  private TabVipAdapter.ViewHolder1 target;

  @UiThread
  public TabVipAdapter$ViewHolder1_ViewBinding(TabVipAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // The views come in groups: a header strip (ll_special, iv_src, tv_text, iv_msg, tv_special),
    // then four tiles that each have a container, a round image, and vf, title, content and tag
    // texts, then a bottom bar with left and right texts.
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_video1_special, "field 'll_special'", LinearLayout.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_video1_src, "field 'iv_src'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_video1_text, "field 'tv_text'", TextView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_video1_msg, "field 'iv_msg'", ImageView.class);
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_video1_special, "field 'tv_special'", TextView.class);
    target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_video1_item1, "field 'rl_item1'", RelativeLayout.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_video1_image1, "field 'iv_image1'", NewRoundImageView.class);
    target.tv_vf1 = Utils.findRequiredViewAsType(source, R.id.tv_video1_vf1, "field 'tv_vf1'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_video1_title1, "field 'tv_title1'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_video1_content1, "field 'tv_content1'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_video1_tag1, "field 'tv_tag1'", TextView.class);
    target.rl_item2 = Utils.findRequiredViewAsType(source, R.id.rl_video1_item2, "field 'rl_item2'", RelativeLayout.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_video1_image2, "field 'iv_image2'", NewRoundImageView.class);
    target.tv_vf2 = Utils.findRequiredViewAsType(source, R.id.tv_video1_vf2, "field 'tv_vf2'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_video1_title2, "field 'tv_title2'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_video1_content2, "field 'tv_content2'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_video1_tag2, "field 'tv_tag2'", TextView.class);
    target.rl_item3 = Utils.findRequiredViewAsType(source, R.id.rl_video1_item3, "field 'rl_item3'", RelativeLayout.class);
    target.iv_image3 = Utils.findRequiredViewAsType(source, R.id.iv_video1_image3, "field 'iv_image3'", NewRoundImageView.class);
    target.tv_vf3 = Utils.findRequiredViewAsType(source, R.id.tv_video1_vf3, "field 'tv_vf3'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_video1_title3, "field 'tv_title3'", TextView.class);
    target.tv_content3 = Utils.findRequiredViewAsType(source, R.id.tv_video1_content3, "field 'tv_content3'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_video1_tag3, "field 'tv_tag3'", TextView.class);
    target.rl_item4 = Utils.findRequiredViewAsType(source, R.id.rl_video1_item4, "field 'rl_item4'", RelativeLayout.class);
    target.iv_image4 = Utils.findRequiredViewAsType(source, R.id.iv_video1_image4, "field 'iv_image4'", NewRoundImageView.class);
    target.tv_vf4 = Utils.findRequiredViewAsType(source, R.id.tv_video1_vf4, "field 'tv_vf4'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_video1_title4, "field 'tv_title4'", TextView.class);
    target.tv_content4 = Utils.findRequiredViewAsType(source, R.id.tv_video1_content4, "field 'tv_content4'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_video1_tag4, "field 'tv_tag4'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_video1_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_video1_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_video1_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVipAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields. The binding then no longer refers to the
    // holder, and any later call sees null and throws.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. After this, any use of
    // these fields by the adapter would throw NullPointerException.
    target.ll_special = null;
    target.iv_src = null;
    target.tv_text = null;
    target.iv_msg = null;
    target.tv_special = null;
    target.rl_item1 = null;
    target.iv_image1 = null;
    target.tv_vf1 = null;
    target.tv_title1 = null;
    target.tv_content1 = null;
    target.tv_tag1 = null;
    target.rl_item2 = null;
    target.iv_image2 = null;
    target.tv_vf2 = null;
    target.tv_title2 = null;
    target.tv_content2 = null;
    target.tv_tag2 = null;
    target.rl_item3 = null;
    target.iv_image3 = null;
    target.tv_vf3 = null;
    target.tv_title3 = null;
    target.tv_content3 = null;
    target.tv_tag3 = null;
    target.rl_item4 = null;
    target.iv_image4 = null;
    target.tv_vf4 = null;
    target.tv_title4 = null;
    target.tv_content4 = null;
    target.tv_tag4 = null;
    target.ll_bottom = null;
    target.tv_left = null;
    target.tv_right = null;
  }
}
