/*
 * Binds the special fragment's status view and recycler list by id and type, and nulls them on
 * unbind. A second unbind call throws IllegalStateException because target is cleared first.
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

public class TabSpecialFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind to mark that the bindings are gone.
     */
    private TabSpecialFragment target;

    @UiThread
    public TabSpecialFragment_ViewBinding(TabSpecialFragment target, View source) {
        this.target = target;

        target.msv_container = Utils.findRequiredViewAsType(source, R.id.ms_special_container, "field 'msv_container'", MultipleStatusView.class);
        target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_special_container, "field 'mrv_container'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabSpecialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msv_container = null;
        target.mrv_container = null;
    }
}
