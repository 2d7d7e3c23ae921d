/*
 * Finds each of the five row views of a shelf item by resource id inside the source view and
 * stores them on the ViewHolder's fields. unbind() later sets those fields back to null. The
 * constructor must run first, and unbind() may be called only once per binding.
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

public class NovelShelfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NovelShelfAdapter.ViewHolder target;

  @UiThread
  public NovelShelfAdapter$ViewHolder_ViewBinding(NovelShelfAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // it names the quoted field in that error.
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_novel_shelf_container, "field 'rl_container'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.rv_novel_shelf_image, "field 'iv_image'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_novel_shelf_status, "field 'tv_status'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_novel_shelf_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_novel_shelf_des, "field 'tv_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelShelfAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields is what lets this check catch a repeated unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_container = null;
    target.iv_image = null;
    target.tv_status = null;
    target.tv_title = null;
    target.tv_des = null;
  }
}
