/*
 * Connects VipKindAdapter.ViewHolder's image and description fields to the iv_special_image and
 * tv_special_des views of a row, throwing at construction if either view is absent or has another
 * type. unbind nulls both fields and can run only once.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class VipKindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipKindAdapter.ViewHolder target;

  @UiThread
  public VipKindAdapter$ViewHolder_ViewBinding(VipKindAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_special_image, "field 'iv_image'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_special_des, "field 'tv_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipKindAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_des = null;
  }
}
