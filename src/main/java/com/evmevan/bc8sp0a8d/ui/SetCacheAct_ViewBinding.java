/*
 * Binds SetCacheAct's back arrow, title and sdcard row from a root view, defaulting to the
 * activity's decor view. Each lookup requires the id to exist and the view to have the expected
 * type. unbind nulls the three fields, and the binding then refuses a second unbind.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class SetCacheAct_ViewBinding implements Unbinder {
  private SetCacheAct target;

  @UiThread
  public SetCacheAct_ViewBinding(SetCacheAct target) {
    // Views are searched under the decor view, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCacheAct_ViewBinding(SetCacheAct target, View source) {
    this.target = target;

    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    target.mll_sdcard = Utils.findRequiredViewAsType(source, R.id.ll_set_cache_sdcard, "field 'mll_sdcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCacheAct target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.mll_sdcard = null;
  }
}
