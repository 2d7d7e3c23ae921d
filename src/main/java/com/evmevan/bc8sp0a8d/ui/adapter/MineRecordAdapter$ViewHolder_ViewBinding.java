/*
 * Binds the five views of one MineRecordAdapter row to its ViewHolder and clears them again on
 * unbind. Each view is looked up by id in the row and assigned to its field as the expected type,
 * and a missing or mistyped view throws with the field name. The selection marker is bound as an
 * ImageView, not as a checkbox widget. A second unbind throws because the stored holder is already
 * null.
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

public class MineRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MineRecordAdapter.ViewHolder target;

  @UiThread
  public MineRecordAdapter$ViewHolder_ViewBinding(MineRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_time'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_record_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tv_title'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_record_progress, "field 'tv_progress'", TextView.class);
    target.cb_selected = Utils.findRequiredViewAsType(source, R.id.cb_record_selected, "field 'cb_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRecordAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_progress = null;
    target.cb_selected = null;
  }
}
