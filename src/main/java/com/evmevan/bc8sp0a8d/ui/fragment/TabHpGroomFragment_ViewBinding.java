/*
 * Looks up the fragment's two annotated views in the inflated layout and assigns them to its
 * fields, then clears both fields on unbind.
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

public class TabHpGroomFragment_ViewBinding implements Unbinder {
    private TabHpGroomFragment target;

    @UiThread
    public TabHpGroomFragment_ViewBinding(TabHpGroomFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the field in the message.
        target.msv_container = Utils.findRequiredViewAsType(source, R.id.mv_groom_container, "field 'msv_container'", MultipleStatusView.class);
        target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_groom_container, "field 'mrv_container'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabHpGroomFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msv_container = null;
        target.mrv_container = null;
    }
}
