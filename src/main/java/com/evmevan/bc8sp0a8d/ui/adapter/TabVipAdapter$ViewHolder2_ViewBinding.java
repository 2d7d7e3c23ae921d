/*
 * Binds the seven views of a TabVipAdapter.ViewHolder2 row by resource id: the header strip, a
 * nested RecyclerView and a ViewStub. unbind nulls them again, along with the stored target. This
 * constructor runs inside ButterKnife.bind, before the holder's own constructor adds the stub's
 * inflate listener. As a result, mViewStub is already set when that listener is attached.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class TabVipAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private TabVipAdapter.ViewHolder2 target;

  @UiThread
  public TabVipAdapter$ViewHolder2_ViewBinding(TabVipAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_video2_special, "field 'll_special'", LinearLayout.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_video2_text, "field 'tv_text'", TextView.class);
    target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_video2_msg, "field 'iv_msg'", ImageView.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_video2_src, "field 'iv_src'", ImageView.class);
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_video2_special, "field 'tv_special'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_childReView, "field 'recyclerView'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.vs_load_pay, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVipAdapter.ViewHolder2 target = this.target;
    // The first call nulls target, so a repeated unbind throws and each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_special = null;
    target.tv_text = null;
    target.iv_msg = null;
    target.iv_src = null;
    target.tv_special = null;
    target.recyclerView = null;
    target.mViewStub = null;
  }
}
