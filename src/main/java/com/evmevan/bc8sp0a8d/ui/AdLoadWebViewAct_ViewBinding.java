/*
 * Connects an AdLoadWebViewAct to its layout. The constructor finds five required views by id
 * under a root view and stores each one in a field of the activity. unbind() later sets those same
 * fields to null so the views can be released. The one-argument constructor uses the window's
 * decor view as that root, so the activity's content must already be set.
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

public class AdLoadWebViewAct_ViewBinding implements Unbinder {
  private AdLoadWebViewAct target;

  @UiThread
  public AdLoadWebViewAct_ViewBinding(AdLoadWebViewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdLoadWebViewAct_ViewBinding(AdLoadWebViewAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception when the id is missing or the view has another
    // type, so a layout change breaks binding right away.
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
    target.miv_right = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_right, "field 'miv_right'", ImageView.class);
    target.mtv_right = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'mtv_right'", TextView.class);
    target.mll_container = Utils.findRequiredViewAsType(source, R.id.ll_record_container, "field 'mll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdLoadWebViewAct target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_back = null;
    target.mtv_title = null;
    target.miv_right = null;
    target.mtv_right = null;
    target.mll_container = null;
  }
}
