/*
 * Binds the views of a SearchAdapter.ViewHolder6 from its item view: a FlexboxLayout for tags, a
 * special label area, and four cards that each hold a layout, an image and three texts. The
 * constructor resolves every view up front, so the adapter can read any card field without null
 * checks. unbind sets all of them back to null and can run only once per binding.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.google.android.flexbox.FlexboxLayout;

public class SearchAdapter$ViewHolder6_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a second unbind is detected.
   */
  private SearchAdapter.ViewHolder6 target;

  @UiThread
  public SearchAdapter$ViewHolder6_ViewBinding(SearchAdapter.ViewHolder6 target, View source) {
    this.target = target;

    // ll_container is typed FlexboxLayout, so FlexboxLayout is the class passed here. If this id
    // belongs to another view type in the layout, the lookup throws.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.fl_search_data_container, "field 'll_container'", FlexboxLayout.class);
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_search_data_special, "field 'll_special'", LinearLayout.class);
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_search_data_special, "field 'tv_special'", TextView.class);
    // The four cards repeat one pattern with suffixes 1 to 4: layout, image, vf text, title and
    // content. The adapter fills card n from glist entry n - 1.
    target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_search_data_item1, "field 'rl_item1'", RelativeLayout.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_search_data_image1, "field 'iv_image1'", ImageView.class);
    target.tv_vf1 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_vf1, "field 'tv_vf1'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_title1, "field 'tv_title1'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_content1, "field 'tv_content1'", TextView.class);
    target.rl_item2 = Utils.findRequiredViewAsType(source, R.id.rl_search_data_item2, "field 'rl_item2'", RelativeLayout.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_search_data_image2, "field 'iv_image2'", ImageView.class);
    target.tv_vf2 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_vf2, "field 'tv_vf2'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_title2, "field 'tv_title2'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_content2, "field 'tv_content2'", TextView.class);
    target.rl_item3 = Utils.findRequiredViewAsType(source, R.id.rl_search_data_item3, "field 'rl_item3'", RelativeLayout.class);
    target.iv_image3 = Utils.findRequiredViewAsType(source, R.id.iv_search_data_image3, "field 'iv_image3'", ImageView.class);
    target.tv_vf3 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_vf3, "field 'tv_vf3'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_title3, "field 'tv_title3'", TextView.class);
    target.tv_content3 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_content3, "field 'tv_content3'", TextView.class);
    target.rl_item4 = Utils.findRequiredViewAsType(source, R.id.rl_search_data_item4, "field 'rl_item4'", RelativeLayout.class);
    target.iv_image4 = Utils.findRequiredViewAsType(source, R.id.iv_search_data_image4, "field 'iv_image4'", ImageView.class);
    target.tv_vf4 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_vf4, "field 'tv_vf4'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_title4, "field 'tv_title4'", TextView.class);
    target.tv_content4 = Utils.findRequiredViewAsType(source, R.id.tv_search_data_content4, "field 'tv_content4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder6 target = this.target;
    // target is read and cleared before any field is touched, so a repeated unbind throws rather
    // than working on a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 23 fields the constructor set, in the same order, so the holder keeps no
    // references to the item view's children.
    target.ll_container = null;
    target.ll_special = null;
    target.tv_special = null;
    target.rl_item1 = null;
    target.iv_image1 = null;
    target.tv_vf1 = null;
    target.tv_title1 = null;
    target.tv_content1 = null;
    target.rl_item2 = null;
    target.iv_image2 = null;
    target.tv_vf2 = null;
    target.tv_title2 = null;
    target.tv_content2 = null;
    target.rl_item3 = null;
    target.iv_image3 = null;
    target.tv_vf3 = null;
    target.tv_title3 = null;
    target.tv_content3 = null;
    target.rl_item4 = null;
    target.iv_image4 = null;
    target.tv_vf4 = null;
    target.tv_title4 = null;
    target.tv_content4 = null;
  }
}
