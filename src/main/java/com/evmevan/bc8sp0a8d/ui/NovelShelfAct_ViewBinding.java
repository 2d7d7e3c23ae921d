/*
 * Binds NovelShelfAct's four view fields by id and clears them on unbind. The one-argument
 * constructor searches the activity's decor view, while the other searches the root it is given.
 * unbind nulls the target first, so calling it twice throws.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class NovelShelfAct_ViewBinding implements Unbinder {
  private NovelShelfAct target;

  @UiThread
  public NovelShelfAct_ViewBinding(NovelShelfAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelShelfAct_ViewBinding(NovelShelfAct target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when its id is missing from
    // the searched tree, and the found view must match the requested type.
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.mv_novel_shelf_container, "field 'msv_container'", MultipleStatusView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_novel_shelf_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelShelfAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.msv_container = null;
    target.mrv_container = null;
  }
}
