/*
 * Wires the eight views of a SpecialDetailsAdapter.ViewHolder1 to their ids in the row layout and
 * later releases them. The constructor looks up each view in source and assigns it to the matching
 * holder field. unbind clears those fields and this binding's own reference, and it may run only
 * once.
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

public class SpecialDetailsAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private SpecialDetailsAdapter.ViewHolder1 target;

  @UiThread
  public SpecialDetailsAdapter$ViewHolder1_ViewBinding(SpecialDetailsAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted field text names the field in that error message.
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_special_details_container, "field 'rl_container'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_special_details_miamge, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_special_details_mtitle, "field 'tv_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_special_details_des, "field 'tv_des'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_special_details_score, "field 'tv_score'", TextView.class);
    target.tv_director = Utils.findRequiredViewAsType(source, R.id.tv_special_details_mdirector, "field 'tv_director'", TextView.class);
    target.tv_performer = Utils.findRequiredViewAsType(source, R.id.tv_special_details_mperformer, "field 'tv_performer'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_special_details_mtype, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailsAdapter.ViewHolder1 target = this.target;
    // A second unbind finds target already null and throws, so the fields are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the inflated row views.
    target.rl_container = null;
    target.iv_image = null;
    target.tv_name = null;
    target.tv_des = null;
    target.tv_score = null;
    target.tv_director = null;
    target.tv_performer = null;
    target.tv_type = null;
  }
}
