/*
 * Binds the two views annotated in TabHpMovieFragment by looking each one up by id in the source
 * view when constructed. The lookup fails if a view is missing or has the wrong type. unbind
 * clears both fields, and can run only once because a second call throws.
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

public class TabHpMovieFragment_ViewBinding implements Unbinder {
    private TabHpMovieFragment target;

    @UiThread
    public TabHpMovieFragment_ViewBinding(TabHpMovieFragment target, View source) {
        this.target = target;

        target.msv_container = Utils.findRequiredViewAsType(source, R.id.mv_common_container, "field 'msv_container'", MultipleStatusView.class);
        target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_common_container, "field 'mrv_container'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabHpMovieFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind finds null and throws.
        this.target = null;

        target.msv_container = null;
        target.mrv_container = null;
    }
}
