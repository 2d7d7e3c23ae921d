/*
 * Binds the status container and the recycler view of TabNovelFragment from its layout, and nulls
 * both fields again in unbind.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class TabNovelFragment_ViewBinding implements Unbinder {
    private TabNovelFragment target;
    @UiThread
    public TabNovelFragment_ViewBinding(TabNovelFragment target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if the id is missing or the view is not the expected
        // class.
        target.msv_container = Utils.findRequiredViewAsType(source, R.id.mv_novel_container, "field 'msv_container'", MultipleStatusView.class);
        target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_novel_container, "field 'mrv_container'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabNovelFragment target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msv_container = null;
        target.mrv_container = null;
    }
}
