/*
 * Binds NovelReaderAct's eight view fields to views found by id, and clears them again. The
 * one-argument constructor uses the activity's window decor view as the search root, while the
 * two-argument one looks each id up under the root it is given. unbind drops the target before
 * nulling the fields, so it works once per binding.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.reader.app.custom.novel.ContentSwitchView;

public class NovelReaderAct_ViewBinding implements Unbinder {
  private NovelReaderAct target;

  @UiThread
  public NovelReaderAct_ViewBinding(NovelReaderAct target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelReaderAct_ViewBinding(NovelReaderAct target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when its id is absent from the
    // searched tree, so a layout that drops one of these ids breaks binding.
    target.mtv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_novel_reader_recharge, "field 'mtv_recharge'", TextView.class);
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_novel_reader_back, "field 'miv_back'", ImageView.class);
    target.mBtnCatalogue = Utils.findRequiredViewAsType(source, R.id.btn_catalogue, "field 'mBtnCatalogue'", Button.class);
    // vMenuBg is bound as a plain View, so no view type is checked for it.
    target.vMenuBg = Utils.findRequiredView(source, R.id.v_menu_bg, "field 'vMenuBg'");
    target.llMenuTop = Utils.findRequiredViewAsType(source, R.id.ll_menu_top, "field 'llMenuTop'", LinearLayout.class);
    target.llMenuBottom = Utils.findRequiredViewAsType(source, R.id.ll_menu_bottom, "field 'llMenuBottom'", LinearLayout.class);
    target.flMenu = Utils.findRequiredViewAsType(source, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    target.mNovelView = Utils.findRequiredViewAsType(source, R.id.cs_novel_content, "field 'mNovelView'", ContentSwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovelReaderAct target = this.target;
    // A second unbind throws because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv_recharge = null;
    target.miv_back = null;
    target.mBtnCatalogue = null;
    target.vMenuBg = null;
    target.llMenuTop = null;
    target.llMenuBottom = null;
    target.flMenu = null;
    target.mNovelView = null;
  }
}
