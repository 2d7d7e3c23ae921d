/*
 * Connects the four @BindView fields of SpecialDetailsAct to their views by id, and clears them
 * again in unbind. findRequiredViewAsType throws if a view is missing or has the wrong type, so
 * the layout must contain every id used here.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class SpecialDetailsAct_ViewBinding implements Unbinder {
    private SpecialDetailsAct   target;

    @UiThread
    public SpecialDetailsAct_ViewBinding(SpecialDetailsAct target) {
        // The one-argument form searches the whole window through the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialDetailsAct_ViewBinding(SpecialDetailsAct target, View source) {
        this.target = target;

        target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_special_details_back, "field 'miv_back'", ImageView.class);

        target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_special_details_title, "field 'mtv_title'", TextView.class);

        target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_special_details_container, "field 'msv_container'", MultipleStatusView.class);
        target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_special_details_container, "field 'mrv_container'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialDetailsAct   target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.miv_back = null;
        target.mtv_title = null;
        target.msv_container = null;
        target.mrv_container = null;
    }
}
