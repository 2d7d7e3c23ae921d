/*
 * Binds the container, rounded cover, badge image and title of a TabNovelAdapter.ViewHolder by id,
 * and clears them again on unbind. The container is looked up as a RelativeLayout and the cover as
 * a NewRoundImageView, matching the holder's field types.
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
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

public class TabNovelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabNovelAdapter.ViewHolder target;

  @UiThread
  public TabNovelAdapter$ViewHolder_ViewBinding(TabNovelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the grid item layout has no view with this id or the view has another
    // class.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_novel_container, "field 'll_container'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_novel_image, "field 'iv_image'", NewRoundImageView.class);
    target.iv_novel = Utils.findRequiredViewAsType(source, R.id.iv_novel_vip, "field 'iv_novel'", ImageView.class);
    target.tv_novel = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'tv_novel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabNovelAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.iv_image = null;
    target.iv_novel = null;
    target.tv_novel = null;
  }
}
