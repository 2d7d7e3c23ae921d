/*
 * Ties a NovelDetailsAdapter.ViewHolder to the views of one inflated grid item: the constructor
 * finds four child views by id and stores them in the holder's fields, and unbind clears them
 * again. ButterKnife's required-view lookup is used, so a layout that lacks one of these ids, or
 * has a view of another type there, fails at construction rather than leaving a null field.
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

public class NovelDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NovelDetailsAdapter.ViewHolder target;

  @UiThread
  public NovelDetailsAdapter$ViewHolder_ViewBinding(NovelDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_novel_container, "field 'll_container'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_novel_image, "field 'iv_image'", NewRoundImageView.class);
    target.iv_novel = Utils.findRequiredViewAsType(source, R.id.iv_novel_vip, "field 'iv_novel'", ImageView.class);
    target.tv_novel = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'tv_novel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelDetailsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_container = null;
    target.iv_image = null;
    target.iv_novel = null;
    target.tv_novel = null;
  }
}
