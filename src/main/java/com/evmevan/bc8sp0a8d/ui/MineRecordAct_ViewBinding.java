/*
 * Connects MineRecordAct's annotated view fields to the views in its layout. The constructors look
 * up the action-bar views, the status view, the recycler list, the bottom bar and its two buttons
 * by id under a root view. unbind later sets each of those fields back to null. The binding keeps
 * a reference to the activity until unbind, and unbind may succeed only once per instance.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.app.main.custom.recyclerview.XRecyclerView;

public class MineRecordAct_ViewBinding implements Unbinder {

    private MineRecordAct target;

    @UiThread
    public MineRecordAct_ViewBinding(MineRecordAct target) {
        // Searching from the window's decor view requires the activity's content view to be set
        // before this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineRecordAct_ViewBinding(MineRecordAct target, View source) {
        this.target = target;

        target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field 'miv_back'", ImageView.class);
        target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mtv_title'", TextView.class);
        target.miv_right = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_right, "field 'miv_right'", ImageView.class);
        target.mtv_right = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_right, "field 'mtv_right'", TextView.class);
        // The status view and the list are cast to their custom classes, so the layout must
        // declare those exact types under these ids or the lookup throws.
        target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_record_container, "field 'msv_container'", MultipleStatusView.class);
        target.mrv_container = Utils.findRequiredViewAsType(source, R.id.rv_record_container, "field 'mrv_container'", XRecyclerView.class);
        target.mll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_record_bottom, "field 'mll_bottom'", LinearLayout.class);
        target.mtv_all = Utils.findRequiredViewAsType(source, R.id.tv_record_all, "field 'mtv_all'", TextView.class);
        target.mtv_delete = Utils.findRequiredViewAsType(source, R.id.tv_record_delete, "field 'mtv_delete'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineRecordAct target = this.target;
        // Fails fast when the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first so the binding stops holding the activity, and the
        // local copy is then used to null each field.
        this.target = null;
        target.miv_back = null;
        target.mtv_title = null;
        target.miv_right = null;
        target.mtv_right = null;
        target.msv_container = null;
        target.mrv_container = null;
        target.mll_bottom = null;
        target.mtv_all = null;
        target.mtv_delete = null;
    }
}
