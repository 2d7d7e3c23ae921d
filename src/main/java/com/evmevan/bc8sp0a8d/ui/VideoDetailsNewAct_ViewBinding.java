/*
 * Connects the video details activity's layout views to its fields, and later detaches them. The
 * constructor looks up each required view by id under a root view, checks it against the field's
 * widget class and stores it straight into the activity. unbind then sets each of those fields
 * back to null and drops its own reference to the activity. The binding must be created after the
 * activity's content view is set. unbind may run only once, because the held target is the only
 * record that the views are still attached.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

/**
 * Implements Unbinder so the activity can keep a single handle and release every bound view with
 * one call, without knowing which fields were filled.
 */
public class VideoDetailsNewAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind reads it to decide whether clearing is
     * still allowed.
     */
    private VideoDetailsNewAct target;

    /**
     * Searches from the window's decor view, so every id must be reachable in the whole window
     * hierarchy. Called before the activity has set its content view, the ids are absent and the
     * first lookup throws.
     */
    @UiThread
    public VideoDetailsNewAct_ViewBinding(VideoDetailsNewAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the same lookups can run against any view tree that holds these
     * ids, not only the activity's window.
     */
    @UiThread
    public VideoDetailsNewAct_ViewBinding(VideoDetailsNewAct target, View source) {
        // Stored before any lookup runs. If a lookup throws, the constructor never completes and
        // no binding object exists to unbind.
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field when the id is
        // missing or the view is not an instance of the given class. A layout edit that removes or
        // retypes any of these views therefore fails here, at creation, rather than later inside
        // the activity.
        target.mmv_container = Utils.findRequiredViewAsType(source, R.id.mv_details_new_container, "field 'mmv_container'", MultipleStatusView.class);
        target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_details_new_container, "field 'msv_container'", ScrollView.class);
        target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_details_new_back, "field 'miv_back'", ImageView.class);
        target.mtv_play = Utils.findRequiredViewAsType(source, R.id.tv_details_new_play, "field 'mtv_play'", TextView.class);
        target.miv_play = Utils.findRequiredViewAsType(source, R.id.iv_details_new_play, "field 'miv_play'", ImageView.class);
        target.miv_image = Utils.findRequiredViewAsType(source, R.id.iv_details_new_image, "field 'miv_image'", ImageView.class);
        target.mrl_app = Utils.findRequiredViewAsType(source, R.id.rl_details_new_app, "field 'mrl_app'", RelativeLayout.class);
        // The check is a class cast, so the layout's widget must be this custom round image view
        // or a subclass of it; a plain ImageView under this id fails.
        target.miv_app_image = Utils.findRequiredViewAsType(source, R.id.iv_details_new_app_image, "field 'miv_app_image'", NewRoundImageView.class);
        target.mtv_app_title = Utils.findRequiredViewAsType(source, R.id.tv_details_new_app_title, "field 'mtv_app_title'", TextView.class);
        target.mtv_app_des = Utils.findRequiredViewAsType(source, R.id.tv_details_new_app_des, "field 'mtv_app_des'", TextView.class);
        target.mtv_app_type = Utils.findRequiredViewAsType(source, R.id.tv_details_new_app_type, "field 'mtv_app_type'", TextView.class);
        target.mtv_app_install = Utils.findRequiredViewAsType(source, R.id.tv_details_new_app_install, "field 'mtv_app_install'", TextView.class);
        target.mtv_app_play = Utils.findRequiredViewAsType(source, R.id.tv_details_new_app_playwith, "field 'mtv_app_play'", TextView.class);
        target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_details_new_title, "field 'mtv_title'", TextView.class);
        target.mtv_status = Utils.findRequiredViewAsType(source, R.id.tv_details_new_status, "field 'mtv_status'", TextView.class);
        target.mtv_syn = Utils.findRequiredViewAsType(source, R.id.tv_details_new_synopsis, "field 'mtv_syn'", TextView.class);
        target.miv_follow = Utils.findRequiredViewAsType(source, R.id.iv_details_new_follow, "field 'miv_follow'", ImageView.class);
        target.mtv_customer = Utils.findRequiredViewAsType(source, R.id.tv_details_new_customer, "field 'mtv_customer'", TextView.class);
        target.mrl_ads = Utils.findRequiredViewAsType(source, R.id.rl_details_new_image_ad, "field 'mrl_ads'", RelativeLayout.class);
        target.new_ad_vimage = Utils.findRequiredViewAsType(source, R.id.iv_details_new_ad_vimage, "field 'new_ad_vimage'", ImageView.class);
        target.new_ad_vtitle = Utils.findRequiredViewAsType(source, R.id.tv_details_new_ad_vtitle, "field 'new_ad_vtitle'", TextView.class);
        target.new_ad_vdes = Utils.findRequiredViewAsType(source, R.id.tv_details_new_ad_vdes, "field 'new_ad_vdes'", TextView.class);
        // The container and title here head a block of four parallel item groups, numbered 11 to
        // 14 in the fields and 1 to 4 in the ids. Each group has a container plus image, def,
        // score, title and content views.
        target.mll_one = Utils.findRequiredViewAsType(source, R.id.ll_details_new_one, "field 'mll_one'", LinearLayout.class);
        target.mtv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_details_new_title1, "field 'mtv_title1'", TextView.class);
        // The item ids and fields have to stay aligned by number. Adding or removing an item means
        // matching edits to the layout, this constructor and unbind.
        target.mrl_item11 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item1, "field 'mrl_item11'", RelativeLayout.class);
        target.mrl_item12 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item2, "field 'mrl_item12'", RelativeLayout.class);
        target.mrl_item13 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item3, "field 'mrl_item13'", RelativeLayout.class);
        target.mrl_item14 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item4, "field 'mrl_item14'", RelativeLayout.class);
        target.miv_image11 = Utils.findRequiredViewAsType(source, R.id.iv_details1_image1, "field 'miv_image11'", ImageView.class);
        target.mtv_def11 = Utils.findRequiredViewAsType(source, R.id.tv_details1_def1, "field 'mtv_def11'", TextView.class);
        target.mtv_score11 = Utils.findRequiredViewAsType(source, R.id.tv_details1_score1, "field 'mtv_score11'", TextView.class);
        target.mtv_title11 = Utils.findRequiredViewAsType(source, R.id.tv_details1_title1, "field 'mtv_title11'", TextView.class);
        target.mtv_content11 = Utils.findRequiredViewAsType(source, R.id.tv_details1_content1, "field 'mtv_content11'", TextView.class);
        target.miv_image12 = Utils.findRequiredViewAsType(source, R.id.iv_details1_image2, "field 'miv_image12'", ImageView.class);
        target.mtv_def12 = Utils.findRequiredViewAsType(source, R.id.tv_details1_def2, "field 'mtv_def12'", TextView.class);
        target.mtv_score12 = Utils.findRequiredViewAsType(source, R.id.tv_details1_score2, "field 'mtv_score12'", TextView.class);
        target.mtv_title12 = Utils.findRequiredViewAsType(source, R.id.tv_details1_title2, "field 'mtv_title12'", TextView.class);
        target.mtv_content12 = Utils.findRequiredViewAsType(source, R.id.tv_details1_content2, "field 'mtv_content12'", TextView.class);
        target.miv_image13 = Utils.findRequiredViewAsType(source, R.id.iv_details1_image3, "field 'miv_image13'", ImageView.class);
        target.mtv_def13 = Utils.findRequiredViewAsType(source, R.id.tv_details1_def3, "field 'mtv_def13'", TextView.class);
        target.mtv_score13 = Utils.findRequiredViewAsType(source, R.id.tv_details1_score3, "field 'mtv_score13'", TextView.class);
        target.mtv_title13 = Utils.findRequiredViewAsType(source, R.id.tv_details1_title3, "field 'mtv_title13'", TextView.class);
        target.mtv_content13 = Utils.findRequiredViewAsType(source, R.id.tv_details1_content3, "field 'mtv_content13'", TextView.class);
        target.miv_image14 = Utils.findRequiredViewAsType(source, R.id.iv_details1_image4, "field 'miv_image14'", ImageView.class);
        target.mtv_def14 = Utils.findRequiredViewAsType(source, R.id.tv_details1_def4, "field 'mtv_def14'", TextView.class);
        target.mtv_score14 = Utils.findRequiredViewAsType(source, R.id.tv_details1_score4, "field 'mtv_score14'", TextView.class);
        target.mtv_title14 = Utils.findRequiredViewAsType(source, R.id.tv_details1_title4, "field 'mtv_title14'", TextView.class);
        target.mtv_content14 = Utils.findRequiredViewAsType(source, R.id.tv_details1_content4, "field 'mtv_content14'", TextView.class);
        // The views from here on are looked up the same way, so a missing id fails creation just
        // like the earlier ones.
        target.mtv_vip_tips = Utils.findRequiredViewAsType(source, R.id.tv_details_new_vip_tips, "field 'mtv_vip_tips'", TextView.class);
        target.mrl_play = Utils.findRequiredViewAsType(source, R.id.rl_details_new_play, "field 'mrl_play'", RelativeLayout.class);
        target.mtv_see = Utils.findRequiredViewAsType(source, R.id.tv_details_new_see, "field 'mtv_see'", TextView.class);
        target.mtv_progress = Utils.findRequiredViewAsType(source, R.id.tv_details_new_progress, "field 'mtv_progress'", TextView.class);
        target.mtv_content = Utils.findRequiredViewAsType(source, R.id.tv_details_new_content, "field 'mtv_content'", TextView.class);
        // The four preview images are bound one by one, so the layout must keep all four ids even
        // when fewer images are shown.
        target.miv_pre1 = Utils.findRequiredViewAsType(source, R.id.iv_details_preimage1, "field 'miv_pre1'", ImageView.class);
        target.miv_pre2 = Utils.findRequiredViewAsType(source, R.id.iv_details_preimage2, "field 'miv_pre2'", ImageView.class);
        target.miv_pre3 = Utils.findRequiredViewAsType(source, R.id.iv_details_preimage3, "field 'miv_pre3'", ImageView.class);
        target.miv_pre4 = Utils.findRequiredViewAsType(source, R.id.iv_details_preimage4, "field 'miv_pre4'", ImageView.class);
        target.mtv_summary = Utils.findRequiredViewAsType(source, R.id.tv_details_new_summary, "field 'mtv_summary'", TextView.class);
        target.mrl_comment = Utils.findRequiredViewAsType(source, R.id.rl_details_new_comment, "field 'mrl_comment'", RelativeLayout.class);
        target.mtv_comment = Utils.findRequiredViewAsType(source, R.id.tv_details_new_comment, "field 'mtv_comment'", TextView.class);
        target.mtv_num = Utils.findRequiredViewAsType(source, R.id.tv_details_new_num, "field 'mtv_num'", TextView.class);
        target.mll_summary = Utils.findRequiredViewAsType(source, R.id.ll_details_new_summary, "field 'mll_summary'", LinearLayout.class);
        // These two use findRequiredView with no class argument and land in plain View fields, so
        // any widget class under these ids is accepted; only a missing id fails.
        target.mView_one = Utils.findRequiredView(source, R.id.view_details_new_one, "field 'mView_one'");
        target.mView_two = Utils.findRequiredView(source, R.id.view_details_new_two, "field 'mView_two'");
        // The comment list is bound as a ListView, so any other widget class under this id fails
        // the type check at creation.
        target.mrv_comment = Utils.findRequiredViewAsType(source, R.id.rv_details_new_comment, "field 'mrv_comment'", ListView.class);
        target.mll_images1 = Utils.findRequiredViewAsType(source, R.id.ll_details_new_images1, "field 'mll_images1'", LinearLayout.class);
        target.mll_images2 = Utils.findRequiredViewAsType(source, R.id.ll_details_new_images2, "field 'mll_images2'", LinearLayout.class);
        target.mtv_comments = Utils.findRequiredViewAsType(source, R.id.tv_details_new_comments, "field 'mtv_comments'", TextView.class);
        target.mll_input = Utils.findRequiredViewAsType(source, R.id.ll_details_new_bottom, "field 'mll_input'", LinearLayout.class);
        target.miv_head = Utils.findRequiredViewAsType(source, R.id.iv_details_new_head, "field 'miv_head'", ImageView.class);
        // Last lookup: if it or any earlier one throws, the fields assigned before the failure
        // stay set on the activity, because nothing here rolls them back.
        target.met_input = Utils.findRequiredViewAsType(source, R.id.et_details_new_input, "field 'met_input'", EditText.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to still call this version. Without
     * that call, the activity's view fields stay populated.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local first, so the held reference can be cleared before
        // the fields are reached through the local.
        VideoDetailsNewAct target = this.target;
        // A second call finds the target already null and throws rather than silently doing
        // nothing, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer references the activity once this
        // method returns.
        this.target = null;

        // Nulling each field lets the bound views be collected while the activity object itself
        // lives on. This list must mirror the constructor's; any field left out keeps its view
        // referenced.
        target.mmv_container = null;
        target.msv_container = null;
        target.miv_back = null;
        target.mtv_play = null;
        target.miv_play = null;
        target.miv_image = null;
        target.mrl_app = null;
        target.miv_app_image = null;
        target.mtv_app_title = null;
        target.mtv_app_des = null;
        target.mtv_app_type = null;
        target.mtv_app_install = null;
        target.mtv_app_play = null;
        target.mtv_title = null;
        target.mtv_status = null;
        target.mtv_syn = null;
        target.miv_follow = null;
        target.mtv_customer = null;
        target.mrl_ads = null;
        target.new_ad_vimage = null;
        target.new_ad_vtitle = null;
        target.new_ad_vdes = null;
        target.mll_one = null;
        target.mtv_title1 = null;
        target.mrl_item11 = null;
        target.mrl_item12 = null;
        target.mrl_item13 = null;
        target.mrl_item14 = null;
        target.miv_image11 = null;
        target.mtv_def11 = null;
        target.mtv_score11 = null;
        target.mtv_title11 = null;
        target.mtv_content11 = null;
        target.miv_image12 = null;
        target.mtv_def12 = null;
        target.mtv_score12 = null;
        target.mtv_title12 = null;
        target.mtv_content12 = null;
        target.miv_image13 = null;
        target.mtv_def13 = null;
        target.mtv_score13 = null;
        target.mtv_title13 = null;
        target.mtv_content13 = null;
        target.miv_image14 = null;
        target.mtv_def14 = null;
        target.mtv_score14 = null;
        target.mtv_title14 = null;
        target.mtv_content14 = null;
        target.mtv_vip_tips = null;
        target.mrl_play = null;
        target.mtv_see = null;
        target.mtv_progress = null;
        target.mtv_content = null;
        target.miv_pre1 = null;
        target.miv_pre2 = null;
        target.miv_pre3 = null;
        target.miv_pre4 = null;
        target.mtv_summary = null;
        target.mrl_comment = null;
        target.mtv_comment = null;
        target.mtv_num = null;
        target.mll_summary = null;
        target.mView_one = null;
        target.mView_two = null;
        target.mrv_comment = null;
        target.mll_images1 = null;
        target.mll_images2 = null;
        target.mtv_comments = null;
        target.mll_input = null;
        target.miv_head = null;
        target.met_input = null;
    }
}
