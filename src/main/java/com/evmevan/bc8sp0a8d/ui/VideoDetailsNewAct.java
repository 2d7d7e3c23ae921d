/*
 * Shows one video's detail screen and decides whether and how the video can be played. initData
 * reads the video id from the launching intent, shows a loading state and asks the presenter for
 * the details. The presenter then calls back the show* methods, which fill the views and set the
 * fields that the play click later reads: mPath, mType, mPro, the four permission flags,
 * mPath_img, mPId and mTitle. The play path depends on call order: showVideoDrama reads the
 * mIsSvip value set by showVideoDetails and may replace the path that showVideoDetails chose.
 * Every click listener set in this class is the activity itself, so one onClick dispatches by view
 * id, and typed comments are added to the same list the comment adapter shows.
 */
package com.evmevan.bc8sp0a8d.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.presenter.VideoDetailsNewPresenter;

import app.toast.ToastHelper;

import app.toast.MainThreadToast;

import app.channel.StatsReporter;

import app.util.KeyboardUtil;
import app.util.ScreenUtils;

import app.view.VideoDetailsAdsView;

import butterknife.BindView;

import app.log.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.MultipleStatusView;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsNewEntity;
import com.evmevan.bc8sp0a8d.ui.adapter.CommentsAdapter;
import com.evmevan.bc8sp0a8d.ui.dialog.TryLookDialog;
import com.evmevan.bc8sp0a8d.ui.dialog.VRLookDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情新界面
 */
public class VideoDetailsNewAct extends BaseActivity<VideoDetailsNewPresenter> implements View.OnClickListener, TextView.OnEditorActionListener, VideoDetailsAdsView {

