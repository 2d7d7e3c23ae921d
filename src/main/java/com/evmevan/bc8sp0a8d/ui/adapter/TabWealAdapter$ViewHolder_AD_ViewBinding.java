/*
 * Binds and releases the seven views of one ad row. The constructor finds each view by resource id
 * inside the inflated row and stores it in the matching field of TabWealAdapter.ViewHolder_AD.
 * unbind clears those fields and the stored target. ButterKnife.bind, called from the holder's
 * constructor, finds this class by its name.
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

public class TabWealAdapter$ViewHolder_AD_ViewBinding implements Unbinder {
  private TabWealAdapter.ViewHolder_AD target;

  @UiThread
  public TabWealAdapter$ViewHolder_AD_ViewBinding(TabWealAdapter.ViewHolder_AD target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // field text only appears in that error message.
    target.rl_container_ad = Utils.findRequiredViewAsType(source, R.id.rl_weal_container_ad, "field 'rl_container_ad'", RelativeLayout.class);
    target.iv_image_ad = Utils.findRequiredViewAsType(source, R.id.iv_weal_image_ad, "field 'iv_image_ad'", ImageView.class);
    target.tv_title_ad = Utils.findRequiredViewAsType(source, R.id.tv_weal_title_ad, "field 'tv_title_ad'", TextView.class);
    target.tv_scan_ad = Utils.findRequiredViewAsType(source, R.id.tv_weal_scan_ad, "field 'tv_scan_ad'", TextView.class);
    target.tv_number_ad = Utils.findRequiredViewAsType(source, R.id.tv_number_ad, "field 'tv_number_ad'", TextView.class);
    target.tv_content_ad = Utils.findRequiredViewAsType(source, R.id.tv_content_ad, "field 'tv_content_ad'", TextView.class);
    target.relative_01_ad = Utils.findRequiredViewAsType(source, R.id.relative_01_ad, "field 'relative_01_ad'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling the target first means a second unbind sees null and throws, so the
    // fields are never cleared twice.
    TabWealAdapter.ViewHolder_AD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_container_ad = null;
    target.iv_image_ad = null;
    target.tv_title_ad = null;
    target.tv_scan_ad = null;
    target.tv_number_ad = null;
    target.tv_content_ad = null;
    target.relative_01_ad = null;
  }
}
