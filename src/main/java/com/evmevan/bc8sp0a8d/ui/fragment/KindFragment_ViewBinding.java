/*
 * Binds KindFragment's two annotated view fields by looking up their IDs in the given root view,
 * and clears them again on unbind.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class KindFragment_ViewBinding implements Unbinder {
  private KindFragment target;

  @UiThread
  public KindFragment_ViewBinding(KindFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and names
    // the field in the message.
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.ms_special_container, "field 'msv_container'", MultipleStatusView.class);
    target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_special_container, "field 'mrv_container'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KindFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msv_container = null;
    target.mrv_container = null;
  }
}
