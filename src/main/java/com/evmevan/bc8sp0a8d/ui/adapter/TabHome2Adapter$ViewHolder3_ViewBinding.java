/*
 * Binds a TabHome2Adapter.ViewHolder3 to its layout with Butter Knife. The constructor looks up
 * the five header views and three item slots by id, each slot being a container, an image, a title
 * and a description. unbind() sets them all back to null. The holder is bound once and unbound at
 * most once, since a second unbind throws.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

public class TabHome2Adapter$ViewHolder3_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated unbind is detected.
     */
    private TabHome2Adapter.ViewHolder3 target;

    /**
     * Main thread only. A view that is missing or not of the named class makes
     * findRequiredViewAsType throw with the quoted field name, so layout edits that break these
     * ids fail when the holder is created rather than at bind time.
     */
    @UiThread
    public TabHome2Adapter$ViewHolder3_ViewBinding(TabHome2Adapter.ViewHolder3 target, View source) {
        this.target = target;

        target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_video3_special, "field 'll_special'", LinearLayout.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_video3_text, "field 'tv_text'", TextView.class);
        target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_video3_msg, "field 'iv_msg'", ImageView.class);
        target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_video3_src, "field 'iv_src'", ImageView.class);
        target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_video3_special, "field 'tv_special'", TextView.class);
        // Item slots 1 to 3, in order. The adapter fills them from child videos 0 to 2 and hides
        // all three when fewer than three exist.
        target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_video3_item1, "field 'rl_item1'", RelativeLayout.class);
        // A NewRoundImageView is required here, so the layout must use that class for these
        // images, not a plain ImageView.
        target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_video3_img1, "field 'iv_img1'", NewRoundImageView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_video3_title1, "field 'tv_title1'", TextView.class);
        target.tv_des1 = Utils.findRequiredViewAsType(source, R.id.tv_video3_des1, "field 'tv_des1'", TextView.class);
        target.rl_item2 = Utils.findRequiredViewAsType(source, R.id.rl_video3_item2, "field 'rl_item2'", RelativeLayout.class);
        target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_video3_img2, "field 'iv_img2'", NewRoundImageView.class);
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_video3_title2, "field 'tv_title2'", TextView.class);
        target.tv_des2 = Utils.findRequiredViewAsType(source, R.id.tv_video3_des2, "field 'tv_des2'", TextView.class);
        target.rl_item3 = Utils.findRequiredViewAsType(source, R.id.rl_video3_item3, "field 'rl_item3'", RelativeLayout.class);
        target.iv_img3 = Utils.findRequiredViewAsType(source, R.id.iv_video3_img3, "field 'iv_img3'", NewRoundImageView.class);
        target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_video3_title3, "field 'tv_title3'", TextView.class);
        target.tv_des3 = Utils.findRequiredViewAsType(source, R.id.tv_video3_des3, "field 'tv_des3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is taken and cleared first, so the fields below are nulled through the local
        // copy even though the field itself is already null.
        TabHome2Adapter.ViewHolder3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_special = null;
        target.tv_text = null;
        target.iv_msg = null;
        target.iv_src = null;
        target.tv_special = null;
        target.rl_item1 = null;
        target.iv_img1 = null;
        target.tv_title1 = null;
        target.tv_des1 = null;
        target.rl_item2 = null;
        target.iv_img2 = null;
        target.tv_title2 = null;
        target.tv_des2 = null;
        target.rl_item3 = null;
        target.iv_img3 = null;
        target.tv_title3 = null;
        target.tv_des3 = null;
    }
}
