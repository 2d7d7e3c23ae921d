/*
 * Binds the six views of one LatelyAdapter row to the fields of a LatelyAdapter.ViewHolder, and
 * later releases them. The constructor looks up each view by resource id inside the inflated row
 * and assigns it to the matching holder field as the expected widget type. If a view is missing or
 * has another type, ButterKnife throws, and the message names the field. unbind first drops the
 * holder reference and then nulls every view field, so calling it a second time throws.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class LatelyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null on unbind, and that null is how a
   * repeated unbind is detected.
   */
  private LatelyAdapter.ViewHolder target;

  @UiThread
  public LatelyAdapter$ViewHolder_ViewBinding(LatelyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_lately_item1, "field 'rl_item1'", RelativeLayout.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_lately_image1, "field 'iv_image1'", ImageView.class);
    target.tv_vf1 = Utils.findRequiredViewAsType(source, R.id.tv_lately_vf1, "field 'tv_vf1'", TextView.class);
    target.tv_score1 = Utils.findRequiredViewAsType(source, R.id.tv_lately_score1, "field 'tv_score1'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_lately_title1, "field 'tv_title1'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_lately_content1, "field 'tv_content1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatelyAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item1 = null;
    target.iv_image1 = null;
    target.tv_vf1 = null;
    target.tv_score1 = null;
    target.tv_title1 = null;
    target.tv_content1 = null;
  }
}
