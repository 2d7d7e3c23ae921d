/*
 * Binds a TabVipAdapter.ViewHolder3 row by resource id in the source view: five header views and
 * three tiles, each with a container, a round image, and title and des texts, seventeen views in
 * all. ButterKnife.bind in the holder constructor calls this constructor. unbind later nulls every
 * field and the stored target, and a second unbind throws. The adapter sizes the images and writes
 * the video names through these fields, so they must be bound before onBindRealViewHolder runs.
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

public class TabVipAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private TabVipAdapter.ViewHolder3 target;

  @UiThread
  public TabVipAdapter$ViewHolder3_ViewBinding(TabVipAdapter.ViewHolder3 target, View source) {
    // Kept so that unbind can reach the same holder. Its null state marks bindings that are
    // already cleared.
    this.target = target;

    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_video3_special, "field 'll_special'", LinearLayout.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_video3_text, "field 'tv_text'", TextView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_video3_msg, "field 'iv_msg'", ImageView.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_video3_src, "field 'iv_src'", ImageView.class);
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_video3_special, "field 'tv_special'", TextView.class);
    // Tile ids follow the pattern rl, iv and tv_video3_ plus a number from 1 to 3. Adding a fourth
    // tile needs a new id here, a field in ViewHolder3, a null line in unbind and a setItemImage
    // call in the adapter.
    target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_video3_item1, "field 'rl_item1'", RelativeLayout.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_video3_img1, "field 'iv_img1'", NewRoundImageView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_video3_title1, "field 'tv_title1'", TextView.class);
    target.tv_des1 = Utils.findRequiredViewAsType(source, R.id.tv_video3_des1, "field 'tv_des1'", TextView.class);
    target.rl_item2 = Utils.findRequiredViewAsType(source, R.id.rl_video3_item2, "field 'rl_item2'", RelativeLayout.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_video3_img2, "field 'iv_img2'", NewRoundImageView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_video3_title2, "field 'tv_title2'", TextView.class);
    target.tv_des2 = Utils.findRequiredViewAsType(source, R.id.tv_video3_des2, "field 'tv_des2'", TextView.class);
    target.rl_item3 = Utils.findRequiredViewAsType(source, R.id.rl_video3_item3, "field 'rl_item3'", RelativeLayout.class);
    target.iv_img3 = Utils.findRequiredViewAsType(source, R.id.iv_video3_img3, "field 'iv_img3'", NewRoundImageView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_video3_title3, "field 'tv_title3'", TextView.class);
    target.tv_des3 = Utils.findRequiredViewAsType(source, R.id.tv_video3_des3, "field 'tv_des3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVipAdapter.ViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be collected while the holder object lives on. The
    // adapter must not bind this holder after unbind, since every field it writes would be null.
    target.ll_special = null;
    target.tv_text = null;
    target.iv_msg = null;
    target.iv_src = null;
    target.tv_special = null;
    target.rl_item1 = null;
    target.iv_img1 = null;
    target.tv_title1 = null;
    target.tv_des1 = null;
    target.rl_item2 = null;
    target.iv_img2 = null;
    target.tv_title2 = null;
    target.tv_des2 = null;
    target.rl_item3 = null;
    target.iv_img3 = null;
    target.tv_title3 = null;
    target.tv_des3 = null;
  }
}
