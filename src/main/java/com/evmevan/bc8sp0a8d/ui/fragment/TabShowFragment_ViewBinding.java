/*
 * Binds the show fragment's three action bar views and its container from the layout by id and
 * type, and clears them on unbind. unbind clears its target reference first, so calling it twice
 * throws IllegalStateException.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class TabShowFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private TabShowFragment target;

    @UiThread
    public TabShowFragment_ViewBinding(TabShowFragment target, View source) {
        this.target = target;

        // A missing or wrongly typed view fails here, with the quoted field name in the error
        // message.
        target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
        target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
        target.mtv_right = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'mtv_right'", TextView.class);
        target.mll_container = Utils.findRequiredViewAsType(source, R.id.ll_show_container, "field 'mll_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabShowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.miv_back = null;
        target.mtv_title = null;
        target.mtv_right = null;
        target.mll_container = null;
    }
}
