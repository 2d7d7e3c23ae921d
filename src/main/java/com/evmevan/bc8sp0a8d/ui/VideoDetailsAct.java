/*
 * Shows the details screen for one video whose id arrives as the "mVid" intent extra. initData
 * sizes the cover, requests an ad for non-VIP users, hides the scroll content behind a loading
 * state and asks the presenter for the details. The overridden show methods then fill the bound
 * views and store what later clicks need, such as the first episode path, player type, cover url,
 * progress and two sets of ad fields. One onClick switch on view id handles every registered view,
 * including episode buttons and recommendation tiles that get shared ids at runtime and carry
 * their data in the view tag. Play clicks choose one of three player screens from the stored
 * player type, so they depend on showVideoDetails and showVideoDrama having run first.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import app.presenter.VideoDetailsPresenter;

import app.toast.ToastHelper;

import app.channel.StatsReporter;

import app.view.VideoAdView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.log.LogUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.GetAdEntity;
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsEntity;

import java.util.List;

/**
 * Acts as the single click listener for every view it registers, so onClick can only tell sources
 * apart by view id. The overridden show methods are the entry points that put loaded data on
 * screen and into the fields below.
 */
public class VideoDetailsAct extends BaseActivity<VideoDetailsPresenter> implements View.OnClickListener, VideoAdView {

    /**
     * Bound to the main looper; its queue is emptied in onPause and onDestroy, and onDestroy also
     * sets the field to null, so nothing may post to it after the activity is destroyed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.view_details_bg)
    View mView;
    @BindView(R.id.iv_details_back)
    ImageView miv_back;
    @BindView(R.id.iv_details_follow)
    ImageView miv_follow;
    /**
     * Status container that switches between loading, content, error and no-network states; its
     * retry view reaches onClick under the msv_no_network_retry_view id.
     */
    @BindView(R.id.mv_details_container)
    MultipleStatusView mmv_container;
    /**
     * Its visibility doubles as the "content already shown" flag: it stays GONE from initData
     * until showVideoDetails, and showError and showFailure only act while it is GONE.
     */
    @BindView(R.id.sv_details_container)
    ScrollView msv_container;

    /**
     * Cover image; initData replaces its layout params so its height follows the screen width
     * rather than the image.
     */
    @BindView(R.id.iv_details_image)
    ImageView miv_image;
    @BindView(R.id.iv_details_play)
    ImageView miv_play;
    @BindView(R.id.tv_details_play)
    TextView mtv_play;
    @BindView(R.id.tv_details_see)
    TextView mtv_see;
    /**
     * Watched-percentage label, shown only when showVideoDetails computes a percentage.
     */
    @BindView(R.id.tv_details_progress)
    TextView mtv_progress;
    /**
     * Play area; it gets the dark rounded background only while progress text is visible, and
     * resource 0 clears it otherwise.
     */
    @BindView(R.id.rl_details_play)
    RelativeLayout mrl_play;

    @BindView(R.id.tv_details_title)
    TextView mtv_title;
    @BindView(R.id.tv_details_status)
    TextView mtv_status;
    @BindView(R.id.tv_details_score)
    TextView mtv_score;
    @BindView(R.id.tv_details_area)
    TextView mtv_area;
    /**
     * Synopsis toggle; its selected state tracks whether this toggle has opened mtv_content, and
     * initData gives it a 10 dp arrow drawable on the right.
     */
    @BindView(R.id.tv_details_synopsis)
    TextView mtv_syn;
    @BindView(R.id.tv_details_content)
    TextView mtv_content;
    @BindView(R.id.tv_details_customer)
    TextView mtv_customer;
    /**
     * Recharge button, shown only when the stored VIP flag is false at the time details arrive.
     */
    @BindView(R.id.iv_details_recharge)
    ImageView miv_recharge;
    @BindView(R.id.tv_details_vip_tips)
    TextView mtv_vip_tips;

    /**
     * Episode area: mll_drama holds the buttons that showVideoDrama creates, and all three views
     * are hidden together when the episode list is empty.
     */
    @BindView(R.id.tv_details_all)
    TextView mtv_all;
    @BindView(R.id.ll_details_drama_all)
    LinearLayout mll_drama_all;
    @BindView(R.id.hv_details_drama)
    HorizontalScrollView mhv_drama;

    @BindView(R.id.ll_details_drama)
    LinearLayout mll_drama;

    /**
     * Image ad block; showImageAds shows or hides it together with view_ad, and clicks on
     * miv_ad_image use the ad fields that the same call stores.
     */
    @BindView(R.id.rl_details_image_ad)
    RelativeLayout mrl_ads;

    @BindView(R.id.iv_details_ad_vimage)
    ImageView miv_ad_image;
    @BindView(R.id.tv_details_ad_vtitle)
    TextView mtv_ad_title;
    @BindView(R.id.tv_details_ad_vdes)
    TextView mtv_ad_des;
    @BindView(R.id.view_shop_ad)
    View view_ad;

    /**
     * App ad card, hidden by showAppAds when the app name is empty.
     */
    @BindView(R.id.rl_details_app)
    RelativeLayout mrl_app;
    @BindView(R.id.iv_details_app_image)
    NewRoundImageView miv_app_image;
    @BindView(R.id.tv_details_app_title)
    TextView mtv_app_title;
    @BindView(R.id.tv_details_app_des)
    TextView mtv_app_des;
    @BindView(R.id.tv_details_app_type)
    TextView mtv_app_type;
    @BindView(R.id.tv_details_app_install)
    TextView mtv_app_install;
    @BindView(R.id.tv_details_app_playwith)
    TextView mtv_app_play;