    //region init view
    @BindView(R.id.view_details_new_one)
    View mView_one;//简介线
    @BindView(R.id.view_details_new_two)
    View mView_two;//评论线
    @BindView(R.id.ll_details_new_one)
    LinearLayout mll_one;//一级布局
    @BindView(R.id.ll_details_new_summary)
    LinearLayout mll_summary;//简介布局
    @BindView(R.id.ll_details_new_bottom)
    LinearLayout mll_input;//输入布局
    /**
     * Starts in its loading state from initData. showError and showFailure switch it to an error
     * or no-network state only while the scroll view is still hidden, and its retry view is routed
     * to this activity's onClick.
     */
    @BindView(R.id.mv_details_new_container)
    MultipleStatusView mmv_container;//多状态显示控件
    @BindView(R.id.sv_details_new_container)
    ScrollView msv_container;//平滑滑动布局
    @BindView(R.id.iv_details_new_back)
    ImageView miv_back;//返回图片
    @BindView(R.id.iv_details_new_head)
    ImageView miv_head;//头像
    @BindView(R.id.tv_details_new_title)
    TextView mtv_title;//视频标题
    @BindView(R.id.tv_details_new_status)
    TextView mtv_status;//视频状态
    /**
     * Its selected state means the description is expanded. initData selects it and shows
     * mtv_content, and each tap flips both together.
     */
    @BindView(R.id.tv_details_new_synopsis)
    TextView mtv_syn;//简介展开/收缩
    @BindView(R.id.tv_details_new_content)
    TextView mtv_content;//视频描述
    @BindView(R.id.rv_details_new_comment)
    ListView mrv_comment;//列表评论
    @BindView(R.id.iv_details_new_image)
    ImageView miv_image;//视频图片
    @BindView(R.id.rl_details_new_image_ad)
    RelativeLayout mrl_ads;//广告位图片
    @BindView(R.id.iv_details_new_ad_vimage)
    ImageView new_ad_vimage;//广告位视频
    @BindView(R.id.tv_details_new_ad_vtitle)
    TextView new_ad_vtitle;//广告位视频标题
    @BindView(R.id.tv_details_new_ad_vdes)
    TextView new_ad_vdes;//广告位视频内容
    @BindView(R.id.iv_details_new_play)
    ImageView miv_play;//视频播放
    /**
     * Its selected state is the follow state. showVideoDetails and showFollow set it, and the
     * follow click reads it to choose whether to send "1" or "0".
     */
    @BindView(R.id.iv_details_new_follow)
    ImageView miv_follow;//视频收藏
    @BindView(R.id.rl_details_new_play)
    RelativeLayout mrl_play;//播放布局
    @BindView(R.id.tv_details_new_play)
    TextView mtv_play;//播放
    @BindView(R.id.tv_details_new_num)
    TextView mtv_num;//评论数量
    @BindView(R.id.tv_details_new_see)
    TextView mtv_see;//继续观看
    @BindView(R.id.tv_details_new_progress)
    TextView mtv_progress;//观看进度
    @BindView(R.id.tv_details_new_title1)
    TextView mtv_title1;//视频猜你喜欢标题
    @BindView(R.id.rl_details_new_app)
    RelativeLayout mrl_app;//应用广告布局
    @BindView(R.id.iv_details_new_app_image)
    NewRoundImageView miv_app_image;//应用图标
    @BindView(R.id.tv_details_new_app_playwith)
    TextView mtv_app_play;//应用同玩此游戏
    @BindView(R.id.tv_details_new_app_title)
    TextView mtv_app_title;//应用名称
    @BindView(R.id.tv_details_new_app_des)
    TextView mtv_app_des;//应用描述
    @BindView(R.id.tv_details_new_app_type)
    TextView mtv_app_type;//应用类型
    @BindView(R.id.tv_details_new_app_install)
    TextView mtv_app_install;//应用安装次数
    @BindView(R.id.tv_details_new_vip_tips)
    TextView mtv_vip_tips;//vip提示
    @BindView(R.id.tv_details_new_customer)
    TextView mtv_customer;//客服
    @BindView(R.id.iv_details_preimage1)
    ImageView miv_pre1;//第一个视频预览图
    @BindView(R.id.iv_details_preimage2)
    ImageView miv_pre2;//第二个视频预览图
    @BindView(R.id.iv_details_preimage3)
    ImageView miv_pre3;//第三个视频预览图
    @BindView(R.id.iv_details_preimage4)
    ImageView miv_pre4;//第四个视频预览图
    @BindView(R.id.ll_details_new_images1)
    LinearLayout mll_images1;//第一排预览图
    @BindView(R.id.ll_details_new_images2)
    LinearLayout mll_images2;//第二排预览图
    @BindView(R.id.rl_details_new_comment)
    RelativeLayout mrl_comment;//评论入口
    @BindView(R.id.tv_details_new_comment)
    TextView mtv_comment;//评论
    @BindView(R.id.tv_details_new_summary)
    TextView mtv_summary;//简介
    @BindView(R.id.tv_details_new_comments)
    TextView mtv_comments;//查看评论数量
    @BindView(R.id.et_details_new_input)
    EditText met_input;//输入框
    /**
     * setVideoInfo replaces the id of each of the four tile roots with R.id.video_item_id and
     * stores the video id in its tag, so all four tiles reach one case in onClick.
     */
    @BindView(R.id.rl_details1_item1)
    RelativeLayout mrl_item11;//视频猜你喜欢条目1
    @BindView(R.id.iv_details1_image1)
    ImageView miv_image11;//视频猜你喜欢图片1
    @BindView(R.id.tv_details1_title1)
    TextView mtv_title11;//视频猜你喜欢标题1
    @BindView(R.id.tv_details1_content1)
    TextView mtv_content11;//视频猜你喜欢内容1
    @BindView(R.id.tv_details1_def1)
    TextView mtv_def11;//视频猜你喜欢清晰度1
    @BindView(R.id.tv_details1_score1)
    TextView mtv_score11;//视频猜你喜欢评分1
    @BindView(R.id.rl_details1_item2)
    RelativeLayout mrl_item12;//视频猜你喜欢条目2
    @BindView(R.id.iv_details1_image2)
    ImageView miv_image12;//视频猜你喜欢图片2
    @BindView(R.id.tv_details1_title2)
    TextView mtv_title12;//视频猜你喜欢标题2
    @BindView(R.id.tv_details1_content2)
    TextView mtv_content12;//视频猜你喜欢内容2
    @BindView(R.id.tv_details1_def2)
    TextView mtv_def12;//视频猜你喜欢清晰度2
    @BindView(R.id.tv_details1_score2)
    TextView mtv_score12;//视频猜你喜欢评分2
    @BindView(R.id.rl_details1_item3)
    RelativeLayout mrl_item13;//视频猜你喜欢条目3
    @BindView(R.id.iv_details1_image3)
    ImageView miv_image13;//视频猜你喜欢图片3
    @BindView(R.id.tv_details1_title3)
    TextView mtv_title13;//视频猜你喜欢标题3
    @BindView(R.id.tv_details1_content3)
    TextView mtv_content13;//视频猜你喜欢内容3
    @BindView(R.id.tv_details1_def3)
    TextView mtv_def13;//视频猜你喜欢清晰度3
    @BindView(R.id.tv_details1_score3)
    TextView mtv_score13;//视频猜你喜欢评分3
    @BindView(R.id.rl_details1_item4)
    RelativeLayout mrl_item14;//视频猜你喜欢条目4
    @BindView(R.id.iv_details1_image4)
    ImageView miv_image14;//视频猜你喜欢图片4
    @BindView(R.id.tv_details1_title4)
    TextView mtv_title14;//视频猜你喜欢标题4
    @BindView(R.id.tv_details1_content4)
    TextView mtv_content14;//视频猜你喜欢内容4
    @BindView(R.id.tv_details1_def4)
    TextView mtv_def14;//视频猜你喜欢清晰度4
    @BindView(R.id.tv_details1_score4)
    TextView mtv_score14;//视频猜你喜欢评分4

    //endregion

    //region local

