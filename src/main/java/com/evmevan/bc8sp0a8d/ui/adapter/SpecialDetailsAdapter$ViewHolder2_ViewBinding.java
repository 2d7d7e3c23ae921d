/*
 * Binds the top bar, image and description views of SpecialDetailsAdapter.ViewHolder2 by id, and
 * clears them again on unbind, which may run only once.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class SpecialDetailsAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private SpecialDetailsAdapter.ViewHolder2 target;

  @UiThread
  public SpecialDetailsAdapter$ViewHolder2_ViewBinding(SpecialDetailsAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id or the view has another class.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_special_details_top, "field 'll_top'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_special_image, "field 'iv_image'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_special_des, "field 'tv_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailsAdapter.ViewHolder2 target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top = null;
    target.iv_image = null;
    target.tv_des = null;
  }
}
