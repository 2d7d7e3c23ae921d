/*
 * Wires the views of one sheet list item to the fields of SheetDetailsAdapter.ViewHolder and later
 * detaches them. The constructor finds each field's view by id under the item root and casts it to
 * the field's type. unbind first drops the holder, then clears every field the constructor set.
 * The held target is the only state: it is non-null from construction until the first unbind, and
 * a second unbind throws.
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

public class SheetDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which also records that the bindings are already
   * cleared.
   */
  private SheetDetailsAdapter.ViewHolder target;

  /**
   * Runs on the main thread because the views belong to the UI. source is the inflated item root,
   * and every lookup searches only within it, so all 31 ids must exist in that layout.
   */
  @UiThread
  public SheetDetailsAdapter$ViewHolder_ViewBinding(SheetDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error, so a layout change fails here at bind time
    // rather than as a null field later.
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title, "field 'tv_special'", TextView.class);
    target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_sheet_item1, "field 'rl_item1'", RelativeLayout.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_sheet_image1, "field 'iv_image1'", ImageView.class);
    target.tv_vf1 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_vf1, "field 'tv_vf1'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title1, "field 'tv_title1'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_content1, "field 'tv_content1'", TextView.class);
    // The same five lookups repeat for each of the six slots, in this order: container, image, vf
    // text, title and content.
    target.rl_item2 = Utils.findRequiredViewAsType(source, R.id.rl_sheet_item2, "field 'rl_item2'", RelativeLayout.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_sheet_image2, "field 'iv_image2'", ImageView.class);
    target.tv_vf2 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_vf2, "field 'tv_vf2'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title2, "field 'tv_title2'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_content2, "field 'tv_content2'", TextView.class);
    target.rl_item3 = Utils.findRequiredViewAsType(source, R.id.rl_sheet_item3, "field 'rl_item3'", RelativeLayout.class);
    target.iv_image3 = Utils.findRequiredViewAsType(source, R.id.iv_sheet_image3, "field 'iv_image3'", ImageView.class);
    target.tv_vf3 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_vf3, "field 'tv_vf3'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title3, "field 'tv_title3'", TextView.class);
    target.tv_content3 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_content3, "field 'tv_content3'", TextView.class);
    target.rl_item4 = Utils.findRequiredViewAsType(source, R.id.rl_sheet_item4, "field 'rl_item4'", RelativeLayout.class);
    target.iv_image4 = Utils.findRequiredViewAsType(source, R.id.iv_sheet_image4, "field 'iv_image4'", ImageView.class);
    target.tv_vf4 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_vf4, "field 'tv_vf4'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title4, "field 'tv_title4'", TextView.class);
    target.tv_content4 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_content4, "field 'tv_content4'", TextView.class);
    target.rl_item5 = Utils.findRequiredViewAsType(source, R.id.rl_sheet_item5, "field 'rl_item5'", RelativeLayout.class);
    target.iv_image5 = Utils.findRequiredViewAsType(source, R.id.iv_sheet_image5, "field 'iv_image5'", ImageView.class);
    target.tv_vf5 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_vf5, "field 'tv_vf5'", TextView.class);
    target.tv_title5 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title5, "field 'tv_title5'", TextView.class);
    target.tv_content5 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_content5, "field 'tv_content5'", TextView.class);
    target.rl_item6 = Utils.findRequiredViewAsType(source, R.id.rl_sheet_item6, "field 'rl_item6'", RelativeLayout.class);
    target.iv_image6 = Utils.findRequiredViewAsType(source, R.id.iv_sheet_image6, "field 'iv_image6'", ImageView.class);
    target.tv_vf6 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_vf6, "field 'tv_vf6'", TextView.class);
    target.tv_title6 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_title6, "field 'tv_title6'", TextView.class);
    target.tv_content6 = Utils.findRequiredViewAsType(source, R.id.tv_sheet_content6, "field 'tv_content6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the fields below can still
    // be reached once this.target is null.
    SheetDetailsAdapter.ViewHolder target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the item's views, and any later
    // code reading these fields gets null.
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
    target.rl_item5 = null;
    target.iv_image5 = null;
    target.tv_vf5 = null;
    target.tv_title5 = null;
    target.tv_content5 = null;
    target.rl_item6 = null;
    target.iv_image6 = null;
    target.tv_vf6 = null;
    target.tv_title6 = null;
    target.tv_content6 = null;
  }
}
