/*
 * Connects the four view fields of VaultAdapter.ViewHolder to the image, label, title and text
 * views of a vault row. The constructor throws if any id is missing or has another type. unbind
 * nulls each field so the holder stops referencing the views, and it throws if called a second
 * time.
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

public class VaultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private VaultAdapter.ViewHolder target;

  @UiThread
  public VaultAdapter$ViewHolder_ViewBinding(VaultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_vault_image, "field 'iv_image'", ImageView.class);
    target.tv_vf = Utils.findRequiredViewAsType(source, R.id.tv_vault_vf, "field 'tv_vf'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_vault_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_vault_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VaultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_vf = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
