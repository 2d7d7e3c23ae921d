/*
 * Connects the tab-sheet fragment's annotated fields to views in its inflated layout, and releases
 * them again. The constructor runs on the UI thread once the layout exists. unbind clears target
 * first, so a second call throws IllegalStateException, and then nulls every view field so the
 * fragment holds no stale views.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.app.core.custom.tablayout.TabLayout;

public class TabSheetFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It becomes null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private TabSheetFragment target;

    @UiThread
    public TabSheetFragment_ViewBinding(TabSheetFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type. If the view is
        // absent, the quoted description names the field in the thrown error.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_sheet_tab, "field 'mTabLayout'", TabLayout.class);
        target.mll_search = Utils.findRequiredViewAsType(source, R.id.ll_sheet_search, "field 'mll_search'", LinearLayout.class);
        target.mll_kinds = Utils.findRequiredViewAsType(source, R.id.ll_sheet_kinds, "field 'mll_kinds'", LinearLayout.class);
        target.mtv_one = Utils.findRequiredViewAsType(source, R.id.tv_sheet_kind_one, "field 'mtv_one'", TextView.class);
        target.mtv_two = Utils.findRequiredViewAsType(source, R.id.tv_sheet_kind_two, "field 'mtv_two'", TextView.class);
        target.mtv_three = Utils.findRequiredViewAsType(source, R.id.tv_sheet_kind_three, "field 'mtv_three'", TextView.class);
        target.miv_time = Utils.findRequiredViewAsType(source, R.id.iv_sheet_time, "field 'miv_time'", ImageView.class);
        target.miv_see = Utils.findRequiredViewAsType(source, R.id.iv_sheet_see, "field 'miv_see'", ImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_sheet_container, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the references into the released view hierarchy.
        target.mTabLayout = null;
        target.mll_search = null;
        target.mll_kinds = null;
        target.mtv_one = null;
        target.mtv_two = null;
        target.mtv_three = null;
        target.miv_time = null;
        target.miv_see = null;
        target.mViewPager = null;
    }
}
