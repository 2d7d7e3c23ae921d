/*
 * Connects each view field of MineSetAct to the view with the matching id in its layout, and
 * detaches them again on unbind. The constructor without a view uses the window's decor view as
 * the search root. Every field is required, so a missing id or a view of another type makes
 * ButterKnife's Utils fail during construction, naming the field. Unbinding works only once: the
 * stored target is cleared first, so a second call throws IllegalStateException before any field
 * is touched.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class MineSetAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards.
   */
  private MineSetAct target;

  @UiThread
  public MineSetAct_ViewBinding(MineSetAct target) {
    // Searching from the decor view covers the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSetAct_ViewBinding(MineSetAct target, View source) {
    this.target = target;

    // The order of the lookups has no effect on the result; each one only needs its id to be
    // present in the layout.
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_set_back, "field 'miv_back'", ImageView.class);
    target.mll_definition = Utils.findRequiredViewAsType(source, R.id.ll_set_definition, "field 'mll_definition'", LinearLayout.class);
    target.mtv_definition = Utils.findRequiredViewAsType(source, R.id.tv_set_definition, "field 'mtv_definition'", TextView.class);
    target.mll_cache = Utils.findRequiredViewAsType(source, R.id.ll_set_cache, "field 'mll_cache'", LinearLayout.class);
    target.mtv_cache = Utils.findRequiredViewAsType(source, R.id.tv_set_cache, "field 'mtv_cache'", TextView.class);
    target.mll_down = Utils.findRequiredViewAsType(source, R.id.ll_set_down, "field 'mll_down'", LinearLayout.class);
    target.mcb_down = Utils.findRequiredViewAsType(source, R.id.cb_set_down, "field 'mcb_down'", CheckBox.class);
    target.mll_push = Utils.findRequiredViewAsType(source, R.id.ll_set_push, "field 'mll_push'", LinearLayout.class);
    target.mcb_push = Utils.findRequiredViewAsType(source, R.id.cb_set_push, "field 'mcb_push'", CheckBox.class);
    target.mll_clear = Utils.findRequiredViewAsType(source, R.id.ll_set_clear, "field 'mll_clear'", LinearLayout.class);
    target.mtv_clear = Utils.findRequiredViewAsType(source, R.id.tv_set_clear, "field 'mtv_clear'", TextView.class);
    target.mll_check = Utils.findRequiredViewAsType(source, R.id.ll_set_check, "field 'mll_check'", LinearLayout.class);
    target.mtv_check = Utils.findRequiredViewAsType(source, R.id.tv_set_check, "field 'mtv_check'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSetAct target = this.target;
    // This guard is why each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the thirteen bound fields is nulled, so the activity keeps no references to the
    // detached views.
    target.miv_back = null;
    target.mll_definition = null;
    target.mtv_definition = null;
    target.mll_cache = null;
    target.mtv_cache = null;
    target.mll_down = null;
    target.mcb_down = null;
    target.mll_push = null;
    target.mcb_push = null;
    target.mll_clear = null;
    target.mtv_clear = null;
    target.mll_check = null;
    target.mtv_check = null;
  }
}