    /**
     * First recommendation section: each of the six tiles is a layout, image, title, content, def
     * and score view passed as one group to setVideoInfo with landscape sizing.
     */
    @BindView(R.id.ll_details_one)
    LinearLayout mll_one;
    @BindView(R.id.tv_details_title1)
    TextView mtv_title1;
    @BindView(R.id.rl_details1_item1)
    RelativeLayout mrl_item11;
    @BindView(R.id.iv_details1_image1)
    ImageView miv_image11;
    @BindView(R.id.tv_details1_title1)
    TextView mtv_title11;
    @BindView(R.id.tv_details1_content1)
    TextView mtv_content11;
    @BindView(R.id.tv_details1_def1)
    TextView mtv_def11;
    @BindView(R.id.tv_details1_score1)
    TextView mtv_score11;
    @BindView(R.id.rl_details1_item2)
    RelativeLayout mrl_item12;
    @BindView(R.id.iv_details1_image2)
    ImageView miv_image12;
    @BindView(R.id.tv_details1_title2)
    TextView mtv_title12;
    @BindView(R.id.tv_details1_content2)
    TextView mtv_content12;
    @BindView(R.id.tv_details1_def2)
    TextView mtv_def12;
    @BindView(R.id.tv_details1_score2)
    TextView mtv_score12;
    @BindView(R.id.rl_details1_item3)
    RelativeLayout mrl_item13;
    @BindView(R.id.iv_details1_image3)
    ImageView miv_image13;
    @BindView(R.id.tv_details1_title3)
    TextView mtv_title13;
    @BindView(R.id.tv_details1_content3)
    TextView mtv_content13;
    @BindView(R.id.tv_details1_def3)
    TextView mtv_def13;
    @BindView(R.id.tv_details1_score3)
    TextView mtv_score13;
    @BindView(R.id.rl_details1_item4)
    RelativeLayout mrl_item14;
    @BindView(R.id.iv_details1_image4)
    ImageView miv_image14;
    @BindView(R.id.tv_details1_title4)
    TextView mtv_title14;
    @BindView(R.id.tv_details1_content4)
    TextView mtv_content14;
    @BindView(R.id.tv_details1_def4)
    TextView mtv_def14;
    @BindView(R.id.tv_details1_score4)
    TextView mtv_score14;
    @BindView(R.id.rl_details1_item5)
    RelativeLayout mrl_item15;
    @BindView(R.id.iv_details1_image5)
    ImageView miv_image15;
    @BindView(R.id.tv_details1_title5)
    TextView mtv_title15;
    @BindView(R.id.tv_details1_content5)
    TextView mtv_content15;
    @BindView(R.id.tv_details1_def5)
    TextView mtv_def15;
    @BindView(R.id.tv_details1_score5)
    TextView mtv_score15;
    @BindView(R.id.rl_details1_item6)
    RelativeLayout mrl_item16;
    @BindView(R.id.iv_details1_image6)
    ImageView miv_image16;
    @BindView(R.id.tv_details1_title6)
    TextView mtv_title16;
    @BindView(R.id.tv_details1_content6)
    TextView mtv_content16;
    @BindView(R.id.tv_details1_def6)
    TextView mtv_def16;
    @BindView(R.id.tv_details1_score6)
    TextView mtv_score16;

    /**
     * Second recommendation section; its tiles use the portrait sizing and the vertical
     * placeholder in showVideoList.
     */
    @BindView(R.id.ll_details_two)
    LinearLayout mll_two;
    @BindView(R.id.tv_details_title2)
    TextView mtv_title2;
    @BindView(R.id.rl_details2_item1)
    RelativeLayout mrl_item21;
    @BindView(R.id.iv_details2_image1)
    ImageView miv_image21;
    @BindView(R.id.tv_details2_title1)
    TextView mtv_title21;
    @BindView(R.id.tv_details2_content1)
    TextView mtv_content21;
    @BindView(R.id.tv_details2_def1)
    TextView mtv_def21;
    @BindView(R.id.tv_details2_score1)
    TextView mtv_score21;
    @BindView(R.id.rl_details2_item2)
    RelativeLayout mrl_item22;
    @BindView(R.id.iv_details2_image2)
    ImageView miv_image22;
    @BindView(R.id.tv_details2_title2)
    TextView mtv_title22;
    @BindView(R.id.tv_details2_content2)
    TextView mtv_content22;
    @BindView(R.id.tv_details2_def2)
    TextView mtv_def22;
    @BindView(R.id.tv_details2_score2)
    TextView mtv_score22;
    @BindView(R.id.rl_details2_item3)
    RelativeLayout mrl_item23;
    @BindView(R.id.iv_details2_image3)
    ImageView miv_image23;
    @BindView(R.id.tv_details2_title3)
    TextView mtv_title23;
    @BindView(R.id.tv_details2_content3)
    TextView mtv_content23;
    @BindView(R.id.tv_details2_def3)
    TextView mtv_def23;
    @BindView(R.id.tv_details2_score3)
    TextView mtv_score23;
    @BindView(R.id.rl_details2_item4)
    RelativeLayout mrl_item24;
    @BindView(R.id.iv_details2_image4)
    ImageView miv_image24;
    @BindView(R.id.tv_details2_title4)
    TextView mtv_title24;
    @BindView(R.id.tv_details2_content4)
    TextView mtv_content24;
    @BindView(R.id.tv_details2_def4)
    TextView mtv_def24;
    @BindView(R.id.tv_details2_score4)
    TextView mtv_score24;
    @BindView(R.id.rl_details2_item5)
    RelativeLayout mrl_item25;
    @BindView(R.id.iv_details2_image5)
    ImageView miv_image25;
    @BindView(R.id.tv_details2_title5)
    TextView mtv_title25;
    @BindView(R.id.tv_details2_content5)
    TextView mtv_content25;
    @BindView(R.id.tv_details2_def5)
    TextView mtv_def25;
    @BindView(R.id.tv_details2_score5)
    TextView mtv_score25;
    @BindView(R.id.rl_details2_item6)
    RelativeLayout mrl_item26;
    @BindView(R.id.iv_details2_image6)
    ImageView miv_image26;
    @BindView(R.id.tv_details2_title6)
    TextView mtv_title26;
    @BindView(R.id.tv_details2_content6)
    TextView mtv_content26;
    @BindView(R.id.tv_details2_def6)
    TextView mtv_def26;
    @BindView(R.id.tv_details2_score6)
    TextView mtv_score26;

