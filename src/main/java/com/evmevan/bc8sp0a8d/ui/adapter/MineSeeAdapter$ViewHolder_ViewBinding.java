/*
 * Binds the four views of one MineSeeAdapter row to its ViewHolder by resource id and type, and
 * releases them on unbind. A missing or mistyped view makes ButterKnife throw with the field name.
 * The selection marker is an ImageView. unbind nulls the stored holder first, so a repeated call
 * throws IllegalStateException.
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

public class MineSeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor. It becomes null once the bindings are cleared.
   */
  private MineSeeAdapter.ViewHolder target;

  @UiThread
  public MineSeeAdapter$ViewHolder_ViewBinding(MineSeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_see_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_see_title, "field 'tv_title'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_see_progress, "field 'tv_progress'", TextView.class);
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.cb_see_selected, "field 'cb_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSeeAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_progress = null;
    target.cb_selected = null;
  }
}