    private CommentsAdapter mAdapter;
    /**
     * Values handed to the player activity. mVid comes from the launching intent, and mPId and
     * mTitle come from showVideoDrama. mPath comes from showVideoDetails for non-SVIP users or
     * from showVideoDrama for SVIP users. mType comes from showVideoDetails, and mPath_img is the
     * cover URL.
     */
    private String mVid, mPId, mPath, mTitle, mType,mPath_img;//传递数据
    /**
     * Backing list owned by mAdapter. showVideoComment and onEditorAction change this same object
     * in place and then notify the adapter, so it must not be replaced by a new list.
     */
    private List<VideoDetailsNewEntity.DataBean.VdBean.CommlistBean> mlist = new ArrayList<>();
    /**
     * Saved playback position from getVpro(). It is set only for SVIP users and passed to the
     * player; otherwise it stays 0.
     */
    private int mPro = 0;
    /**
     * mIsVip and mIsSvip are read from stored preferences in showVideoDetails. mIsTest is true for
     * every non-SVIP user, and mIsFree comes from the details. The two membership flags decide the
     * play gate, and mIsFree and mIsTest are forwarded to the player.
     */
    private boolean mIsVip = false, mIsSvip = false, mIsTest = false, mIsFree = false;//视频限制权限
    private String mIsPrew = "0";

    /**
     * Avatar URL from showHead, reused as the avatar of comments typed on this screen. It stays
     * empty if no non-empty URL arrives.
     */
    private String mHead = "";

    private boolean isFirst = true;

    //广告位显示类型
    private int ad_type = 0;
    /**
     * Shop ad fields filled by showImageAds and read by the ad click. ad_type 0 starts a download,
     * and 1 opens ad_url in a web page.
     */
    private String ad_url = "";
    private String ad_id = "";
    private String ad_Name = "";
    //应用广告参数
    private int jumpType = 0;
    /**
     * Forwarded unchanged, together with jumpType, to WebVideoAct and X5WebVideoAct; TestVideoAct
     * does not receive them.
     */
    private String   mUrlapk="";
    private String   mName="";
    private String   mAid="";
    private String   mUrlWeb="";
    private String   mImageADUrl="";
    //endregion

