/*
 * Binds the five views of a TabVipAdapter.ViewHolder5 row by resource id: a container holding one
 * large round image, plus title, description and tag texts. unbind nulls them and the stored
 * target. The field iv_viamge is bound to the id iv_video5_vimage, and the two are spelled
 * differently, so a search for one will not find the other.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

public class TabVipAdapter$ViewHolder5_ViewBinding implements Unbinder {
  private TabVipAdapter.ViewHolder5 target;

  @UiThread
  public TabVipAdapter$ViewHolder5_ViewBinding(TabVipAdapter.ViewHolder5 target, View source) {
    this.target = target;

    target.rl_vcontainer = Utils.findRequiredViewAsType(source, R.id.rl_video5_vcontainer, "field 'rl_vcontainer'", RelativeLayout.class);
    target.iv_viamge = Utils.findRequiredViewAsType(source, R.id.iv_video5_vimage, "field 'iv_viamge'", NewRoundImageView.class);
    target.tv_vtitle = Utils.findRequiredViewAsType(source, R.id.tv_video5_vtitle, "field 'tv_vtitle'", TextView.class);
    target.tv_vdes = Utils.findRequiredViewAsType(source, R.id.tv_video5_vdes, "field 'tv_vdes'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_video5_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabVipAdapter.ViewHolder5 target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_vcontainer = null;
    target.iv_viamge = null;
    target.tv_vtitle = null;
    target.tv_vdes = null;
    target.tv_tag = null;
  }
}
