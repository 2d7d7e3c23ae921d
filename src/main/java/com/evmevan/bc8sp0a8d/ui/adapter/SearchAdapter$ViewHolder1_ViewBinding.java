/*
 * Fills the view fields of a SearchAdapter.ViewHolder1 from its inflated item view, and sets them
 * back to null on unbind. ButterKnife.bind, called in the holder's constructor, reaches this class
 * through its name. The constructor looks up all seven views at once, and unbind may run at most
 * once after it.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class SearchAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SearchAdapter.ViewHolder1 target;

  @UiThread
  public SearchAdapter$ViewHolder1_ViewBinding(SearchAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not an
    // ImageView. The quoted text names the field in that error.
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_ranking_src, "field 'iv_src'", ImageView.class);
    target.tv_resolution = Utils.findRequiredViewAsType(source, R.id.tv_ranking_resolution, "field 'tv_resolution'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_ranking_score, "field 'tv_score'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_ranking_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_ranking_des, "field 'tv_des'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_ranking_details, "field 'tv_details'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_search_play, "field 'tv_play'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_src = null;
    target.tv_resolution = null;
    target.tv_score = null;
    target.tv_title = null;
    target.tv_des = null;
    target.tv_details = null;
    target.tv_play = null;
  }
}
