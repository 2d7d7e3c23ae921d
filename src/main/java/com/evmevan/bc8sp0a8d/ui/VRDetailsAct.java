/*
 * Shows the details screen for the one VR video whose id arrives in the "mVid" extra. initData
 * sizes the cover, hides the scroll content behind a loading state and asks the presenter for
 * details. Results come back through the VideoDetailsView callbacks: showVideoDetails reads the
 * VIP flags and fills mType, mPath, mIsTest and mPro, and showVideoDrama fills mPId and mTitle
 * and, for super VIPs, mPath. The play click forwards these fields to a player activity, so a tap
 * before the callbacks run passes their initial values. A VIP or SVIP success event reaches
 * onChange and reloads the details.
 */
package com.evmevan.bc8sp0a8d.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import app.presenter.VideoVrPresenter;

import app.view.VideoDetailsView;

import butterknife.BindView;

import app.log.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsNewEntity;
import com.evmevan.bc8sp0a8d.ui.dialog.TryLookDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.VRLookDialog;

import java.util.List;

/**
 * The activity is the click listener for every bound control and for the related-video items wired
 * in setVideoInfo, so onClick tells them apart by view id alone.
 */
public class VRDetailsAct extends BaseActivity<VideoVrPresenter> implements View.OnClickListener, VideoDetailsView {
    /**
     * Each bound view is assigned by VRDetailsAct_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.iv_details_new_back)
    ImageView miv_back;
    @BindView(R.id.iv_details_new_image)
    ImageView miv_image;
    @BindView(R.id.iv_details_new_follow)
    ImageView miv_follow;
    @BindView(R.id.iv_details_preimage1)
    ImageView miv_pre1;
    @BindView(R.id.iv_details_preimage2)
    ImageView miv_pre2;
    @BindView(R.id.iv_details_preimage3)
    ImageView miv_pre3;
    @BindView(R.id.iv_details_preimage4)
    ImageView miv_pre4;
    @BindView(R.id.mv_details_new_container)
    MultipleStatusView mmv_container;
    @BindView(R.id.sv_details_new_container)
    ScrollView msv_container;
    @BindView(R.id.tv_details_new_customer)
    TextView mtv_customer;
    @BindView(R.id.tv_details_new_vip_tips)
    TextView mtv_vip_tips;
    @BindView(R.id.tv_jianjie)
    TextView tv_jianjie;
    @BindView(R.id.ly_details_new_play)
    LinearLayout mrl_play;
    @BindView(R.id.ll_details_new_images1)
    LinearLayout mll_images1;
    @BindView(R.id.ll_details_new_images2)
    LinearLayout mll_images2;
    /**
     * Playback arguments handed unchanged to the player activity; mType picks the player: "1"
     * opens TestVideoAct on API 16 and up, "2" opens X5WebVideoAct, and any other value opens
     * WebVideoAct.
     */
    private String mVid, mPId, mTitle, mPath, mType, mPath_img;
    /**
     * Nothing in this class changes these, so the web players always receive these empty strings.
     */
    private String mName = "", mAid = "", mUrlWeb = "", mImageADUrl = "";
    /**
     * mPro holds the watched progress from getVpro and is only assigned for super VIPs; jumpType
     * stays 0 here.
     */
    private int mPro = 0, jumpType = 0;
    /**
     * mIsSvip decides between trial and full playback, and mIsTest tells the player which of the
     * two it is.
     */
    private boolean mIsVip = false, mIsSvip = false, mIsTest = false, mIsFree = false, isFirst = true;
    private String mIsPrew = "0";
    private String mHead = "";
    private String mUrlapk = "";

    /**
     * initData reads the id back under the same "mVid" key, so the two keys must stay identical.
     */
    public static final void startAction(Context context, String mVid) {
        Intent in = new Intent(context, VRDetailsAct.class);
        in.putExtra("mVid", mVid);
        context.startActivity(in);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both success types reload without hiding the content, so a failed reload leaves the old
     * details on screen, because showError and showFailure act only while the scroll view is GONE.
     */
    @Override
    protected void onChange(String type) {
        super.onChange(type);
        if (type.equalsIgnoreCase("SVIP_SUCCESS_ACTION")) {
            getPresenter().loadVrDetails(mContext, mVid);
        } else if (type.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            getPresenter().loadVrDetails(mContext, mVid);
        }
    }

    /**
     * Built on the first play tap by a non-SVIP; once it exists, later taps skip the dialog and go
     * straight to a player.
     */
    private VRLookDialog vrLookDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vr_details;
    }