    /**
     * Third recommendation section, sized like the first, plus a "more" link handled in onClick.
     */
    @BindView(R.id.ll_details_three)
    LinearLayout mll_three;
    @BindView(R.id.tv_details_title3)
    TextView mtv_title3;
    @BindView(R.id.tv_details3_more)
    TextView mtv_more;
    @BindView(R.id.rl_details3_item1)
    RelativeLayout mrl_item31;
    @BindView(R.id.iv_details3_image1)
    ImageView miv_image31;
    @BindView(R.id.tv_details3_title1)
    TextView mtv_title31;
    @BindView(R.id.tv_details3_content1)
    TextView mtv_content31;
    @BindView(R.id.tv_details3_def1)
    TextView mtv_def31;
    @BindView(R.id.tv_details3_score1)
    TextView mtv_score31;
    @BindView(R.id.rl_details3_item2)
    RelativeLayout mrl_item32;
    @BindView(R.id.iv_details3_image2)
    ImageView miv_image32;
    @BindView(R.id.tv_details3_title2)
    TextView mtv_title32;
    @BindView(R.id.tv_details3_content2)
    TextView mtv_content32;
    @BindView(R.id.tv_details3_def2)
    TextView mtv_def32;
    @BindView(R.id.tv_details3_score2)
    TextView mtv_score32;
    @BindView(R.id.rl_details3_item3)
    RelativeLayout mrl_item33;
    @BindView(R.id.iv_details3_image3)
    ImageView miv_image33;
    @BindView(R.id.tv_details3_title3)
    TextView mtv_title33;
    @BindView(R.id.tv_details3_content3)
    TextView mtv_content33;
    @BindView(R.id.tv_details3_def3)
    TextView mtv_def33;
    @BindView(R.id.tv_details3_score3)
    TextView mtv_score33;
    @BindView(R.id.rl_details3_item4)
    RelativeLayout mrl_item34;
    @BindView(R.id.iv_details3_image4)
    ImageView miv_image34;
    @BindView(R.id.tv_details3_title4)
    TextView mtv_title34;
    @BindView(R.id.tv_details3_content4)
    TextView mtv_content34;
    @BindView(R.id.tv_details3_def4)
    TextView mtv_def34;
    @BindView(R.id.tv_details3_score4)
    TextView mtv_score34;
    @BindView(R.id.rl_details3_item5)
    RelativeLayout mrl_item35;
    @BindView(R.id.iv_details3_image5)
    ImageView miv_image35;
    @BindView(R.id.tv_details3_title5)
    TextView mtv_title35;
    @BindView(R.id.tv_details3_content5)
    TextView mtv_content35;
    @BindView(R.id.tv_details3_def5)
    TextView mtv_def35;
    @BindView(R.id.tv_details3_score5)
    TextView mtv_score35;
    @BindView(R.id.rl_details3_item6)
    RelativeLayout mrl_item36;
    @BindView(R.id.iv_details3_image6)
    ImageView miv_image36;
    @BindView(R.id.tv_details3_title6)
    TextView mtv_title36;
    @BindView(R.id.tv_details3_content6)
    TextView mtv_content36;
    @BindView(R.id.tv_details3_def6)
    TextView mtv_def36;
    @BindView(R.id.tv_details3_score6)
    TextView mtv_score36;

    /**
     * Video id read from the launching intent in initData; it becomes null if the extra is missing
     * and is passed as is to every presenter call and player screen.
     */
    private String mVid = "";
    /**
     * Path of the first episode, set by showVideoDrama; while it is empty, clicks on the play
     * views do nothing.
     */
    private String mPath = "";
    /**
     * Watch progress from the details, compared with the duration to build the percentage and
     * passed to each player screen.
     */
    private int mPro = 0;

    /**
     * Both flags go to every player screen; mIsFree is overwritten from the details, and mIsTest
     * is not assigned anywhere in this class.
     */
    private boolean mIsTest = false;
    private boolean mIsFree = false;

    /**
     * Values the main play button sends to the players: mPId and mTitle hold the video's id and
     * name as strings, mPath_img the cover url, and mType the player type as a string.
     */
    private String mPId;
    private String mTitle;
    private String mPath_img;
    private String mType;

    /**
     * Image ad fields set by showImageAds and read when the ad image is clicked; type 0 means
     * download and type 1 means open a web page.
     */
    private int ad_type = 0;
    private String ad_url = "";
    private String ad_id = "";
    private String ad_Name = "";


    /**
     * Ad fields set by showADSuccess and forwarded only to the two web player screens; until an ad
     * arrives they keep these defaults.
     */
    private int jumpType = 0;
    private String mUrlapk = "";
    private String mName = "";
    private String mAid = "";//广告id
    private String mUrlWeb = "";
    private String mImageADUrl = "";//广告图片url

