/*
 * Binds the five views of a TabHome2Adapter.ViewHolder5 by id through Butter Knife: a container, a
 * NewRoundImageView image and three text views. unbind() nulls them once and throws on a repeated
 * call.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

public class TabHome2Adapter$ViewHolder5_ViewBinding implements Unbinder {
    private TabHome2Adapter.ViewHolder5 target;

    /**
     * Main thread only. A missing id or a mismatched class throws with the quoted field name. The
     * adapter hides rl_vcontainer when the row has no child video.
     */
    @UiThread
    public TabHome2Adapter$ViewHolder5_ViewBinding(TabHome2Adapter.ViewHolder5 target, View source) {
        this.target = target;

        target.rl_vcontainer = Utils.findRequiredViewAsType(source, R.id.rl_video5_vcontainer, "field 'rl_vcontainer'", RelativeLayout.class);
        target.iv_viamge = Utils.findRequiredViewAsType(source, R.id.iv_video5_vimage, "field 'iv_viamge'", NewRoundImageView.class);
        target.tv_vtitle = Utils.findRequiredViewAsType(source, R.id.tv_video5_vtitle, "field 'tv_vtitle'", TextView.class);
        target.tv_vdes = Utils.findRequiredViewAsType(source, R.id.tv_video5_vdes, "field 'tv_vdes'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_video5_tag, "field 'tv_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulls target first, so another unbind() call throws.
        TabHome2Adapter.ViewHolder5 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the holder's view references.
        target.rl_vcontainer = null;
        target.iv_viamge = null;
        target.tv_vtitle = null;
        target.tv_vdes = null;
        target.tv_tag = null;
    }
}
