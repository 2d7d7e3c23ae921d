/*
 * Binds the tab strip, the pager and the title text of TabMultipleFragment from its inflated
 * layout, and clears them again in unbind.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.app.core.custom.tablayout.TabLayout;

public class TabMultipleFragment_ViewBinding implements Unbinder {
    private TabMultipleFragment target;

    @UiThread
    public TabMultipleFragment_ViewBinding(TabMultipleFragment target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if the layout lacks this id or holds a different view
        // class there.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_multiple_tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_multiple_container, "field 'mViewPager'", ViewPager.class);
        target.mtv_weal = Utils.findRequiredViewAsType(source, R.id.tv_multiple_weal, "field 'mtv_weal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabMultipleFragment target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mtv_weal = null;
    }
}
