/*
 * Binds a TabHome2Adapter.ViewHolder4 to its layout with Butter Knife. The constructor fills the
 * header views, two item slots (container, image and three text views each), a bottom bar and two
 * tag views by id. unbind() clears each of those fields once and throws on a second call.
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

public class TabHome2Adapter$ViewHolder4_ViewBinding implements Unbinder {
    /**
     * Set by the constructor. unbind() nulls it and then refuses to run again.
     */
    private TabHome2Adapter.ViewHolder4 target;

    /**
     * Main thread only. Each lookup throws with the quoted field name if the view is absent or of
     * another type. Unlike ViewHolder1, the item images here are looked up as plain ImageView, so
     * any ImageView subclass in the layout satisfies them.
     */
    @UiThread
    public TabHome2Adapter$ViewHolder4_ViewBinding(TabHome2Adapter.ViewHolder4 target, View source) {
        this.target = target;

        target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_video4_special, "field 'll_special'", LinearLayout.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_video4_text, "field 'tv_text'", TextView.class);
        target.iv_msg = Utils.findRequiredViewAsType(source, R.id.iv_video4_msg, "field 'iv_msg'", ImageView.class);
        target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_video4_src, "field 'iv_src'", ImageView.class);
        target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_video4_special, "field 'tv_special'", TextView.class);
        // First item slot: a container, an image and three text views.
        target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_video4_item1, "field 'rl_item1'", RelativeLayout.class);
        target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_video4_image1, "field 'iv_image1'", ImageView.class);
        target.tv_vf1 = Utils.findRequiredViewAsType(source, R.id.tv_video4_vf1, "field 'tv_vf1'", TextView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_video4_title1, "field 'tv_title1'", TextView.class);
        target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_video4_content1, "field 'tv_content1'", TextView.class);
        // Second item slot, with the same shape as the first.
        target.rl_item2 = Utils.findRequiredViewAsType(source, R.id.rl_video4_item2, "field 'rl_item2'", RelativeLayout.class);
        target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_video4_image2, "field 'iv_image2'", ImageView.class);
        target.tv_vf2 = Utils.findRequiredViewAsType(source, R.id.tv_video4_vf2, "field 'tv_vf2'", TextView.class);
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_video4_title2, "field 'tv_title2'", TextView.class);
        target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_video4_content2, "field 'tv_content2'", TextView.class);
        // The bottom bar and the two tag views come last. Their lookup order has no effect on the
        // result, since each view is found independently by id.
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_video4_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_video4_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_video4_right, "field 'tv_right'", TextView.class);
        target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_video4_tag1, "field 'tv_tag1'", TextView.class);
        target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_video4_tag2, "field 'tv_tag2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabHome2Adapter.ViewHolder4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is cleared, so the holder stops referencing its views.
        target.ll_special = null;
        target.tv_text = null;
        target.iv_msg = null;
        target.iv_src = null;
        target.tv_special = null;
        target.rl_item1 = null;
        target.iv_image1 = null;
        target.tv_vf1 = null;
        target.tv_title1 = null;
        target.tv_content1 = null;
        target.rl_item2 = null;
        target.iv_image2 = null;
        target.tv_vf2 = null;
        target.tv_title2 = null;
        target.tv_content2 = null;
        target.ll_bottom = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_tag1 = null;
        target.tv_tag2 = null;
    }
}