    public final static  void startAction(Context context,String vid) {
        // The extra key "mVid" must match the key initData reads back.
        Intent intent = new Intent(context, VideoDetailsNewAct.class);
        intent.putExtra("mVid", vid);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onChange(String action) {
        super.onChange(action);
        // Both membership-success actions reload the details. This makes showVideoDetails read the
        // VIP and SVIP flags again and choose the path and player type again for the new
        // membership.
        if (action.equalsIgnoreCase("SVIP_SUCCESS_ACTION")) {
            getPresenter().loadVideoDetails(mContext, mVid);
        } else if (action.equalsIgnoreCase("VIP_SUCCESS_ACTION")) {
            getPresenter().loadVideoDetails(mContext, mVid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details_new;
    }

    @Override
    public void initData() {
        setActivityName(VideoDetailsNewAct.class.getSimpleName());
        isFirst = false;
        // A missing extra leaves mVid null, and it is passed as is to every loadVideoDetails call.
        mVid = getIntent().getStringExtra("mVid");

        //设置向下指示图标
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.selector_arrow_selected);
        int arrowWidth = ScreenUtils.dpToPx(10.0F);
        // setCompoundDrawables draws a drawable within its bounds, and a fresh drawable's bounds
        // are empty. The arrow therefore needs explicit bounds, here a 10dp square, or it would
        // draw nothing.
        drawable.setBounds(0, 0, arrowWidth, arrowWidth);
        mtv_syn.setCompoundDrawables(null, null, drawable, null);
        mtv_syn.setSelected(true);//默认展开
        mtv_content.setVisibility(View.VISIBLE);

        //设置视频封面高度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The cover's height is 0.583 of the screen width. On a 1080px-wide screen that is
        // (int)(1080 * 0.583) = (int)629.64 = 629px.
        double wscale = 0.583;
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * wscale);
        miv_image.setLayoutParams(layoutParams);

        // The adapter wraps mlist itself, so later changes to mlist appear after
        // notifyDataSetChanged.
        mAdapter = new CommentsAdapter(this, mlist);
        KeyboardUtil.hideKeyboard(this);
        mrv_comment.setAdapter(mAdapter);

        // The content stays hidden until showVideoDetails makes it visible. showError and
        // showFailure use this GONE state to tell that no content has been shown yet.
        msv_container.setVisibility(View.GONE);
        mmv_container.showLoading();
        // First request for the details; retry and the membership-change actions repeat this same
        // call.
        getPresenter().loadVideoDetails(mContext, mVid);
    }

    @Override
    public void setListener() {
        // Recommendation tiles get their listener later, in setVideoInfo, once their ids are set.
        // The retry view of mmv_container is routed to onClick as well.
        miv_back.setOnClickListener(this);
        mtv_syn.setOnClickListener(this);
        mtv_play.setOnClickListener(this);
        miv_play.setOnClickListener(this);
        mrl_play.setOnClickListener(this);
        miv_follow.setOnClickListener(this);
        mtv_app_play.setOnClickListener(this);
        mtv_customer.setOnClickListener(this);
        mtv_summary.setOnClickListener(this);
        mrl_comment.setOnClickListener(this);
        // Only the send action of the input does anything, in onEditorAction.
        met_input.setOnEditorActionListener(this);
        mmv_container.setOnRetryClickListener(this);
        new_ad_vimage.setOnClickListener(this);
    }

    @Override
    public VideoDetailsNewPresenter newPresenter() {
        return new VideoDetailsNewPresenter();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.iv_details_new_ad_vimage:  // 广告位点击
                // The web ad click is reported before the URL is checked, so it is counted even
                // when the link turns out to be empty.
                if(ad_type == 1){ //网页广告点击统计
                    StatsReporter.getInstance();
                    StatsReporter.reportAdStatistics(mContext,ad_id,"1","0","1");
                }

               // A null or empty URL only shows a failure toast. A video ad (type 0) also needs a
               // non-empty id and name to start a download. If either is missing, or the type is
               // neither 0 nor 1, the tap does nothing.
               if(ad_url != null && ad_url.length() > 0){
                    if(ad_type == 0 && ad_id != null && ad_id.length() > 0 && ad_Name != null && ad_Name.length() > 0){ //视频广告
                        ToastHelper.show("开始下载");
                        getPresenter().downloadVideo(mContext,ad_url,ad_Name,ad_id);
                    }else if(ad_type==1) {  //广告链接
                        // The web page receives the URL, the ad title as its title, and a true
                        // flag under "is".
                        bundle = new Bundle();
                        bundle.putString("url",ad_url);
                        bundle.putString("title",ad_Name);
                        bundle.putBoolean("is",true);
                        getVDelegate().startActivityWithBundle(AdLoadWebViewAct.class,bundle);
                    }
                }else{
                    ToastHelper.show("获取地址链接失败");
                }

                break;
            case R.id.iv_details_new_back://返回
                finish();
                break;
            case R.id.iv_details_new_follow://视频关注
                // Adds the video to my list ("1") or removes it ("0"); showFollow runs on the answer.
                if (!miv_follow.isSelected())
                    getPresenter().followVideo(mContext, mVid, "1");
                else {
                    getPresenter().followVideo(mContext, mVid, "0");
                }
                break;
            // The three play views share one path: a play-count gate for non-members, then a check
            // for a missing path, then a player chosen by mType.
            case R.id.rl_details_new_play://播放
            case R.id.iv_details_new_play:
            case R.id.tv_details_new_play:

                if (!mIsVip && !mIsSvip) {//非会员
                    // Non-members spend one play from a stored count, which starts at 5 if nothing
                    // is stored yet. With 1 left, the play goes ahead and 0 is stored. With 0 or
                    // less, the trial dialog is shown and nothing plays.
                    int limit_number = AppUtils.getInt2("VIP_LIMITE_NUMBER", 5);//剩余次数
                    if (limit_number <= 0) {//显示vip弹窗
                        // The dialog is built once and reused; its listener is set again before
                        // each show.
                        if (tryLookDialog == null)
                            tryLookDialog = new TryLookDialog(mContext);
                        tryLookDialog.setOnTimerFinishListener(new TryLookDialog.OnTimerFinishListener() {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onTimeOut() {
                                // When the dialog's timer runs out, the recharge screen opens with
                                // the "video_vip_prew" source and this screen closes.
                                VipRechargeAct.startAction(mContext, "video_vip_prew");
                                finish();
                            }
                        });
                        tryLookDialog.showDialog();
                        return;
                    }

                    // The count is spent before the path check below, so a tap that then stops at
                    // the VR dialog still uses up one play.
                    --limit_number;
                    AppUtils.putInt("VIP_LIMITE_NUMBER", limit_number);
                }

                // With no playable path and no VR dialog created yet, a timed VR dialog is shown
                // instead of the player. Its timeout opens the recharge screen with the
                // "video_vip_vr" source and closes this screen.
                if ((mPath == null || mPath.equalsIgnoreCase("") || mPath.length() <= 0) && vrLookDialog == null) {
                    vrLookDialog = new VRLookDialog(mContext);
                    vrLookDialog.setOnTimerFinishListener(new TryLookDialog.OnTimerFinishListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onTimeOut() {
                            VipRechargeAct.startAction(mContext, "video_vip_vr");
                            finish();
                        }
                    });
                    vrLookDialog.showDialog();
                    return;
                }

                // Type "1" uses TestVideoAct only on API 16 and up; on older versions it falls
                // through to WebVideoAct. Type "0" picks WebVideoAct, "2" picks X5WebVideoAct, and
                // any other value picks WebVideoAct. showVideoDetails forces type "1" for non-SVIP
                // users, so they reach TestVideoAct on API 16 and up.
                if (Build.VERSION.SDK_INT >= 16 && "1".equals(mType)) {
                    TestVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img);
                } else if ("0".equalsIgnoreCase(mType)) {
                    WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img,jumpType,mUrlapk,mName,mAid,mUrlWeb,mImageADUrl);
                } else if ("2".equalsIgnoreCase(mType)) {
                    X5WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img,jumpType,mUrlapk,mName,mAid,mUrlWeb,mImageADUrl);
                } else {
                    WebVideoAct.startAction(mContext, mVid, mPId, mTitle, mPath, mPro, mIsFree, mIsTest, mPath_img,jumpType,mUrlapk,mName,mAid,mUrlWeb,mImageADUrl);
                }
                break;
            case R.id.msv_no_network_retry_view://重试
                // Retry shows loading again and repeats the first request. The content view is
                // still hidden at this point, so a new failure is shown again by showError or
                // showFailure.
                mmv_container.showLoading();
                getPresenter().loadVideoDetails(mContext, mVid);
                break;
            case R.id.rl_details_new_comment:

                // Comment tab: highlights the comment label and line and greys the summary ones.
                // It then shows the comment list, its count and the input bar, and hides the
                // summary.
                mtv_comment.setTextColor(ContextCompat.getColor(this, R.color.red_normal));
                mView_two.setBackgroundColor(ContextCompat.getColor(this, R.color.red_normal));

                mtv_summary.setTextColor(ContextCompat.getColor(this, R.color.gray_normal));
                mView_one.setBackgroundColor(Color.WHITE);

                mrv_comment.setVisibility(View.VISIBLE);
                mtv_comments.setVisibility(View.VISIBLE);
                mll_summary.setVisibility(View.GONE);
                mll_input.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_details_new_app_playwith://同玩
                getPresenter().downloadCurrent(mContext);
                break;
            case R.id.tv_details_new_customer://客服
                getVDelegate().startActivity(MineCustomerAct.class);
                break;
            case R.id.tv_details_new_summary://简介

                // Mirror of the comment tab. The input bar is hidden here, so comments can only be
                // typed while the comment tab is shown.
                mtv_summary.setTextColor(ContextCompat.getColor(this, R.color.red_normal));
                mView_one.setBackgroundColor(ContextCompat.getColor(this, R.color.red_normal));

                mtv_comment.setTextColor(ContextCompat.getColor(this, R.color.gray_normal));
                mView_two.setBackgroundColor(Color.WHITE);

                mll_summary.setVisibility(View.VISIBLE);
                mrv_comment.setVisibility(View.GONE);
                mtv_comments.setVisibility(View.GONE);
                mll_input.setVisibility(View.GONE);

                break;
            case R.id.tv_details_new_synopsis://简介展开/收缩
                // The content's visibility follows the selected state before the flip: selected
                // (expanded) hides it, unselected shows it, and then the state is inverted.
                if (mtv_syn.isSelected()) {
                    mtv_content.setVisibility(View.GONE);
                } else {
                    mtv_content.setVisibility(View.VISIBLE);
                }
                mtv_syn.setSelected(!mtv_syn.isSelected());
                break;
            case R.id.video_item_id://视频猜你喜欢
                // The tag holds the recommended video's id as a string. The screen is started
                // again for that id and this one closes; a view without a tag does nothing.
                if (v.getTag() != null) {
                    VideoDetailsNewAct.startAction(mContext, v.getTag().toString());
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showVideoDetails(VideoDetailsNewEntity.DataBean.VdBean vdBean) {
        // Showing the content here makes msv_container visible, which stops later showError and
        // showFailure calls from replacing the content.
        mmv_container.showContent();
        msv_container.setVisibility(View.VISIBLE);

        //视频信息
        mtv_title.setText(vdBean.getVname());//标题
        mtv_status.setText(vdBean.getVclear());//状态
        mtv_content.setText(vdBean.getSdesc());//收缩内容
        miv_follow.setSelected(vdBean.isIssee());//收藏关注

        //视频评论数量
        mtv_num.setText(vdBean.getCommentcount() + "");

        // The cover is loaded at a fixed 320-scaled size with memory and disk caching both off, so
        // it is fetched again on every load. A 30%-size thumbnail may appear first, and the shape
        // background covers both loading and errors.
        Glide.with(miv_image.getContext())
                .load(vdBean.getCover())
                .thumbnail(0.3f)
                .placeholder(R.drawable.shape_video_bg)
                .error(R.drawable.shape_video_bg)
                .dontAnimate()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())//设置分辨率
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Returning false from both listener methods lets Glide set the loaded image
                    // or the error drawable on the target as usual.
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        return false;
                    }
                })
                .into(miv_image);

        // The cover URL is kept so the player receives it as mPath_img.
        mPath_img = vdBean.getCover();

        // The membership flags come from stored preferences, not from the details, so they reflect
        // whatever is stored when the details arrive.
        mIsVip = AppUtils.getBoolean2("is_vip", false);
        mIsSvip = AppUtils.getBoolean2("is_svip", false);
        mIsPrew = vdBean.getIsprew() + "";
        //视频权限
        mIsFree = vdBean.isIsfree();
        //播放协议
        mType = vdBean.getVsource_palyertype() + "";
        //权限显示
        mtv_vip_tips.setText(AppUtils.getString2("REMAINING_NUMBER_OF_DAYS", "您还不是vip!"));
        // The tip falls back to a default text when no remaining-days value is stored.
        mtv_vip_tips.setVisibility(View.VISIBLE);
        // Non-SVIP users, VIP or not, always play getVla() as type "1" with mIsTest set; VIP and
        // non-VIP differ only in the progress text. showVideoDrama keeps this path, because it
        // changes mPath only for SVIP users.
        if (!mIsSvip) {
            mType = "1";
            mPath = vdBean.getVla();
            mIsTest = true;
            if (mIsVip) {
                mtv_progress.setText(R.string.details_svip_look_over);
            } else {
                mtv_progress.setText(R.string.details_vip_see_complete);
            }
        } else {
            // SVIP users keep the server's player type and play from the path set by
            // showVideoDrama. They see their saved progress when there is one.
            mIsTest = false;
            mPro = vdBean.getVpro();
            if (mPro > 0) {
                mtv_see.setText(R.string.details_continue);
                String pro;
                try {
                    int itime = vdBean.getVpro();
                    int vt = vdBean.getVl();
                    // Progress shows only for a position strictly inside a positive length. For
                    // example, a position of 300 in a length of 1200 gives 25, shown as the
                    // formatted text with "%" appended. A position at or past the end, or a length
                    // of 0 or less, hides the progress views and returns early.
                    if (vt > 0 && itime > 0 && itime < vt) {
                        // Integer math multiplies before dividing and truncates to whole percents,
                        // so 1199 of 1200 gives 119900 / 1200 = 99.
                        int progress = itime * 100 / vt;
                        pro = String.format(AppUtils.getStringById(R.string.details_watched), String.valueOf(progress));
                    } else {
                        mrl_play.setBackgroundResource(0);
                        mtv_see.setVisibility(View.GONE);
                        mtv_progress.setVisibility(View.GONE);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception while reading or formatting falls back to showing "1" as the
                    // watched percent.
                    LogUtils.logError(e);
                    pro = String.format(AppUtils.getStringById(R.string.details_watched), "1");
                }
                mtv_progress.setText(pro + "%");
                // The rounded dark background sits behind the play area only while progress text
                // is visible. Every branch that hides the text also clears the background with 0.
                mrl_play.setBackgroundResource(R.drawable.shape_black_round_bg);//播放进度
                mtv_see.setVisibility(View.VISIBLE);
                mtv_progress.setVisibility(View.VISIBLE);
            } else {
                mrl_play.setBackgroundResource(0);
                mtv_see.setVisibility(View.GONE);
                mtv_progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAppAds(VideoDetailsNewEntity.DataBean.SadBean sadBean) {
        //应用广告
        if (TextUtils.isEmpty(sadBean.getSname())) {
            // An empty or missing app name hides the whole app block. Otherwise the title,
            // description, tag and install count are filled and the icon is loaded.
            mrl_app.setVisibility(View.GONE);
        } else {
            mrl_app.setVisibility(View.VISIBLE);
            mtv_app_title.setText(sadBean.getSname());
            mtv_app_des.setText(sadBean.getSdesc());
            mtv_app_type.setText(sadBean.getStag());
            mtv_app_install.setText(String.format("%s万次安装", sadBean.getSinstall()));

            // The icon is loaded at the density-100 size with no caching, and the loading image
            // covers both the wait and any error.
            Glide.with(miv_app_image.getContext())
                    .load(sadBean.getSimg())
                    .thumbnail(0.3f)
                    .placeholder(R.drawable.ic_pre2_load_img)
                    .error(R.drawable.ic_pre2_load_img)
                    .dontAnimate()
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(ScreenUtils.getDensityPx100(),ScreenUtils.getDensityPx100())//设置分辨率
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            return false;
                        }
                    })
                    .into(miv_app_image);
        }
    }

    @Override
    public void showVideoDrama(VideoDetailsNewEntity.DataBean.VdBean vdBean) {
        //剧集
        if (vdBean != null) {
            // Both values are built by concatenation, so a null id or name becomes the text "null"
            // rather than null.
            mPId = vdBean.getVid() + "";
            mTitle = vdBean.getVname() + "";

            // Reads mIsSvip as set by showVideoDetails; if this runs first, the flag still holds
            // its earlier value (false at start). For SVIP users, the first entry of getVlist()
            // replaces mPath when its getSpath() is non-empty. A missing or empty list or path
            // keeps the earlier mPath.
            if (mIsSvip) {
                //播放地址切换
                if (vdBean.getVlist() != null && vdBean.getVlist().size() > 0 && vdBean.getVlist().get(0).getSpath() != null && vdBean.getVlist().get(0).getSpath().length() > 0)
                    mPath = vdBean.getVlist().get(0).getSpath();
            }
        }
    }

    /**
     * Both dialogs are created on first need in onClick and kept for the life of the screen.
     */
    private  TryLookDialog tryLookDialog;
    private  VRLookDialog  vrLookDialog;

    @Override
    public void showImageAds(VideoDetailsNewEntity.DataBean.ShopadBean shopad) {
        //广告位
        if (shopad == null) {
            // A null ad hides the slot and leaves the ad_* fields unchanged.
            mrl_ads.setVisibility(View.GONE);
        } else {
            mrl_ads.setVisibility(View.VISIBLE);
            // The click fields are stored before the image request, so a click uses these values
            // whether or not the image has finished loading.
            ad_type = shopad.getAd_type();
            ad_url = shopad.getAd_url();
            ad_id = shopad.getId()+"";
            ad_Name  = shopad.getAd_title();
            // getAd_eff() chooses the image kind. 0 loads getAd_img1() as a still image with the
            // decoded result cached on disk. 1 loads getAd_gif() as an animated GIF with
            // everything cached. Any other value shows the slot without loading an image.
            if(shopad.getAd_eff() == 0){ //静图
                Glide.with(new_ad_vimage.getContext())
                        .load(shopad.getAd_img1())
                        .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())//设置分辨率
                        .thumbnail(0.3f)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .centerCrop()
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                                return false;
                            }
                        })
                        .into(new_ad_vimage);
            }else if (shopad.getAd_eff() == 1){ //动图
                // asGif() makes Glide decode the file only as a GIF, which is why this listener
                // works with GifDrawable.
                Glide.with(new_ad_vimage.getContext())
                        .load(shopad.getAd_gif())
                        .asGif()
                        .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())//设置分辨率
                        .thumbnail(0.3f)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .listener(new RequestListener<String, GifDrawable>() {
                            @Override
                            public boolean onException(Exception e, String s, Target<GifDrawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, String s, Target<GifDrawable> target, boolean b, boolean b1) {
                                return false;
                            }
                        })
                        .into(new_ad_vimage);
            }
        }
    }

    @Override
    public void showVideoList(List<VideoDetailsNewEntity.DataBean.ClistBean> clist) {
        // clist must not be null, since size() is called before any check.
        int count = clist.size();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Each recommendation cover is half the screen width less two 19dp margins, with a height
        // of 0.583 of that width. On a 1080px screen where 19dp is 57px, the width is (1080 - 114)
        // / 2 = 483 and the height is (int)(483 * 0.583) = 281.
        int width1 = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(19.0F) * 2) / 2;
        double scale1 = (double) width1 * 0.583;
        layoutParams.height = (int) scale1;

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int width = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(21.0F)) / 3;
        double scale = (double) width * 1.32;
        layoutParams1.height = (int) scale;

        // Recommendations show the first category; any further ones are not shown.
        if (count == 0) {
            // An empty list hides the whole recommendation section.
            mll_one.setVisibility(View.GONE);
        } else if (1 <= count) {
            mll_one.setVisibility(View.VISIBLE);
            VideoDetailsNewEntity.DataBean.ClistBean clistBean = clist.get(0);
            mtv_title1.setText(clistBean.getCname());
            // The four tiles are filled only when the first category holds at least four videos.
            // With fewer, the section shows the category title and leaves the tiles as they were,
            // and videos past the fourth are never shown. One LayoutParams object is given to all
            // four covers, so they share one height.
            if (clistBean.getSlist().size() >= 4) {
                setVideoInfo(mrl_item11, miv_image11, mtv_title11, mtv_content11, mtv_def11, mtv_score11, clistBean.getSlist().get(0), layoutParams, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item12, miv_image12, mtv_title12, mtv_content12, mtv_def12, mtv_score12, clistBean.getSlist().get(1), layoutParams, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item13, miv_image13, mtv_title13, mtv_content13, mtv_def13, mtv_score13, clistBean.getSlist().get(2), layoutParams, R.drawable.ic_default_horizontal);
                setVideoInfo(mrl_item14, miv_image14, mtv_title14, mtv_content14, mtv_def14, mtv_score14, clistBean.getSlist().get(3), layoutParams, R.drawable.ic_default_horizontal);
            }
        }
    }

    @Override
    public void showVideoComment(List<VideoDetailsNewEntity.DataBean.VdBean.CommlistBean> commlist) {
        //评论
        mlist.clear();
        // The old comments are cleared first, so each call shows exactly the given list; commlist
        // must not be null.
        mlist.addAll(commlist);
        int count = mlist.size();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The list gets a fixed height of 90dp per comment plus 50dp, so all rows are laid out at
        // once. If 90dp is 270px and 50dp is 150px, three comments give 3 * 270 + 150 = 960px.
        layoutParams.height = count * ScreenUtils.dpToPx(90.0F) + ScreenUtils.dpToPx(50.0F);
        mrv_comment.setLayoutParams(layoutParams);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVideoImages(List<VideoDetailsNewEntity.DataBean.VdBean.ImglistBean> imglist) {
        //预览图显示
        int count = imglist.size();
        // Both rows are hidden first, so a shorter list than before does not leave an old row
        // visible. One or two images use the first row, three or four use both rows, and any
        // beyond four are ignored. For three images, row one shows images 1 and 2, row two shows
        // image 3, and the fourth slot keeps whatever it held.
        mll_images1.setVisibility(View.GONE);
        mll_images2.setVisibility(View.GONE);

        if (count >= 1) {//  至少显示一张图
            mll_images1.setVisibility(View.VISIBLE);
            showImage(imglist.get(0).getImgpath(), miv_pre1);
        }

        if (count >= 2) {
            showImage(imglist.get(1).getImgpath(), miv_pre2);
        }

        if (count >= 3) {//  显示两行
            mll_images1.setVisibility(View.VISIBLE);
            mll_images2.setVisibility(View.VISIBLE);
            showImage(imglist.get(2).getImgpath(), miv_pre3);
        }

        if (count >= 4) {
            showImage(imglist.get(3).getImgpath(), miv_pre4);
        }
    }

    @Override
    public void hideVideoImages() {
        // Hides both preview rows; images already loaded stay in their views.
        mll_images1.setVisibility(View.GONE);
        mll_images2.setVisibility(View.GONE);
    }

    @Override
    public void showHead(String url) {
        // A null or empty URL changes nothing: mHead keeps its old value and the avatar keeps what
        // it showed.
        if (url != null && url.length() > 0) {
            mHead = url;
            // Glide is bound to the activity here rather than to the view's context, so the
            // request follows this activity's lifecycle.
            Glide.with(this).load(url)
                    .placeholder(R.drawable.ic_vip_head)
                    .error(R.drawable.ic_vip_head)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .override(ScreenUtils.getDensityPx100(),ScreenUtils.getDensityPx100())
                   .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                  .centerCrop()
                  .listener(new RequestListener<String, GlideDrawable>() {
                       @Override
                       public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                           return false;
                       }

                       @Override
                       public boolean onResourceReady(GlideDrawable drawableResource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                           return false;
                       }
                  })
                  .into(miv_head);
        }
    }

    //设置预览图片
    private void showImage(String url, ImageView imageView) {
        // Previews use the 180-scaled size with no memory or disk caching, and the horizontal
        // default image covers loading and errors.
        Glide.with(imageView.getContext())
                .load(url)
                .thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate()
                .skipMemoryCache(true)
                .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())//动态设置分辨率
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable drawableResource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void showFollow(boolean b) {
        // Receives the result of followVideo. The new selected state decides the value sent by the
        // next follow tap.
        miv_follow.setSelected(b);
    }

    //设置视频信息
    public void setVideoInfo(RelativeLayout rl_root, ImageView iv_pic, TextView tv_title, TextView tv_content,TextView tv_def, TextView tv_score, VideoDetailsNewEntity.DataBean.ClistBean.SlistBean slistBean, ViewGroup.LayoutParams layoutParams,int resId) {
        // A null item leaves the tile untouched, with no id, tag or click listener set.
        if (slistBean != null) {
            iv_pic.setLayoutParams(layoutParams);
            Glide.with(iv_pic.getContext())
                    .load(slistBean.getSimg())
                    .thumbnail(0.3f)
                    .placeholder(resId)
                    .error(resId)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())//设置分辨率
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                    .centerCrop()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable drawableResource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            return false;
                        }
                    })
                    .into(iv_pic);
            tv_title.setText(slistBean.getSname());
            tv_content.setText(slistBean.getSext());
            tv_def.setText(slistBean.getSclear());//清晰度
            tv_score.setText(slistBean.getSscore());

            // The id is rewritten so that onClick handles all tiles in one case. The tag carries
            // the video id built by concatenation.
            rl_root.setId(R.id.video_item_id);
            rl_root.setTag(slistBean.getSid() + "");
            rl_root.setOnClickListener(this);

        }
    }

    @Override
    public void showError() {
        // The error state shows only while the content is still hidden, that is, before the first
        // showVideoDetails. After that, an error leaves the displayed details in place.
        if (msv_container != null && View.GONE == msv_container.getVisibility()) {
            mmv_container.showError();
        }
    }

    @Override
    public void showFailure() {
        // Same guard as showError, but shows the no-network state, whose retry view leads back to
        // onClick.
        if (msv_container != null && View.GONE == msv_container.getVisibility()) {
            mmv_container.showNoNetwork();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String contents;
        switch (actionId) {
            // Only the send action is handled; other actions fall to the default branch.
            case EditorInfo.IME_ACTION_SEND://发送评论
                contents = met_input.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and keeps the text.
                if (TextUtils.isEmpty(contents)) {
                    MainThreadToast.showToastById(R.string.search_tips);
                } else {
                    met_input.setText("");
                    // The typed comment goes only into the local list here, with fixed nickname
                    // and time texts and mHead as its avatar. It is inserted at index 0 so it
                    // appears first.
                    VideoDetailsNewEntity.DataBean.VdBean.CommlistBean commlistBean = new VideoDetailsNewEntity.DataBean.VdBean.CommlistBean();
                    commlistBean.setUserclick("0");
                    commlistBean.setUsercontent(contents);
                    commlistBean.setUsernickname("游客");
                    commlistBean.setMsgtime("刚刚");
                    commlistBean.setUserhead(mHead);
                    mlist.add(0, commlistBean);
                    int count = mlist.size();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The height is recomputed with the same 90dp-per-row plus 50dp rule as
                    // showVideoComment, so the new row fits.
                    layoutParams.height = count * ScreenUtils.dpToPx(90.0F) + ScreenUtils.dpToPx(50.0F);
                    mrv_comment.setLayoutParams(layoutParams);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
        // Returns false in every case, reporting the action as not consumed.
        return false;
    }
}
