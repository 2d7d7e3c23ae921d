/*
 * Fills a TabHome2Adapter.ViewHolder2 with its views by id through Butter Knife, including the
 * nested RecyclerView and the ViewStub. unbind() nulls the same seven fields once and throws if it
 * is called again.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;

public class TabHome2Adapter$ViewHolder2_ViewBinding implements Unbinder {
    private TabHome2Adapter.ViewHolder2 target;

    /**
     * Runs inside ViewHolder2's constructor through ButterKnife.bind, so mViewStub is non-null by
     * the time that constructor adds its inflate listener. A missing id or a mismatched view class
     * throws here with the quoted field name.
     */
    @UiThread
    public TabHome2Adapter$ViewHolder2_ViewBinding(TabHome2Adapter.ViewHolder2 target, View source) {
        this.target = target;

        target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_video2_special, "field 'll_special'", LinearLayout.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_video2_text, "field 'tv_text'", TextView.class);
        target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_video2_msg, "field 'iv_msg'", ImageView.class);
        target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_video2_src, "field 'iv_src'", ImageView.class);
        target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_video2_special, "field 'tv_special'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_childReView, "field 'recyclerView'", RecyclerView.class);
        // The stub can be found as a ViewStub only before it is inflated, because inflation
        // replaces the stub in the view hierarchy.
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.vs_load_pay, "field 'mViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabHome2Adapter.ViewHolder2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_special = null;
        target.tv_text = null;
        target.iv_msg = null;
        target.iv_src = null;
        target.tv_special = null;
        target.recyclerView = null;
        target.mViewStub = null;
    }
}
