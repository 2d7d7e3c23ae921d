/*
 * Binds the five views of a TabHome2Adapter.ViewHolderAD by id through Butter Knife: a container,
 * a NewRoundImageView image, a title, a description and a tag. unbind() nulls them once and throws
 * on a second call.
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

public class TabHome2Adapter$ViewHolderAD_ViewBinding implements Unbinder {
    private TabHome2Adapter.ViewHolderAD target;

    /**
     * Main thread only. Any missing id or wrong view class throws with the quoted field name, so
     * the ad layout must contain all five ids.
     */
    @UiThread
    public TabHome2Adapter$ViewHolderAD_ViewBinding(TabHome2Adapter.ViewHolderAD target, View source) {
        this.target = target;

        target.rl_vcontainer_ad = Utils.findRequiredViewAsType(source, R.id.rl_videoad_vcontainer, "field 'rl_vcontainer_ad'", RelativeLayout.class);
        target.iv_viamge_ad = Utils.findRequiredViewAsType(source, R.id.iv_videoad_vimage, "field 'iv_viamge_ad'", NewRoundImageView.class);
        target.tv_vtitle_ad = Utils.findRequiredViewAsType(source, R.id.tv_videad_vtitle, "field 'tv_vtitle_ad'", TextView.class);
        target.tv_vdes_ad = Utils.findRequiredViewAsType(source, R.id.tv_videoad_vdes, "field 'tv_vdes_ad'", TextView.class);
        target.tv_tag_ad = Utils.findRequiredViewAsType(source, R.id.tv_videoad_tag, "field 'tv_tag_ad'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields, so a repeated unbind() fails fast.
        TabHome2Adapter.ViewHolderAD target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the holder's references to the ad views.
        target.rl_vcontainer_ad = null;
        target.iv_viamge_ad = null;
        target.tv_vtitle_ad = null;
        target.tv_vdes_ad = null;
        target.tv_tag_ad = null;
    }
}
