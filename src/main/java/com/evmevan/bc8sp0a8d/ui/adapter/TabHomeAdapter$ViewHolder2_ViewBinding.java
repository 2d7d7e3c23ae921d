/*
 * Connects each view of one inflated listview_video_other_item row to the matching field of a
 * TabHomeAdapter.ViewHolder2, and later disconnects them. It works like the ViewHolder1 binding,
 * but it fills six tiles instead of four and also fetches the ViewStub that the adapter later
 * inflates into a pay button. The constructor does all lookups against the given root. unbind
 * reverses them after checking that it has not already run. Because the stub is fetched here, it
 * must still be a ViewStub in the tree when the holder is built, before anything has inflated it.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

public class TabHomeAdapter$ViewHolder2_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set once by the constructor and nulled by the first unbind, which uses
     * it to refuse a second call.
     */
    private TabHomeAdapter.ViewHolder2 target;

    @UiThread
    public TabHomeAdapter$ViewHolder2_ViewBinding(TabHomeAdapter.ViewHolder2 target, View source) {
        this.target = target;

        // The video2 ids map one to one onto holder fields of the same suffix, e.g.
        // tv_video2_title5 to tv_title5. The tile ids run 1 through 6, matching the six tiles the
        // adapter fills when a category has at least six videos.
        target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_video2_special, "field 'll_special'", LinearLayout.class);
        target.tv_special = Utils.findRequiredViewAsType(source, R.id.tv_video2_special, "field 'tv_special'", TextView.class);
        target.rl_item1 = Utils.findRequiredViewAsType(source, R.id.rl_video2_item1, "field 'rl_item1'", RelativeLayout.class);
        // Image slots are typed as NewRoundImageView, so the layout must use that class for each
        // iv_video2_image id.
        target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_video2_image1, "field 'iv_image1'", NewRoundImageView.class);
        target.tv_vf1 = Utils.findRequiredViewAsType(source, R.id.tv_video2_vf1, "field 'tv_vf1'", TextView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_video2_title1, "field 'tv_title1'", TextView.class);
        target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_video2_content1, "field 'tv_content1'", TextView.class);
        target.rl_item2 = Utils.findRequiredViewAsType(source, R.id.rl_video2_item2, "field 'rl_item2'", RelativeLayout.class);
        target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_video2_image2, "field 'iv_image2'", NewRoundImageView.class);
        target.tv_vf2 = Utils.findRequiredViewAsType(source, R.id.tv_video2_vf2, "field 'tv_vf2'", TextView.class);
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_video2_title2, "field 'tv_title2'", TextView.class);
        target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_video2_content2, "field 'tv_content2'", TextView.class);
        target.rl_item3 = Utils.findRequiredViewAsType(source, R.id.rl_video2_item3, "field 'rl_item3'", RelativeLayout.class);
        target.iv_image3 = Utils.findRequiredViewAsType(source, R.id.iv_video2_image3, "field 'iv_image3'", NewRoundImageView.class);
        target.tv_vf3 = Utils.findRequiredViewAsType(source, R.id.tv_video2_vf3, "field 'tv_vf3'", TextView.class);
        target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_video2_title3, "field 'tv_title3'", TextView.class);
        target.tv_content3 = Utils.findRequiredViewAsType(source, R.id.tv_video2_content3, "field 'tv_content3'", TextView.class);
        target.rl_item4 = Utils.findRequiredViewAsType(source, R.id.rl_video2_item4, "field 'rl_item4'", RelativeLayout.class);
        target.iv_image4 = Utils.findRequiredViewAsType(source, R.id.iv_video2_image4, "field 'iv_image4'", NewRoundImageView.class);
        target.tv_vf4 = Utils.findRequiredViewAsType(source, R.id.tv_video2_vf4, "field 'tv_vf4'", TextView.class);
        target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_video2_title4, "field 'tv_title4'", TextView.class);
        target.tv_content4 = Utils.findRequiredViewAsType(source, R.id.tv_video2_content4, "field 'tv_content4'", TextView.class);
        target.rl_item5 = Utils.findRequiredViewAsType(source, R.id.rl_video2_item5, "field 'rl_item5'", RelativeLayout.class);
        target.iv_image5 = Utils.findRequiredViewAsType(source, R.id.iv_video2_image5, "field 'iv_image5'", NewRoundImageView.class);
        target.tv_vf5 = Utils.findRequiredViewAsType(source, R.id.tv_video2_vf5, "field 'tv_vf5'", TextView.class);
        target.tv_title5 = Utils.findRequiredViewAsType(source, R.id.tv_video2_title5, "field 'tv_title5'", TextView.class);
        target.tv_content5 = Utils.findRequiredViewAsType(source, R.id.tv_video2_content5, "field 'tv_content5'", TextView.class);
        target.rl_item6 = Utils.findRequiredViewAsType(source, R.id.rl_video2_item6, "field 'rl_item6'", RelativeLayout.class);
        target.iv_image6 = Utils.findRequiredViewAsType(source, R.id.iv_video2_image6, "field 'iv_image6'", NewRoundImageView.class);
        target.tv_vf6 = Utils.findRequiredViewAsType(source, R.id.tv_video2_vf6, "field 'tv_vf6'", TextView.class);
        target.tv_title6 = Utils.findRequiredViewAsType(source, R.id.tv_video2_title6, "field 'tv_title6'", TextView.class);
        target.tv_content6 = Utils.findRequiredViewAsType(source, R.id.tv_video2_content6, "field 'tv_content6'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_video2_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_video2_left, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_video2_right, "field 'tv_right'", TextView.class);
        // The stub is looked up while still uninflated. After ViewHolder2 inflates it, this field
        // keeps pointing at the stub object, and the adapter then toggles the inflated content
        // through the stub's setVisibility.
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.vs_load_pay, "field 'mViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the member is cleared before the field list is walked.
        TabHomeAdapter.ViewHolder2 target = this.target;
        // The null member means unbind already ran; throwing makes a double unbind visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so this binding no longer holds the holder while its fields are cleared.
        this.target = null;

        // Each field set in the constructor is nulled here, so the row's views, including the pay
        // stub, are no longer held through the holder. Adding a binding above without clearing it
        // here would keep that view reachable.
        target.ll_special = null;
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
        target.rl_item3 = null;
        target.iv_image3 = null;
        target.tv_vf3 = null;
        target.tv_title3 = null;
        target.tv_content3 = null;
        target.rl_item4 = null;
        target.iv_image4 = null;
        target.tv_vf4 = null;
        target.tv_title4 = null;
        target.tv_content4 = null;
        target.rl_item5 = null;
        target.iv_image5 = null;
        target.tv_vf5 = null;
        target.tv_title5 = null;
        target.tv_content5 = null;
        target.rl_item6 = null;
        target.iv_image6 = null;
        target.tv_vf6 = null;
        target.tv_title6 = null;
        target.tv_content6 = null;
        target.ll_bottom = null;
        target.tv_left = null;
        target.tv_right = null;
        // The stub field is cleared as well; once cleared, a later bottomBtn call on this holder
        // would hit a null stub.
        target.mViewStub = null;
    }
}
