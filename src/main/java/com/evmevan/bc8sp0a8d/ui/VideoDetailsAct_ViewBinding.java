/*
 * Looks up each view the VideoDetailsAct screen uses by its resource id and stores it into the
 * matching field of that activity, then drops those references again in unbind. All lookups happen
 * at once in the constructor, either under the activity's decor view or under a root view the
 * caller passes in. ButterKnife's Utils lookups throw if an id is missing or the view has an
 * unexpected type, so the layout and these fields must stay in step. The only state kept here is
 * the target reference, which also marks whether the bindings are still live. Call unbind once
 * when the views are no longer needed; a second call throws.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and release every bound
 * view through a single unbind call.
 */
public class VideoDetailsAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in. It is non-null from construction until unbind,
   * and unbind uses a null value to detect that it has already run.
   */
  private VideoDetailsAct target;

  /**
   * Convenience entry point for binding an activity. It searches the whole window, so
   * setContentView must already have installed the layout; otherwise the first required lookup
   * throws. The UiThread annotation marks that this touches the view hierarchy and belongs on the
   * main thread.
   */
  @UiThread
  public VideoDetailsAct_ViewBinding(VideoDetailsAct target) {
    // The decor view is the top of the window's hierarchy, so any id inflated into the content
    // area can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against an explicit root. Each line below searches source for one id
   * and writes the result into a package-visible field of target. The lines are independent, but
   * if one throws, the fields assigned before it stay set and the rest stay unassigned.
   */
  @UiThread
  public VideoDetailsAct_ViewBinding(VideoDetailsAct target, View source) {
    // Stored before any lookup so unbind has the instance to clear. If a lookup below throws, this
    // object never reaches the caller, so unbind cannot be called on it.
    this.target = target;

    // findRequiredViewAsType locates the view by id, checks it against the given class and fails
    // with a message that names the quoted field. A layout that lacks an id, or that changes its
    // widget type, therefore fails here on the first bind rather than later with a null or cast
    // error. The first rows bind the status container, the scroll container and the top bar.
    target.mmv_container = Utils.findRequiredViewAsType(source, R.id.mv_details_container, "field 'mmv_container'", MultipleStatusView.class);
    target.msv_container = Utils.findRequiredViewAsType(source, R.id.sv_details_container, "field 'msv_container'", ScrollView.class);
    target.miv_back = Utils.findRequiredViewAsType(source, R.id.iv_details_back, "field 'miv_back'", ImageView.class);
    // Bound as a plain View with findRequiredView, so no type check is made and any widget type in
    // the layout is accepted for this id.
    target.mView = Utils.findRequiredView(source, R.id.view_details_bg, "field 'mView'");
    target.mtv_play = Utils.findRequiredViewAsType(source, R.id.tv_details_play, "field 'mtv_play'", TextView.class);
    target.miv_play = Utils.findRequiredViewAsType(source, R.id.iv_details_play, "field 'miv_play'", ImageView.class);
    target.miv_image = Utils.findRequiredViewAsType(source, R.id.iv_details_image, "field 'miv_image'", ImageView.class);
    target.mrl_app = Utils.findRequiredViewAsType(source, R.id.rl_details_app, "field 'mrl_app'", RelativeLayout.class);
    // NewRoundImageView is a custom class, so the layout must declare that exact class (or a
    // subclass) at this id for the type check to pass.
    target.miv_app_image = Utils.findRequiredViewAsType(source, R.id.iv_details_app_image, "field 'miv_app_image'", NewRoundImageView.class);
    target.mtv_app_title = Utils.findRequiredViewAsType(source, R.id.tv_details_app_title, "field 'mtv_app_title'", TextView.class);
    target.mtv_app_des = Utils.findRequiredViewAsType(source, R.id.tv_details_app_des, "field 'mtv_app_des'", TextView.class);
    target.mtv_app_type = Utils.findRequiredViewAsType(source, R.id.tv_details_app_type, "field 'mtv_app_type'", TextView.class);
    target.mtv_app_install = Utils.findRequiredViewAsType(source, R.id.tv_details_app_install, "field 'mtv_app_install'", TextView.class);
    // The field and resource names differ here: mtv_app_play is bound to tv_details_app_playwith,
    // so a search by field name alone will not find the layout entry.
    target.mtv_app_play = Utils.findRequiredViewAsType(source, R.id.tv_details_app_playwith, "field 'mtv_app_play'", TextView.class);
    target.mtv_title = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'mtv_title'", TextView.class);
    target.mtv_status = Utils.findRequiredViewAsType(source, R.id.tv_details_status, "field 'mtv_status'", TextView.class);
    // Another place where the field name is shortened: mtv_syn maps to tv_details_synopsis.
    target.mtv_syn = Utils.findRequiredViewAsType(source, R.id.tv_details_synopsis, "field 'mtv_syn'", TextView.class);
    target.mtv_score = Utils.findRequiredViewAsType(source, R.id.tv_details_score, "field 'mtv_score'", TextView.class);
    target.mtv_area = Utils.findRequiredViewAsType(source, R.id.tv_details_area, "field 'mtv_area'", TextView.class);
    target.miv_follow = Utils.findRequiredViewAsType(source, R.id.iv_details_follow, "field 'miv_follow'", ImageView.class);
    target.mtv_customer = Utils.findRequiredViewAsType(source, R.id.tv_details_customer, "field 'mtv_customer'", TextView.class);
    target.mtv_all = Utils.findRequiredViewAsType(source, R.id.tv_details_all, "field 'mtv_all'", TextView.class);
    // Three related views follow: a LinearLayout, a HorizontalScrollView and a second LinearLayout
    // inside the drama section. Renaming or retyping any of them in the layout needs the matching
    // class change here.
    target.mll_drama_all = Utils.findRequiredViewAsType(source, R.id.ll_details_drama_all, "field 'mll_drama_all'", LinearLayout.class);
    target.mhv_drama = Utils.findRequiredViewAsType(source, R.id.hv_details_drama, "field 'mhv_drama'", HorizontalScrollView.class);
    target.mll_drama = Utils.findRequiredViewAsType(source, R.id.ll_details_drama, "field 'mll_drama'", LinearLayout.class);
    // A RelativeLayout plus a plain View are bound for the ad area. view_ad uses the id
    // view_shop_ad, which does not follow the details prefix used by most ids.
    target.mrl_ads = Utils.findRequiredViewAsType(source, R.id.rl_details_image_ad, "field 'mrl_ads'", RelativeLayout.class);
    target.view_ad = Utils.findRequiredView(source, R.id.view_shop_ad, "field 'view_ad'");
    // Three LinearLayout sections and their three title TextViews are bound here. The numbers 1 to
    // 3 in mll_one/two/three and mtv_title1/2/3 line up with the section numbers used in the ids
    // below.
    target.mll_one = Utils.findRequiredViewAsType(source, R.id.ll_details_one, "field 'mll_one'", LinearLayout.class);
    target.mll_two = Utils.findRequiredViewAsType(source, R.id.ll_details_two, "field 'mll_two'", LinearLayout.class);
    target.mll_three = Utils.findRequiredViewAsType(source, R.id.ll_details_three, "field 'mll_three'", LinearLayout.class);
    target.mtv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_details_title1, "field 'mtv_title1'", TextView.class);
    target.mtv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_details_title2, "field 'mtv_title2'", TextView.class);
    target.mtv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_details_title3, "field 'mtv_title3'", TextView.class);
    // Eighteen RelativeLayout slots follow, six per section. Field mrl_itemXY is bound to
    // rl_detailsX_itemY, where X is the section (1 to 3) and Y is the slot (1 to 6). For example,
    // mrl_item24 reads rl_details2_item4.
    target.mrl_item11 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item1, "field 'mrl_item11'", RelativeLayout.class);
    target.mrl_item12 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item2, "field 'mrl_item12'", RelativeLayout.class);
    target.mrl_item13 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item3, "field 'mrl_item13'", RelativeLayout.class);
    target.mrl_item14 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item4, "field 'mrl_item14'", RelativeLayout.class);
    target.mrl_item15 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item5, "field 'mrl_item15'", RelativeLayout.class);
    target.mrl_item16 = Utils.findRequiredViewAsType(source, R.id.rl_details1_item6, "field 'mrl_item16'", RelativeLayout.class);
    // Second section, slots 1 to 6, same XY naming as above.
    target.mrl_item21 = Utils.findRequiredViewAsType(source, R.id.rl_details2_item1, "field 'mrl_item21'", RelativeLayout.class);
    target.mrl_item22 = Utils.findRequiredViewAsType(source, R.id.rl_details2_item2, "field 'mrl_item22'", RelativeLayout.class);
    target.mrl_item23 = Utils.findRequiredViewAsType(source, R.id.rl_details2_item3, "field 'mrl_item23'", RelativeLayout.class);
    target.mrl_item24 = Utils.findRequiredViewAsType(source, R.id.rl_details2_item4, "field 'mrl_item24'", RelativeLayout.class);
    target.mrl_item25 = Utils.findRequiredViewAsType(source, R.id.rl_details2_item5, "field 'mrl_item25'", RelativeLayout.class);
    target.mrl_item26 = Utils.findRequiredViewAsType(source, R.id.rl_details2_item6, "field 'mrl_item26'", RelativeLayout.class);
    // Third section, slots 1 to 6.
    target.mrl_item31 = Utils.findRequiredViewAsType(source, R.id.rl_details3_item1, "field 'mrl_item31'", RelativeLayout.class);
    target.mrl_item32 = Utils.findRequiredViewAsType(source, R.id.rl_details3_item2, "field 'mrl_item32'", RelativeLayout.class);
    target.mrl_item33 = Utils.findRequiredViewAsType(source, R.id.rl_details3_item3, "field 'mrl_item33'", RelativeLayout.class);
    target.mrl_item34 = Utils.findRequiredViewAsType(source, R.id.rl_details3_item4, "field 'mrl_item34'", RelativeLayout.class);
    target.mrl_item35 = Utils.findRequiredViewAsType(source, R.id.rl_details3_item5, "field 'mrl_item35'", RelativeLayout.class);
    target.mrl_item36 = Utils.findRequiredViewAsType(source, R.id.rl_details3_item6, "field 'mrl_item36'", RelativeLayout.class);
    // Each slot then gets five child views in a fixed order: image, def, score, title, content.
    // Field suffix XY again means section X, slot Y, so miv_image11 reads iv_details1_image1.
    // There are 3 sections × 6 slots × 5 views = 90 bindings.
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
    // Section 1, slot 4. Only the slot digit changes from the rows above.
    target.miv_image14 = Utils.findRequiredViewAsType(source, R.id.iv_details1_image4, "field 'miv_image14'", ImageView.class);
    target.mtv_def14 = Utils.findRequiredViewAsType(source, R.id.tv_details1_def4, "field 'mtv_def14'", TextView.class);
    target.mtv_score14 = Utils.findRequiredViewAsType(source, R.id.tv_details1_score4, "field 'mtv_score14'", TextView.class);
    target.mtv_title14 = Utils.findRequiredViewAsType(source, R.id.tv_details1_title4, "field 'mtv_title14'", TextView.class);
    target.mtv_content14 = Utils.findRequiredViewAsType(source, R.id.tv_details1_content4, "field 'mtv_content14'", TextView.class);
    target.miv_image15 = Utils.findRequiredViewAsType(source, R.id.iv_details1_image5, "field 'miv_image15'", ImageView.class);
    target.mtv_def15 = Utils.findRequiredViewAsType(source, R.id.tv_details1_def5, "field 'mtv_def15'", TextView.class);
    target.mtv_score15 = Utils.findRequiredViewAsType(source, R.id.tv_details1_score5, "field 'mtv_score15'", TextView.class);
    target.mtv_title15 = Utils.findRequiredViewAsType(source, R.id.tv_details1_title5, "field 'mtv_title15'", TextView.class);
    target.mtv_content15 = Utils.findRequiredViewAsType(source, R.id.tv_details1_content5, "field 'mtv_content15'", TextView.class);
    target.miv_image16 = Utils.findRequiredViewAsType(source, R.id.iv_details1_image6, "field 'miv_image16'", ImageView.class);
    target.mtv_def16 = Utils.findRequiredViewAsType(source, R.id.tv_details1_def6, "field 'mtv_def16'", TextView.class);
    target.mtv_score16 = Utils.findRequiredViewAsType(source, R.id.tv_details1_score6, "field 'mtv_score16'", TextView.class);
    target.mtv_title16 = Utils.findRequiredViewAsType(source, R.id.tv_details1_title6, "field 'mtv_title16'", TextView.class);
    target.mtv_content16 = Utils.findRequiredViewAsType(source, R.id.tv_details1_content6, "field 'mtv_content16'", TextView.class);
    // Section 2 starts here. The ids switch from the details1 prefix to details2, while the
    // five-view pattern per slot stays the same.
    target.miv_image21 = Utils.findRequiredViewAsType(source, R.id.iv_details2_image1, "field 'miv_image21'", ImageView.class);
    target.mtv_def21 = Utils.findRequiredViewAsType(source, R.id.tv_details2_def1, "field 'mtv_def21'", TextView.class);
    target.mtv_score21 = Utils.findRequiredViewAsType(source, R.id.tv_details2_score1, "field 'mtv_score21'", TextView.class);
    target.mtv_title21 = Utils.findRequiredViewAsType(source, R.id.tv_details2_title1, "field 'mtv_title21'", TextView.class);
    target.mtv_content21 = Utils.findRequiredViewAsType(source, R.id.tv_details2_content1, "field 'mtv_content21'", TextView.class);
    target.miv_image22 = Utils.findRequiredViewAsType(source, R.id.iv_details2_image2, "field 'miv_image22'", ImageView.class);
    target.mtv_def22 = Utils.findRequiredViewAsType(source, R.id.tv_details2_def2, "field 'mtv_def22'", TextView.class);
    target.mtv_score22 = Utils.findRequiredViewAsType(source, R.id.tv_details2_score2, "field 'mtv_score22'", TextView.class);
    target.mtv_title22 = Utils.findRequiredViewAsType(source, R.id.tv_details2_title2, "field 'mtv_title22'", TextView.class);
    target.mtv_content22 = Utils.findRequiredViewAsType(source, R.id.tv_details2_content2, "field 'mtv_content22'", TextView.class);
    target.miv_image23 = Utils.findRequiredViewAsType(source, R.id.iv_details2_image3, "field 'miv_image23'", ImageView.class);
    target.mtv_def23 = Utils.findRequiredViewAsType(source, R.id.tv_details2_def3, "field 'mtv_def23'", TextView.class);
    target.mtv_score23 = Utils.findRequiredViewAsType(source, R.id.tv_details2_score3, "field 'mtv_score23'", TextView.class);
    target.mtv_title23 = Utils.findRequiredViewAsType(source, R.id.tv_details2_title3, "field 'mtv_title23'", TextView.class);
    target.mtv_content23 = Utils.findRequiredViewAsType(source, R.id.tv_details2_content3, "field 'mtv_content23'", TextView.class);
    // Section 2, slot 4. mtv_score24, for example, reads tv_details2_score4.
    target.miv_image24 = Utils.findRequiredViewAsType(source, R.id.iv_details2_image4, "field 'miv_image24'", ImageView.class);
    target.mtv_def24 = Utils.findRequiredViewAsType(source, R.id.tv_details2_def4, "field 'mtv_def24'", TextView.class);
    target.mtv_score24 = Utils.findRequiredViewAsType(source, R.id.tv_details2_score4, "field 'mtv_score24'", TextView.class);
    target.mtv_title24 = Utils.findRequiredViewAsType(source, R.id.tv_details2_title4, "field 'mtv_title24'", TextView.class);
    target.mtv_content24 = Utils.findRequiredViewAsType(source, R.id.tv_details2_content4, "field 'mtv_content24'", TextView.class);
    target.miv_image25 = Utils.findRequiredViewAsType(source, R.id.iv_details2_image5, "field 'miv_image25'", ImageView.class);
    target.mtv_def25 = Utils.findRequiredViewAsType(source, R.id.tv_details2_def5, "field 'mtv_def25'", TextView.class);
    target.mtv_score25 = Utils.findRequiredViewAsType(source, R.id.tv_details2_score5, "field 'mtv_score25'", TextView.class);
    target.mtv_title25 = Utils.findRequiredViewAsType(source, R.id.tv_details2_title5, "field 'mtv_title25'", TextView.class);
    target.mtv_content25 = Utils.findRequiredViewAsType(source, R.id.tv_details2_content5, "field 'mtv_content25'", TextView.class);
    target.miv_image26 = Utils.findRequiredViewAsType(source, R.id.iv_details2_image6, "field 'miv_image26'", ImageView.class);
    target.mtv_def26 = Utils.findRequiredViewAsType(source, R.id.tv_details2_def6, "field 'mtv_def26'", TextView.class);
    target.mtv_score26 = Utils.findRequiredViewAsType(source, R.id.tv_details2_score6, "field 'mtv_score26'", TextView.class);
    target.mtv_title26 = Utils.findRequiredViewAsType(source, R.id.tv_details2_title6, "field 'mtv_title26'", TextView.class);
    target.mtv_content26 = Utils.findRequiredViewAsType(source, R.id.tv_details2_content6, "field 'mtv_content26'", TextView.class);
    // Section 3 starts here with the details3 prefix, again slots 1 to 6 with five views each.
    target.miv_image31 = Utils.findRequiredViewAsType(source, R.id.iv_details3_image1, "field 'miv_image31'", ImageView.class);
    target.mtv_def31 = Utils.findRequiredViewAsType(source, R.id.tv_details3_def1, "field 'mtv_def31'", TextView.class);
    target.mtv_score31 = Utils.findRequiredViewAsType(source, R.id.tv_details3_score1, "field 'mtv_score31'", TextView.class);
    target.mtv_title31 = Utils.findRequiredViewAsType(source, R.id.tv_details3_title1, "field 'mtv_title31'", TextView.class);
    target.mtv_content31 = Utils.findRequiredViewAsType(source, R.id.tv_details3_content1, "field 'mtv_content31'", TextView.class);
    target.miv_image32 = Utils.findRequiredViewAsType(source, R.id.iv_details3_image2, "field 'miv_image32'", ImageView.class);
    target.mtv_def32 = Utils.findRequiredViewAsType(source, R.id.tv_details3_def2, "field 'mtv_def32'", TextView.class);
    target.mtv_score32 = Utils.findRequiredViewAsType(source, R.id.tv_details3_score2, "field 'mtv_score32'", TextView.class);
    target.mtv_title32 = Utils.findRequiredViewAsType(source, R.id.tv_details3_title2, "field 'mtv_title32'", TextView.class);
    target.mtv_content32 = Utils.findRequiredViewAsType(source, R.id.tv_details3_content2, "field 'mtv_content32'", TextView.class);
    target.miv_image33 = Utils.findRequiredViewAsType(source, R.id.iv_details3_image3, "field 'miv_image33'", ImageView.class);
    target.mtv_def33 = Utils.findRequiredViewAsType(source, R.id.tv_details3_def3, "field 'mtv_def33'", TextView.class);
    target.mtv_score33 = Utils.findRequiredViewAsType(source, R.id.tv_details3_score3, "field 'mtv_score33'", TextView.class);
    target.mtv_title33 = Utils.findRequiredViewAsType(source, R.id.tv_details3_title3, "field 'mtv_title33'", TextView.class);
    target.mtv_content33 = Utils.findRequiredViewAsType(source, R.id.tv_details3_content3, "field 'mtv_content33'", TextView.class);
    // Section 3, slot 4.
    target.miv_image34 = Utils.findRequiredViewAsType(source, R.id.iv_details3_image4, "field 'miv_image34'", ImageView.class);
    target.mtv_def34 = Utils.findRequiredViewAsType(source, R.id.tv_details3_def4, "field 'mtv_def34'", TextView.class);
    target.mtv_score34 = Utils.findRequiredViewAsType(source, R.id.tv_details3_score4, "field 'mtv_score34'", TextView.class);
    target.mtv_title34 = Utils.findRequiredViewAsType(source, R.id.tv_details3_title4, "field 'mtv_title34'", TextView.class);
    target.mtv_content34 = Utils.findRequiredViewAsType(source, R.id.tv_details3_content4, "field 'mtv_content34'", TextView.class);
    target.miv_image35 = Utils.findRequiredViewAsType(source, R.id.iv_details3_image5, "field 'miv_image35'", ImageView.class);
    target.mtv_def35 = Utils.findRequiredViewAsType(source, R.id.tv_details3_def5, "field 'mtv_def35'", TextView.class);
    target.mtv_score35 = Utils.findRequiredViewAsType(source, R.id.tv_details3_score5, "field 'mtv_score35'", TextView.class);
    target.mtv_title35 = Utils.findRequiredViewAsType(source, R.id.tv_details3_title5, "field 'mtv_title35'", TextView.class);
    target.mtv_content35 = Utils.findRequiredViewAsType(source, R.id.tv_details3_content5, "field 'mtv_content35'", TextView.class);
    target.miv_image36 = Utils.findRequiredViewAsType(source, R.id.iv_details3_image6, "field 'miv_image36'", ImageView.class);
    target.mtv_def36 = Utils.findRequiredViewAsType(source, R.id.tv_details3_def6, "field 'mtv_def36'", TextView.class);
    target.mtv_score36 = Utils.findRequiredViewAsType(source, R.id.tv_details3_score6, "field 'mtv_score36'", TextView.class);
    target.mtv_title36 = Utils.findRequiredViewAsType(source, R.id.tv_details3_title6, "field 'mtv_title36'", TextView.class);
    target.mtv_content36 = Utils.findRequiredViewAsType(source, R.id.tv_details3_content6, "field 'mtv_content36'", TextView.class);
    // mtv_more uses an id carrying the details3 prefix, but it is a single view rather than part
    // of any slot.
    target.mtv_more = Utils.findRequiredViewAsType(source, R.id.tv_details3_more, "field 'mtv_more'", TextView.class);
    // The remaining views below are single elements outside the sectioned grid: an image, a tips
    // text, a RelativeLayout and several TextViews.
    target.miv_recharge = Utils.findRequiredViewAsType(source, R.id.iv_details_recharge, "field 'miv_recharge'", ImageView.class);
    target.mtv_vip_tips = Utils.findRequiredViewAsType(source, R.id.tv_details_vip_tips, "field 'mtv_vip_tips'", TextView.class);
    target.mrl_play = Utils.findRequiredViewAsType(source, R.id.rl_details_play, "field 'mrl_play'", RelativeLayout.class);
    target.mtv_see = Utils.findRequiredViewAsType(source, R.id.tv_details_see, "field 'mtv_see'", TextView.class);
    target.mtv_progress = Utils.findRequiredViewAsType(source, R.id.tv_details_progress, "field 'mtv_progress'", TextView.class);
    target.mtv_content = Utils.findRequiredViewAsType(source, R.id.tv_details_content, "field 'mtv_content'", TextView.class);
    // The last three bindings use ids ending in vimage, vtitle and vdes. They are separate from
    // the app views bound near the top, even though the field names look alike.
    target.miv_ad_image = Utils.findRequiredViewAsType(source, R.id.iv_details_ad_vimage, "field 'miv_ad_image'", ImageView.class);
    target.mtv_ad_title = Utils.findRequiredViewAsType(source, R.id.tv_details_ad_vtitle, "field 'mtv_ad_title'", TextView.class);
    target.mtv_ad_des = Utils.findRequiredViewAsType(source, R.id.tv_details_ad_vdes, "field 'mtv_ad_des'", TextView.class);
  }

  /**
   * Releases every view reference written by the constructor, so the activity stops pointing into
   * a view tree it no longer uses. CallSuper requires any subclass that overrides this to call it,
   * or the fields listed here would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared first and the rest of the method still has
    // the instance.
    VideoDetailsAct target = this.target;
    // A null target means unbind already ran. Throwing here turns a double release into a visible
    // error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the per-view work means a second call fails at the check above,
    // even if a later line throws.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, in the same order. Any new
    // binding above needs a matching line here, or that view stays reachable from the activity
    // after unbind.
    target.mmv_container = null;
    target.msv_container = null;
    target.miv_back = null;
    target.mView = null;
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
    target.mtv_score = null;
    target.mtv_area = null;
    target.miv_follow = null;
    target.mtv_customer = null;
    target.mtv_all = null;
    target.mll_drama_all = null;
    target.mhv_drama = null;
    target.mll_drama = null;
    target.mrl_ads = null;
    target.view_ad = null;
    target.mll_one = null;
    target.mll_two = null;
    target.mll_three = null;
    target.mtv_title1 = null;
    target.mtv_title2 = null;
    target.mtv_title3 = null;
    // Clears the eighteen section slot containers, section 1 through 3, slots 1 through 6.
    target.mrl_item11 = null;
    target.mrl_item12 = null;
    target.mrl_item13 = null;
    target.mrl_item14 = null;
    target.mrl_item15 = null;
    target.mrl_item16 = null;
    target.mrl_item21 = null;
    target.mrl_item22 = null;
    target.mrl_item23 = null;
    target.mrl_item24 = null;
    target.mrl_item25 = null;
    target.mrl_item26 = null;
    target.mrl_item31 = null;
    target.mrl_item32 = null;
    target.mrl_item33 = null;
    target.mrl_item34 = null;
    target.mrl_item35 = null;
    target.mrl_item36 = null;
    // Clears the five child views of every slot in section 1, in the same image, def, score,
    // title, content order used when binding.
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
    target.miv_image15 = null;
    target.mtv_def15 = null;
    target.mtv_score15 = null;
    target.mtv_title15 = null;
    target.mtv_content15 = null;
    target.miv_image16 = null;
    target.mtv_def16 = null;
    target.mtv_score16 = null;
    target.mtv_title16 = null;
    target.mtv_content16 = null;
    // Same clearing for section 2.
    target.miv_image21 = null;
    target.mtv_def21 = null;
    target.mtv_score21 = null;
    target.mtv_title21 = null;
    target.mtv_content21 = null;
    target.miv_image22 = null;
    target.mtv_def22 = null;
    target.mtv_score22 = null;
    target.mtv_title22 = null;
    target.mtv_content22 = null;
    target.miv_image23 = null;
    target.mtv_def23 = null;
    target.mtv_score23 = null;
    target.mtv_title23 = null;
    target.mtv_content23 = null;
    target.miv_image24 = null;
    target.mtv_def24 = null;
    target.mtv_score24 = null;
    target.mtv_title24 = null;
    target.mtv_content24 = null;
    target.miv_image25 = null;
    target.mtv_def25 = null;
    target.mtv_score25 = null;
    target.mtv_title25 = null;
    target.mtv_content25 = null;
    target.miv_image26 = null;
    target.mtv_def26 = null;
    target.mtv_score26 = null;
    target.mtv_title26 = null;
    target.mtv_content26 = null;
    // Same clearing for section 3. After unbind, code in the activity that reads any of these
    // fields gets null.
    target.miv_image31 = null;
    target.mtv_def31 = null;
    target.mtv_score31 = null;
    target.mtv_title31 = null;
    target.mtv_content31 = null;
    target.miv_image32 = null;
    target.mtv_def32 = null;
    target.mtv_score32 = null;
    target.mtv_title32 = null;
    target.mtv_content32 = null;
    target.miv_image33 = null;
    target.mtv_def33 = null;
    target.mtv_score33 = null;
    target.mtv_title33 = null;
    target.mtv_content33 = null;
    target.miv_image34 = null;
    target.mtv_def34 = null;
    target.mtv_score34 = null;
    target.mtv_title34 = null;
    target.mtv_content34 = null;
    target.miv_image35 = null;
    target.mtv_def35 = null;
    target.mtv_score35 = null;
    target.mtv_title35 = null;
    target.mtv_content35 = null;
    target.miv_image36 = null;
    target.mtv_def36 = null;
    target.mtv_score36 = null;
    target.mtv_title36 = null;
    target.mtv_content36 = null;
    // Clears the single views bound after the grid, ending with the ad views, so no field assigned
    // in the constructor is left set.
    target.mtv_more = null;
    target.miv_recharge = null;
    target.mtv_vip_tips = null;
    target.mrl_play = null;
    target.mtv_see = null;
    target.mtv_progress = null;
    target.mtv_content = null;
    target.miv_ad_image = null;
    target.mtv_ad_title = null;
    target.mtv_ad_des = null;
  }
}
