/*
 * Binds NovelListAct's four @BindView fields by finding each id under a root view, by default the
 * window's decor view. unbind nulls the fields and forgets the activity.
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

public class NovelListAct_ViewBinding implements Unbinder {
    private NovelListAct target;

    @UiThread
    public NovelListAct_ViewBinding(NovelListAct target) {
        // The decor view works as the root only after the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NovelListAct_ViewBinding(NovelListAct target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in the message when the id is
        // absent or is another view type.
        target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_actionbar_back, "field " +
                "'miv_back'", ImageView.class);
        target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field " +
                "'mtv_title'", TextView.class);
        target.msv_container = Utils.findRequiredViewAsType(source, R.id
                .mv_novel_list_container, "field 'msv_container'", MultipleStatusView.class);
        target.mrv_container = Utils.findRequiredViewAsType(source, R.id
                .rv_novel_list_container, "field 'mrv_container'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NovelListAct target = this.target;
        // Guards against a second unbind, since the next step clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.miv_back = null;
        target.mtv_title = null;
        target.msv_container = null;
        target.mrv_container = null;
    }
}
