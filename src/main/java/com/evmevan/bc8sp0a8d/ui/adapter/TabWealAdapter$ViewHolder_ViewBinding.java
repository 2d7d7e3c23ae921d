/*
 * Binds and releases the twelve views of one image row: the title and view-count texts, the three
 * images, the three count labels, the three image frames and the clickable container. The
 * constructor looks up each view by id in the inflated row and writes it into the matching field
 * of TabWealAdapter.ViewHolder. unbind nulls the same fields and forgets the target.
 * ButterKnife.bind in the holder's constructor reaches this class by its name, so renaming either
 * class breaks the lookup.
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

public class TabWealAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabWealAdapter.ViewHolder target;

  @UiThread
  public TabWealAdapter$ViewHolder_ViewBinding(TabWealAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the row layout lacks the id or holds a view of a
    // different class, so a layout change shows up as soon as the row is inflated rather than
    // later on use.
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_weal_container, "field 'rl_container'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_weal_image, "field 'iv_image'", ImageView.class);
    target.iv_weal_image_1 = Utils.findRequiredViewAsType(source, R.id.iv_weal_image_1, "field 'iv_weal_image_1'", ImageView.class);
    target.iv_weal_image_2 = Utils.findRequiredViewAsType(source, R.id.iv_weal_image_2, "field 'iv_weal_image_2'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_weal_title, "field 'tv_title'", TextView.class);
    target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_weal_scan, "field 'tv_scan'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_number_1 = Utils.findRequiredViewAsType(source, R.id.tv_number_1, "field 'tv_number_1'", TextView.class);
    target.tv_number_2 = Utils.findRequiredViewAsType(source, R.id.tv_number_2, "field 'tv_number_2'", TextView.class);
    target.relative_01 = Utils.findRequiredViewAsType(source, R.id.relative_01, "field 'relative_01'", RelativeLayout.class);
    target.relative_02 = Utils.findRequiredViewAsType(source, R.id.relative_02, "field 'relative_02'", RelativeLayout.class);
    target.relative_03 = Utils.findRequiredViewAsType(source, R.id.relative_03, "field 'relative_03'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled before the fields are cleared, so a repeated unbind fails
    // fast with an IllegalStateException.
    TabWealAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; the holder's own code
    // must not touch them after this.
    target.rl_container = null;
    target.iv_image = null;
    target.iv_weal_image_1 = null;
    target.iv_weal_image_2 = null;
    target.tv_title = null;
    target.tv_scan = null;
    target.tv_number = null;
    target.tv_number_1 = null;
    target.tv_number_2 = null;
    target.relative_01 = null;
    target.relative_02 = null;
    target.relative_03 = null;
  }
}