    /**
     * Opens this screen for the given video id under the "mVid" key that initData reads back. No
     * new-task flag is added, so the context is expected to be an Activity.
     */
    public static final void startAction(Context mContext, String mVid) {
        Intent _Intent = new Intent(mContext, VideoDetailsAct.class);
        _Intent.putExtra("mVid", mVid);
        mContext.startActivity(_Intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }

    /**
     * The order matters: the id must be read before the load request uses it, and the content is
     * hidden before loading starts so the error callbacks know no content has been shown yet.
     */
    @Override
    public void initData() {
        setActivityName("视频详情");
        // Stays null when the activity is started without the extra, because getStringExtra
        // returns null for a missing key.
        mVid = getIntent().getStringExtra("mVid");

        // setCompoundDrawables draws with the drawable's own bounds rather than its intrinsic
        // size, so the 10 dp square bounds must be set first or the arrow would not appear at its
        // intended size.
        Drawable img_sys = ContextCompat.getDrawable(mContext, R.drawable.selector_arrow_selected);
        int whk_sys = ScreenUtils.dpToPxInt(10.0F);
        img_sys.setBounds(0, 0, whk_sys, whk_sys);
        mtv_syn.setCompoundDrawables(null, null, img_sys, null);
        //设置等比例的大小
        RelativeLayout.LayoutParams _Params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the cover at a fixed ratio: on a 1080 px wide screen the height is (int)(1080 ×
        // 0.583) = (int)629.64 = 629 px.
        _Params.height = (int) (ScreenUtils.getScreenWidth() * 0.583);
        miv_image.setLayoutParams(_Params);

        //不是VIP才加载广告
        intAds();
        // Only showVideoDetails makes this visible again; until then a failed load replaces the
        // loading view.
        msv_container.setVisibility(View.GONE);
        mmv_container.showLoading();
        // Results come back through the show methods; the same call is repeated by onChange and by
        // the retry view.
        getPresenter().loadVideoDetails(mContext, mVid);
    }

    /**
     * state must not be null, because equalsIgnoreCase is called on it. Both VIP success states
     * reload the details so the VIP tips and recharge button are refreshed; the ad is not
     * requested again.
     */
    @Override
    protected void onChange(String state) {
        super.onChange(state);
        if (state.equalsIgnoreCase("SVIP_SUCCESS_ACTION")) {
            getPresenter().loadVideoDetails(mContext, mVid);
        } else if (state.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            getPresenter().loadVideoDetails(mContext, mVid);
        }
    }

    //广告
    private void intAds() {

        if (!AppUtils.getBoolean2("is_vip", false)) {
            getPresenter().loadAd(mContext);
        }
    }

    /**
     * Episode buttons and recommendation tiles are not registered here; they register this
     * listener themselves when showVideoDrama and setVideoInfo build or fill them.
     */
    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mtv_syn.setOnClickListener(this);
        mtv_play.setOnClickListener(this);
        miv_play.setOnClickListener(this);
        mrl_play.setOnClickListener(this);
        miv_follow.setOnClickListener(this);
        mtv_more.setOnClickListener(this);
        mtv_app_play.setOnClickListener(this);
        mtv_customer.setOnClickListener(this);
        miv_recharge.setOnClickListener(this);
        mmv_container.setOnRetryClickListener(this);
        miv_ad_image.setOnClickListener(this);
    }

    @Override
    public VideoDetailsPresenter newPresenter() {
        return new VideoDetailsPresenter();
    }

    /**
     * Every case ends with break, and the ad case also uses break to leave the switch early when
     * the ad url is missing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            // The icon's selected state, taken from the details and from showFollow, decides which
            // value is sent; the icon is not toggled here, so it changes only once showFollow
            // runs.
            case R.id.iv_details_follow:
                // Adds the video to my list ("1") or removes it ("0"); showFollow runs on the answer.
                if (!miv_follow.isSelected()) {
                    getPresenter().followVideo(mContext, mVid, "1");
                } else {
                    getPresenter().followVideo(mContext, mVid, "0");
                }
                break;
            case R.id.tv_details_play:
            case R.id.iv_details_play:
            case R.id.rl_details_play:
                // mPath is filled by showVideoDrama from the first episode, so before episodes
                // arrive, or when the list is empty, a click has no effect.
                if (!TextUtils.isEmpty(mPath)) {
                    // The native player needs API 16 or higher; on older devices type "1" matches
                    // none of the later checks and ends in the final else with WebVideoAct, as do
                    // a null or unknown type. Only the web players receive the ad fields.
                    if (Build.VERSION.SDK_INT >= 16 && "1".equalsIgnoreCase(mType)) {//原生
                        VideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img);
                    } else if ("0".equalsIgnoreCase(mType)) {//webview
                        WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    } else if ("2".equalsIgnoreCase(mType)) {//X5
                        X5WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    } else {
                        WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    }
                }

                break;
            // Opens recharge with a fixed source tag; a successful purchase comes back as a VIP
            // state through onChange, which reloads the details.
            case R.id.iv_details_recharge://点击VIP充值
                VipRechargeAct.startAction(mContext, "video_vip_detail_ad");
                break;
            // Retry reloads only the details; the ad request from initData is not repeated.
            case R.id.msv_no_network_retry_view:
                mmv_container.showLoading();
                getPresenter().loadVideoDetails(mContext, mVid);
                break;
            case R.id.tv_details3_more:
                SpecialAct.startAction(mContext);
                break;
            case R.id.tv_details_app_playwith:
                getPresenter().downloadCurrent(mContext);
                break;
            case R.id.tv_details_customer:
                getVDelegate().startActivity(MineCustomerAct.class);
                break;
            // Reads the state before flipping it: a selected toggle means the content is open, so
            // it is hidden, and the state is then inverted to match.
            case R.id.tv_details_synopsis:
                if (mtv_syn.isSelected()) {
                    mtv_content.setVisibility(View.GONE);
                } else {
                    mtv_content.setVisibility(View.VISIBLE);
                }
                mtv_syn.setSelected(!mtv_syn.isSelected());
                break;
            // The tag is the episode bean attached in showVideoDrama. The routing matches the play
            // button, but the episode's own pid, name and path are sent, and the stored mPId,
            // mTitle and mPath are left unchanged.
            case R.id.video_drama_id:
                if (v.getTag() != null) {
                    VideoDetailsEntity.DataBean.VdBean.VlistBean _VlistBean = (VideoDetailsEntity.DataBean.VdBean.VlistBean) v.getTag();
                    if (Build.VERSION.SDK_INT >= 16 && "1".equals(mType)) {
                        VideoAct.startAction(mContext, mVid, "" + _VlistBean.getPid(), _VlistBean.getPname(), _VlistBean.getSpath(), mPro, mIsFree, mIsTest, mPath_img);
                    } else if ("0".equalsIgnoreCase(mType)) {
                        WebVideoAct.startAction(mContext, mVid, "" + _VlistBean.getPid(), _VlistBean.getPname(), _VlistBean.getSpath(), mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    } else if ("2".equalsIgnoreCase(mType)) {//X5
                        X5WebVideoAct.startAction(mContext, mVid, "" + _VlistBean.getPid(), _VlistBean.getPname(), _VlistBean.getSpath(), mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    } else {
                        WebVideoAct.startAction(mContext, mVid, "" + _VlistBean.getPid(), _VlistBean.getPname(), _VlistBean.getSpath(), mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    }
                }
                break;
            // The tag is the recommended video's sid string set in setVideoInfo; a new details
            // screen opens for it and this one finishes, so Back skips the screen being replaced.
            case R.id.video_item_id:
                if (v.getTag() != null) {
                    VideoDetailsAct.startAction(mContext, v.getTag().toString());
                    finish();
                }
                break;
            // A type 1 ad is reported before the url is checked, so a click is counted even when
            // the toast below stops it.
            case R.id.iv_details_ad_vimage:
                if (ad_type == 1) {
                    StatsReporter.getInstance().reportAdStatistics(mContext, ad_id, "1", "0", "0");
                }
                // ad_url comes straight from the ad data and can be null; this break leaves the
                // whole switch, skipping both actions below.
                if (ad_url == null || ad_url.length() <= 0) {
                    ToastHelper.show("获取地址链接失败");
                    break;
                }
                // A download needs a non-empty id and name; a type 0 ad missing either one, or an
                // ad of any other type, does nothing after the checks.
                if (ad_type == 0 && ad_id != null && ad_id.length() > 0 && ad_Name != null && ad_Name.length() > 0) {

                    ToastHelper.show("开始下载");
                    getPresenter().downloadVideo(mContext, ad_url, ad_Name, ad_id);
                } else if (ad_type == 1) {
                    // The bundle keys are the contract with AdLoadWebViewAct, which has to read
                    // the same names.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ad_url);
                    bundle.putString("title", ad_Name);
                    bundle.putBoolean("is", true);
                    getVDelegate().startActivityWithBundle(AdLoadWebViewAct.class, bundle);
                }
                break;
        }
    }

    /**
     * Only non-empty strings overwrite the stored values, so a null or empty field keeps its
     * earlier value, which starts as ""; jumpType and mAid are always replaced.
     */
    @Override
    public void showADSuccess(GetAdEntity.DataBean data) {
        jumpType =data.getAd_jump_type();
        // Concatenating with "" turns the id into the string form the player screens take.
        mAid="" + data.getId();//广告id
        if (data.getAd_name() != null && data.getAd_name().length() > 0) {
            mName = data.getAd_name();
        }
        if (data.getAd_apk() != null && data.getAd_apk().length() > 0) {
            mUrlapk = data.getAd_apk();
        }
        if (data.getAd_url() != null && data.getAd_url().length() > 0) {
            mUrlWeb = data.getAd_url();
        }

        if (data.getAd_iconimg() != null && data.getAd_iconimg().length() > 0) {
            mImageADUrl = data.getAd_iconimg();
        }
    }

    /**
     * Switches the status view to content first and then makes the scroll view visible; from this
     * point on, showError and showFailure no longer change the screen.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showVideoDetails(VideoDetailsEntity.DataBean.VdBean data) {
        mmv_container.showContent();
        msv_container.setVisibility(View.VISIBLE);

        mtv_title.setText(data.getVname());
        mtv_status.setText(data.getVclear());
        mtv_score.setText(data.getSscore());
        mtv_area.setText(data.getSarea());
        mtv_content.setText(data.getSdesc());
        // Sets the follow icon's starting state, which the follow click reads to choose between
        // "1" and "0".
        miv_follow.setSelected(data.isIssee());

        // Memory and disk caching are both off, so the cover is fetched again on every load,
        // decoded at the getScaled320 square size. Both listener methods return false, which
        // leaves Glide's normal handling in place: the image or the error drawable is set on the
        // view.
        Glide.with(miv_image.getContext()).load(data.getCover()).thumbnail(0.3f).placeholder(R.drawable.shape_video_bg).error(R.drawable.shape_video_bg).dontAnimate()
                .centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean
                    isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(miv_image);
        // Kept so the cover url can be handed to whichever player screen is opened.
        mPath_img = data.getCover();

        mIsFree = data.isIsfree();
        // Appending "" turns the numeric type into a string so the play handlers can compare it
        // with "0", "1" and "2".
        mType = data.getVsource_palyertype()+"";
        // VIP status comes from stored preferences, not from this response, so it is only as
        // current as the last write to "is_vip".
        boolean isVIP = AppUtils.getBoolean2("is_vip", false);

        // The tip text is a stored string, with the given literal used when nothing is stored; it
        // is shown for VIP and non-VIP users alike.
        mtv_vip_tips.setText(AppUtils.getString2("REMAINING_NUMBER_OF_DAYS", "您还不是vip!"));
        mtv_vip_tips.setVisibility(View.VISIBLE);
        if (isVIP) {
            //充值 隐藏了
            miv_recharge.setVisibility(View.GONE);
        } else {
            miv_recharge.setVisibility(View.VISIBLE);
        }
        mPro = data.getVpro();
        // Progress of 0 or less skips to the final else, which hides both labels and clears the
        // play-area background.
        if (mPro > 0) {
            mtv_see.setText(R.string.details_continue);
            String percent;
            try {
                int _CurrentPos = data.getVpro();
                int _Duration = data.getVl();
                // Example: progress 1200 and duration 3600 give 1200 × 100 / 3600 = 33, so the
                // label reads the details_watched text with 33 and a "%" added. Integer division
                // truncates, so progress 30 of 3600 shows 0.
                if (_Duration > 0 && _CurrentPos > 0 && _CurrentPos < _Duration) {
                    int _NewPos = _CurrentPos * 100 / _Duration;
                    percent = String.format(AppUtils.getStringById(R.string.details_watched), String.valueOf(_NewPos));
                } else {
                    // Progress at or past the duration, or a duration of 0 or less, hides the
                    // progress labels; the return is safe because nothing else follows in the
                    // method.
                    mrl_play.setBackgroundResource(0);//修改背景色
                    mtv_see.setVisibility(View.GONE);
                    mtv_progress.setVisibility(View.GONE);
                    return;
                }
            } catch (Exception e) {
                LogUtils.logException(e);
                percent = String.format(AppUtils.getStringById(R.string.details_watched), "1");
            }
            // The "%" is added here rather than in the resource, so the details_watched string
            // must not contain one.
            mtv_progress.setText(percent + "%");
            mrl_play.setBackgroundResource(R.drawable.shape_black_round_bg);//修改背景色
            mtv_see.setVisibility(View.VISIBLE);
            mtv_progress.setVisibility(View.VISIBLE);
        } else {
            mrl_play.setBackgroundResource(0);//修改背景色
            mtv_see.setVisibility(View.GONE);
            mtv_progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAppAds(VideoDetailsEntity.DataBean.SadBean data) {
        // TextUtils.isEmpty covers both null and "", so an app ad without a name hides the whole
        // card. data itself must not be null.
        if (TextUtils.isEmpty(data.getSname())) {
            mrl_app.setVisibility(View.GONE);
        } else {
            mrl_app.setVisibility(View.VISIBLE);
            mtv_app_title.setText(data.getSname());
            mtv_app_des.setText(data.getSdesc());
            mtv_app_type.setText(data.getStag());
            // The install count is inserted into the fixed suffix text exactly as received, e.g.
            // "12" gives "12万次安装".
            mtv_app_install.setText(String.format("%s万次安装", data.getSinstall()));

            // Like the cover, caching is off and the icon is decoded as a getDensityPx100 square;
            // returning false leaves Glide's normal result and error handling in place.
            Glide.with(miv_app_image.getContext()).load(data.getSimg()).thumbnail(0.3f).placeholder(R.drawable.ic_pre2_load_img).error(R.drawable.ic_pre2_load_img).dontAnimate()
                    .centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(ScreenUtils.getDensityPx100(), ScreenUtils.getDensityPx100()).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean
                        isFromMemoryCache, boolean isFirstResource) {
                    return false;
                }
            }).into(miv_app_image);
        }
    }

    @Override
    public void showVideoDrama(VideoDetailsEntity.DataBean.VdBean data) {
        // A null bean or null list returns without touching the episode views or the play fields,
        // so mPath keeps its earlier value.
        if (data == null || data.getVlist() == null) {
            return;
        }
        int _Size = data.getVlist().size();
        if (_Size == 0) {
            mll_drama_all.setVisibility(View.GONE);
            mhv_drama.setVisibility(View.GONE);
            mll_drama.setVisibility(View.GONE);
        } else {
            // Reloads from onChange or retry call this again, so the old buttons must be removed
            // first or every episode would appear twice.
            mll_drama.removeAllViews();//需要先移除
            VideoDetailsEntity.DataBean.VdBean.VlistBean _VlistBean = data.getVlist().get(0);
            // The main play button sends the video's id and name with the first episode's path, so
            // playback starts at episode one.
            mPId = "" + data.getVid();
            mTitle = "" + data.getVname();
            mPath = _VlistBean.getSpath();
            // A single episode gets one button labelled with the details_all_drama text instead of
            // the number "1".
            if (1 == _Size) {
                TextView _TextView = new TextView(this);
                _TextView.setText(R.string.details_all_drama);
                _TextView.setBackgroundResource(R.drawable.shape_button_gray);
                _TextView.setTextColor(ContextCompat.getColor(VideoDetailsAct.this, R.color.black_text));
                // The integer resource is read as a size in sp.
                _TextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.splash_skip_size));
                _TextView.setPadding(ScreenUtils.dpToPxInt(15.0F), ScreenUtils.dpToPxInt(8.0F), ScreenUtils.dpToPxInt(15.0F), ScreenUtils.dpToPxInt(8.0F));
                LinearLayout.LayoutParams _Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                _Params.leftMargin = ScreenUtils.dpToPxInt(10.0F);
                _Params.rightMargin = ScreenUtils.dpToPxInt(10.0F);
                // Every episode button shares this id, which only selects the onClick branch; the
                // bean in the tag says which episode was pressed.
                _TextView.setId(R.id.video_drama_id);
                _TextView.setTag(_VlistBean);
                _TextView.setOnClickListener(this);
                mll_drama.addView(_TextView, _Params);
            } else {
                for (int i = 0; i < _Size; i++) {
                    VideoDetailsEntity.DataBean.VdBean.VlistBean _BCEntity = data.getVlist().get(i);
                    TextView _TextView = new TextView(this);
                    // Labels are 1-based: index 0 shows "1", and a ten-episode list shows 1
                    // through 10.
                    _TextView.setText(String.valueOf(i + 1));
                    _TextView.setBackgroundResource(R.drawable.shape_button_gray);
                    _TextView.setTextColor(ContextCompat.getColor(this, R.color.black_text));
                    _TextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.splash_skip_size));
                    _TextView.setPadding(ScreenUtils.dpToPxInt(15.0F), ScreenUtils.dpToPxInt(8.0F), ScreenUtils.dpToPxInt(15.0F), ScreenUtils.dpToPxInt(8.0F));
                    LinearLayout.LayoutParams _Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    _Params.leftMargin = ScreenUtils.dpToPxInt(10.0F);
                    _Params.rightMargin = ScreenUtils.dpToPxInt(10.0F);
                    _TextView.setId(R.id.video_drama_id);
                    _TextView.setTag(_BCEntity);
                    _TextView.setOnClickListener(this);
                    mll_drama.addView(_TextView, _Params);
                }
            }
        }
    }

    @Override
    public void showImageAds(VideoDetailsEntity.DataBean.ShopadBean data) {
        // A null ad hides the block but keeps the ad fields from any earlier call, so those values
        // are only used when the block is visible.
        if (null == data) {
            mrl_ads.setVisibility(View.GONE);
            view_ad.setVisibility(View.GONE);
        } else {
            mrl_ads.setVisibility(View.VISIBLE);
            view_ad.setVisibility(View.VISIBLE);
            // Stored for the ad image click, which decides between download and web page from
            // ad_type and needs ad_url, ad_id and ad_Name.
            ad_type = data.getAd_type();
            ad_url = data.getAd_url();
            ad_id = data.getId() + "";
            ad_Name = data.getAd_title();
            // ad_eff 0 loads a still image and caches the transformed result on disk; 1 loads
            // ad_gif as an animated GIF and caches everything. Any other value shows the block
            // without loading an image.
            if (0 == data.getAd_eff()) {
                Glide.with(miv_ad_image.getContext()).load(data.getAd_img1()).override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).thumbnail(0.3f).placeholder(R.drawable
                        .ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean
                            isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                }).into(miv_ad_image);
            } else if (1 == data.getAd_eff()) {
                Glide.with(miv_ad_image.getContext()).load(data.getAd_gif()).asGif().override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).thumbnail(0.3f).placeholder(R.drawable
                        .ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().listener(new RequestListener<String, GifDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean
                            isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                }).into(miv_ad_image);
            }
        }
    }

    @Override
    public void showVideoList(List<VideoDetailsEntity.DataBean.ClistBean> list) {
        // list must not be null, since its size is read straight away.
        int _Size = list.size();
        RelativeLayout.LayoutParams _Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Landscape tile height: on a 1080 px screen where 19 dp is 57 px, (1080 − 114) / 2 = 483,
        // and 483 × 0.583 ≈ 281 px.
        _Params.height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(19.0F) * 2) / 2 * 0.583);//等比例的大小
        // One params object is shared by every tile in a section, so changing it later would
        // resize all of those images at once.
        RelativeLayout.LayoutParams _Params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Portrait tile height: on a 1080 px screen where 21 dp is 63 px, (1080 − 63) / 3 = 339,
        // and 339 × 1.32 ≈ 447 px.
        _Params2.height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(21.0F)) / 3 * 1.32);
        // Exactly one list entry fills the first section, two fill sections one and two, and three
        // or more fill all three, using only the first three entries.
        if (_Size == 0) {
            mll_one.setVisibility(View.GONE);
            mll_two.setVisibility(View.GONE);
            mll_three.setVisibility(View.GONE);
        } else if (1 == _Size) {
            mll_one.setVisibility(View.VISIBLE);
            mll_two.setVisibility(View.GONE);
            mll_three.setVisibility(View.GONE);
            VideoDetailsEntity.DataBean.ClistBean _BCEntity1 = list.get(0);

            mtv_title1.setText(_BCEntity1.getCname());
            // Tiles are filled only when the section has at least six entries: with fewer, the
            // section shows its title and the tiles keep their earlier content, and entries after
            // the sixth are ignored. getSlist must not be null.
            if (_BCEntity1.getSlist().size() >= 6) {
                setVideoInfo(mrl_item11, miv_image11, mtv_title11, mtv_content11, mtv_def11, mtv_score11, _BCEntity1.getSlist().get(0),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item12, miv_image12, mtv_title12, mtv_content12, mtv_def12, mtv_score12, _BCEntity1.getSlist().get(1),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item13, miv_image13, mtv_title13, mtv_content13, mtv_def13, mtv_score13, _BCEntity1.getSlist().get(2),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item14, miv_image14, mtv_title14, mtv_content14, mtv_def14, mtv_score14, _BCEntity1.getSlist().get(3),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item15, miv_image15, mtv_title15, mtv_content15, mtv_def15, mtv_score15, _BCEntity1.getSlist().get(4),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item16, miv_image16, mtv_title16, mtv_content16, mtv_def16, mtv_score16, _BCEntity1.getSlist().get(5),
                        _Params, R.drawable.ic_default_horizontal);
            }
        } else if (2 == _Size) {
            mll_one.setVisibility(View.VISIBLE);
            mll_two.setVisibility(View.VISIBLE);
            mll_three.setVisibility(View.GONE);
            VideoDetailsEntity.DataBean.ClistBean _BCEntity1 = list.get(0);

            mtv_title1.setText(_BCEntity1.getCname());
            if (_BCEntity1.getSlist().size() >= 6) {
                setVideoInfo(mrl_item11, miv_image11, mtv_title11, mtv_content11, mtv_def11, mtv_score11, _BCEntity1.getSlist().get(0),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item12, miv_image12, mtv_title12, mtv_content12, mtv_def12, mtv_score12, _BCEntity1.getSlist().get(1),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item13, miv_image13, mtv_title13, mtv_content13, mtv_def13, mtv_score13, _BCEntity1.getSlist().get(2),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item14, miv_image14, mtv_title14, mtv_content14, mtv_def14, mtv_score14, _BCEntity1.getSlist().get(3),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item15, miv_image15, mtv_title15, mtv_content15, mtv_def15, mtv_score15, _BCEntity1.getSlist().get(4),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item16, miv_image16, mtv_title16, mtv_content16, mtv_def16, mtv_score16, _BCEntity1.getSlist().get(5),
                        _Params, R.drawable.ic_default_horizontal);
            }

            // The second section uses the portrait sizing and the vertical placeholder, unlike the
            // first and third.
            VideoDetailsEntity.DataBean.ClistBean _BCEntity2 = list.get(1);

            mtv_title2.setText(_BCEntity2.getCname());
            if (_BCEntity2.getSlist().size() >= 6) {
                setVideoInfo(mrl_item21, miv_image21, mtv_title21, mtv_content21, mtv_def21, mtv_score21, _BCEntity2.getSlist().get(0),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item22, miv_image22, mtv_title22, mtv_content22, mtv_def22, mtv_score22, _BCEntity2.getSlist().get(1),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item23, miv_image23, mtv_title23, mtv_content23, mtv_def23, mtv_score23, _BCEntity2.getSlist().get(2),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item24, miv_image24, mtv_title24, mtv_content24, mtv_def24, mtv_score24, _BCEntity2.getSlist().get(3),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item25, miv_image25, mtv_title25, mtv_content25, mtv_def25, mtv_score25, _BCEntity2.getSlist().get(4),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item26, miv_image26, mtv_title26, mtv_content26, mtv_def26, mtv_score26, _BCEntity2.getSlist().get(5),
                        _Params2, R.drawable.ic_default_vertical);
            }
        } else if (3 <= _Size) {
            // This branch fills sections one and two the same way as the smaller cases and adds
            // the third; any list entries after the third are never read.
            mll_one.setVisibility(View.VISIBLE);
            mll_two.setVisibility(View.VISIBLE);
            mll_three.setVisibility(View.VISIBLE);
            VideoDetailsEntity.DataBean.ClistBean _BCEntity1 = list.get(0);

            mtv_title1.setText(_BCEntity1.getCname());
            if (_BCEntity1.getSlist().size() >= 6) {
                setVideoInfo(mrl_item11, miv_image11, mtv_title11, mtv_content11, mtv_def11, mtv_score11, _BCEntity1.getSlist().get(0),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item12, miv_image12, mtv_title12, mtv_content12, mtv_def12, mtv_score12, _BCEntity1.getSlist().get(1),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item13, miv_image13, mtv_title13, mtv_content13, mtv_def13, mtv_score13, _BCEntity1.getSlist().get(2),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item14, miv_image14, mtv_title14, mtv_content14, mtv_def14, mtv_score14, _BCEntity1.getSlist().get(3),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item15, miv_image15, mtv_title15, mtv_content15, mtv_def15, mtv_score15, _BCEntity1.getSlist().get(4),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item16, miv_image16, mtv_title16, mtv_content16, mtv_def16, mtv_score16, _BCEntity1.getSlist().get(5),
                        _Params, R.drawable.ic_default_horizontal);
            }

            VideoDetailsEntity.DataBean.ClistBean _BCEntity2 = list.get(1);

            mtv_title2.setText(_BCEntity2.getCname());
            if (_BCEntity2.getSlist().size() >= 6) {
                setVideoInfo(mrl_item21, miv_image21, mtv_title21, mtv_content21, mtv_def21, mtv_score21, _BCEntity2.getSlist().get(0),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item22, miv_image22, mtv_title22, mtv_content22, mtv_def22, mtv_score22, _BCEntity2.getSlist().get(1),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item23, miv_image23, mtv_title23, mtv_content23, mtv_def23, mtv_score23, _BCEntity2.getSlist().get(2),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item24, miv_image24, mtv_title24, mtv_content24, mtv_def24, mtv_score24, _BCEntity2.getSlist().get(3),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item25, miv_image25, mtv_title25, mtv_content25, mtv_def25, mtv_score25, _BCEntity2.getSlist().get(4),
                        _Params2, R.drawable.ic_default_vertical);
                setVideoInfo(mrl_item26, miv_image26, mtv_title26, mtv_content26, mtv_def26, mtv_score26, _BCEntity2.getSlist().get(5),
                        _Params2, R.drawable.ic_default_vertical);
            }

            // The third section goes back to the landscape sizing and placeholder used by the
            // first.
            VideoDetailsEntity.DataBean.ClistBean _BCEntity3 = list.get(2);

            mtv_title3.setText(_BCEntity3.getCname());
            if (_BCEntity3.getSlist().size() >= 6) {
                setVideoInfo(mrl_item31, miv_image31, mtv_title31, mtv_content31, mtv_def31, mtv_score31, _BCEntity3.getSlist().get(0),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item32, miv_image32, mtv_title32, mtv_content32, mtv_def32, mtv_score32, _BCEntity3.getSlist().get(1),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item33, miv_image33, mtv_title33, mtv_content33, mtv_def33, mtv_score33, _BCEntity3.getSlist().get(2),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item34, miv_image34, mtv_title34, mtv_content34, mtv_def34, mtv_score34, _BCEntity3.getSlist().get(3),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item35, miv_image35, mtv_title35, mtv_content35, mtv_def35, mtv_score35, _BCEntity3.getSlist().get(4),
                        _Params, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item36, miv_image36, mtv_title36, mtv_content36, mtv_def36, mtv_score36, _BCEntity3.getSlist().get(5),
                        _Params, R.drawable.ic_default_horizontal);
            }
        }
    }

    @Override
    public void showFollow(boolean follow) {
        // Updates the follow icon from the result, so the next click sends the opposite value.
        miv_follow.setSelected(follow);
    }

    /**
     * Fills one recommendation tile. A null entry leaves the tile as it was; otherwise the shared
     * layout params are applied, the image is loaded uncached with defaultImg as placeholder and
     * error image, and the four texts are set.
     */
    public void setVideoInfo(RelativeLayout mrl_item, ImageView miv_image, TextView mtv_title, TextView mtv_content, TextView mtv_def, TextView
            mtv_score, VideoDetailsEntity.DataBean.ClistBean.SlistBean _BCEntity, ViewGroup.LayoutParams layoutParams, int defaultImg) {
        if (_BCEntity != null) {
            miv_image.setLayoutParams(layoutParams);
            Glide.with(miv_image.getContext()).load(_BCEntity.getSimg()).thumbnail(0.3f).placeholder(defaultImg).error(defaultImg).dontAnimate().skipMemoryCache(true)
                    .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean
                        isFromMemoryCache, boolean isFirstResource) {
                    return false;
                }
            }).into(miv_image);
            mtv_title.setText(_BCEntity.getSname());
            mtv_content.setText(_BCEntity.getSext());
            mtv_def.setText(_BCEntity.getSclear());
            mtv_score.setText(_BCEntity.getSscore());
            // Overwrites the tile's layout id with the shared video_item_id so onClick can route
            // it; the bound field keeps working, but a lookup by the tile's original id would no
            // longer find it.
            mrl_item.setId(R.id.video_item_id);
            // The sid is stored as a string because onClick passes tag.toString() to startAction
            // as the next video id.
            mrl_item.setTag(_BCEntity.getSid() + "");
            mrl_item.setOnClickListener(this);
        }
    }

    @Override
    public void showError() {
        // Does nothing if the field is null, and leaves the content in place if it was already
        // shown, so a late failure does not hide loaded details.
        if (msv_container != null) {
            if (View.GONE == msv_container.getVisibility()) {
                mmv_container.showError();
            }
        }
    }

    @Override
    public void showFailure() {
        // The no-network view shown here has the retry view whose click reloads the details.
        if (msv_container != null) {
            if (View.GONE == msv_container.getVisibility()) {
                mmv_container.showNoNetwork();
            }
        }
    }

    @Override
    protected void onPause() {
        // Drops pending callbacks and messages before the base pause runs, so none are delivered
        // while the screen is not in the foreground.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue is cleared after the base destroy and the field is then set to null, so any
        // later use of mHandler would throw a NullPointerException.
        mHandler.removeCallbacksAndMessages(null);
        mHandler=null;
    }


}