    @Override
    public void initData() {
        setActivityName(VideoDetailsNewAct.class.getSimpleName());
        isFirst = false;
        mVid = getIntent().getStringExtra("mVid");

        // 布局设置
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cover height is 0.583 of the screen width, truncated to an int; for example, 1080 px
        // gives 629.64, which becomes 629 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.583);
        miv_image.setLayoutParams(layoutParams);

        // Hiding the scroll view here is what allows showError and showFailure to swap in the
        // error or no-network state before the first successful load.
        msv_container.setVisibility(View.GONE);
        mmv_container.showLoading();
        getPresenter().loadVrDetails(mContext, mVid);
    }

    @Override
    public void setListener() {
        miv_back.setOnClickListener(this);
        mrl_play.setOnClickListener(this);
        miv_follow.setOnClickListener(this);
        mtv_customer.setOnClickListener(this);
        // The retry click reaches onClick's first case, which matches msv_no_network_retry_view,
        // shows loading and asks for the details again.
        mmv_container.setOnRetryClickListener(this);
    }

    @Override
    public VideoVrPresenter newPresenter() {
        return new VideoVrPresenter();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msv_no_network_retry_view:
                mmv_container.showLoading();
                getPresenter().loadVrDetails(mContext, mVid);
                break;
            case R.id.tv_details_new_customer:
                getVDelegate().startActivity(MineCustomerAct.class);
                break;
            case R.id.iv_details_new_back:
                finish();
                break;
            case R.id.ly_details_new_play:
                // When the trial dialog's timer runs out, onTimeOut opens the VIP recharge screen
                // with the source "video_vip_prew" and closes this screen, so no player is
                // started.
                if (!mIsSvip && null == vrLookDialog) {
                    vrLookDialog = new VRLookDialog(mContext);
                    vrLookDialog.setOnTimerFinishListener(new TryLookDialog.OnTimerFinishListener() {
                        @Override
                        public void onTimeOut() {
                            VipRechargeAct.startAction(mContext, "video_vip_prew");
                            finish();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }
                    });
                    vrLookDialog.showDialog();
                } else {
                    // Type "1" needs API 16 or higher; on older devices it falls to the last
                    // branch and uses WebVideoAct.
                    if (Build.VERSION.SDK_INT >= 16 && "1".equals(mType)) {
                        TestVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img);
                    } else if ("0".equalsIgnoreCase(mType)) {
                        WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    } else if ("2".equalsIgnoreCase(mType)) {
                        X5WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    } else {
                        WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img, jumpType, mUrlapk, mName, mAid, mUrlWeb, mImageADUrl);
                    }
                }
                break;
            case R.id.iv_details_new_follow://收藏
                // Following only flips the icon's selected state through showFollow; nothing is
                // sent to the presenter here.
                if (!miv_follow.isSelected()) {
                    showFollow(true);
                } else {
                    showFollow(false);
                }
                break;
            // The tag is the related video's sid set in setVideoInfo; an item without a tag is
            // ignored.
            case R.id.video_item_id://其他影片展示
                if (v.getTag() != null) {
                    VideoDetailsNewAct.startAction(mContext, v.getTag().toString());
                    finish();
                }
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showVideoDetails(final VideoDetailsNewEntity.DataBean.VdBean vdBean) {
        // Once the content is visible, later showError and showFailure calls do nothing.
        mmv_container.showContent();
        msv_container.setVisibility(View.VISIBLE);
        tv_jianjie.setText(vdBean.getSdesc());
        miv_follow.setSelected(vdBean.isIssee());
        // The cover skips both memory and disk caches, so every call downloads it again; the 0.3
        // thumbnail shows a 30%-size preview first. Both listeners return false, so Glide still
        // applies the placeholder, error drawable or result itself.
        Glide.with(miv_image.getContext())
                .load(vdBean.getCover())
                .thumbnail(0.3f)
                .placeholder(R.drawable.shape_video_bg)
                .error(R.drawable.shape_video_bg)
                .dontAnimate()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        return false;
                    }
                }).into(miv_image);

        mPath_img = vdBean.getCover();
        // The VIP flags are read from AppUtils storage, not from vdBean, and both default to
        // false.
        mIsVip = AppUtils.getBoolean2("is_vip", false);
        mIsSvip = AppUtils.getBoolean2("is_svip", false);
        mIsPrew = vdBean.getIsprew() + "";
        mIsFree = vdBean.isIsfree();
        mType = vdBean.getVsource_palyertype() + "";
        mtv_vip_tips.setText(AppUtils.getString2("REMAINING_NUMBER_OF_DAYS", "您还不是vip!"));
        mtv_vip_tips.setVisibility(View.VISIBLE);

        // 不是超级vip：试看
        if (!mIsSvip) {
            // Non-SVIPs are forced to type "1" with the trial path from getVla, so the play tap
            // always opens TestVideoAct in trial mode on API 16 and up.
            mType = "1";
            mPath = vdBean.getVla();
            mIsTest = true;
        } else {//svip
            mIsTest = false;
            mPro = vdBean.getVpro();
            // The percentage is used only when 0 < vpro < vl; for example, vpro 30 and vl 120 give
            // 30*100/120 = 25.
            if (mPro > 0) {
                try {
                    int p = vdBean.getVpro();
                    int max = vdBean.getVl();
                    if (max > 0 && p > 0 && p < max) {
                        p = p * 100 / max;
                        String.format(AppUtils.getStringById(R.string.details_watched), String.valueOf(p));

                    }
                } catch (Exception e) {
                    LogUtils.logError(e);
                    String.format(AppUtils.getStringById(R.string.details_watched), "1");

                }
            }
        }
    }

    @Override
    public void showVideoDrama(VideoDetailsNewEntity.DataBean.VdBean data) {
        if (null != data) {
            mPId = data.getVid() + "";
            mTitle = data.getVname() + "";
            // mIsSvip is set in showVideoDetails, so the episode path replaces mPath only if that
            // callback ran first. An empty or missing first spath keeps the earlier mPath.
            if (mIsSvip && data.getVlist() != null && data.getVlist().size() > 0) {
                if (data.getVlist().get(0).getSpath() != null && data.getVlist().get(0).getSpath().length() > 0) {
                    mPath = data.getVlist().get(0).getSpath();
                }
            }
        }
    }

    @Override
    public void showVideoImages(List<VideoDetailsNewEntity.DataBean.VdBean.ImglistBean> list) {
        // Row one shows for one or more images and row two for three or more. For example, three
        // images show both rows and fill pre1 to pre3, while pre4 is left untouched; images past
        // the fourth are ignored.
        int n = list.size();
        mll_images1.setVisibility(View.GONE);
        mll_images2.setVisibility(View.GONE);
        if (n >= 1) {
            mll_images1.setVisibility(View.VISIBLE);
            showImage(list.get(0).getImgpath(), miv_pre1);
        }
        if (n >= 2) {
            showImage(list.get(1).getImgpath(), miv_pre2);
        }
        if (n >= 3) {
            mll_images1.setVisibility(View.VISIBLE);
            mll_images2.setVisibility(View.VISIBLE);
            showImage(list.get(2).getImgpath(), miv_pre3);
        }
        if (n >= 4) {
            showImage(list.get(3).getImgpath(), miv_pre4);
        }

    }

    /**
     * This uses the same uncached load as the cover, but sized to getScaled180 with the horizontal
     * default drawable as placeholder and error.
     */
    private void showImage(String path, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(path)
                .thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate()
                .skipMemoryCache(true)
                .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void showFollow(boolean isFollowed) {
        miv_follow.setSelected(isFollowed);
    }

    /**
     * This binds one related-video item. Its id is replaced with video_item_id and its tag set to
     * the sid, so onClick's related-video case opens it. The id argument is used as both
     * placeholder and error drawable, and a null sub_list leaves every view unchanged.
     */
    public void setVideoInfo(RelativeLayout rlItem, ImageView img_s, TextView mtv_name, TextView mtv_ext, TextView mtv_clear,
                             TextView mtv_score, VideoDetailsNewEntity.DataBean.ClistBean.SlistBean sub_list, ViewGroup.LayoutParams layoutParams, int id) {
        if (null != sub_list) {
            img_s.setLayoutParams(layoutParams);
            Glide.with(img_s.getContext())
                    .load(sub_list.getSimg())
                    .thumbnail(0.3f)
                    .placeholder(id)
                    .error(id)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    return false;
                }
            }).into(img_s);
            mtv_name.setText(sub_list.getSname());
            mtv_ext.setText(sub_list.getSext());
            mtv_clear.setText(sub_list.getSclear());
            mtv_score.setText(sub_list.getSscore());
            rlItem.setId(R.id.video_item_id);
            rlItem.setTag(sub_list.getSid() + "");
            rlItem.setOnClickListener(this);
        }
    }

    @Override
    public void showError() {
        // The error state appears only while the content is hidden, so an error after a successful
        // load keeps the current details visible.
        if (null != msv_container && View.GONE == msv_container.getVisibility()) {
            mmv_container.showError();
        }
    }

    @Override
    public void showFailure() {
        // This has the same visibility rule as showError, but shows the no-network state, whose
        // retry view triggers a reload.
        if (null != msv_container && View.GONE == msv_container.getVisibility()) {
            mmv_container.showNoNetwork();
        }
    }

}
