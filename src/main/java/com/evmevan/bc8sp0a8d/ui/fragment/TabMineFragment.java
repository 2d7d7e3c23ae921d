/*
 * Builds the profile tab from data that MinePresenter loads and pushes back through the
 * MineTabView callbacks (the show... methods). The callbacks fill in the membership panel, the
 * balance, an optional promoted-app card and two horizontal strips of video thumbnails; one strip
 * also shows a watch percentage. initData and onChange start the presenter's loads, so the screen
 * is refreshed by reloading rather than by editing views in place. One click handler serves both
 * the fixed rows and each thumbnail; each thumbnail carries its data bean as the view tag so a tap
 * can open the right video screen.
 */
package com.evmevan.bc8sp0a8d.ui.fragment;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presenter.MinePresenter;
import app.view.MineTabView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import butterknife.BindView;

import app.log.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.TabMineEntity;
import com.evmevan.bc8sp0a8d.ui.BalanceWithdrawalActivity;
import com.evmevan.bc8sp0a8d.ui.MineCustomerAct;
import com.evmevan.bc8sp0a8d.ui.MineDisclaimerAct;
import com.evmevan.bc8sp0a8d.ui.MineRecordAct;
import com.evmevan.bc8sp0a8d.ui.MineSeeAct;
import com.evmevan.bc8sp0a8d.ui.MineSetAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;

import java.util.List;

public class TabMineFragment extends BaseFragment<MinePresenter> implements View.OnClickListener, MineTabView {

    /**
     * ButterKnife fills these fields from the layout returned by getLayoutId, so they stay null
     * until binding has run and must not be touched earlier.
     */
    @BindView(R.id.iv_mine_app_image)
    NewRoundImageView miv_app_image;
    @BindView(R.id.tv_mine_app_title)
    TextView mtv_app_title;
    @BindView(R.id.tv_mine_app_type)
    TextView mtv_app_type;
    @BindView(R.id.tv_mine_app_install)
    TextView mtv_app_install;
    @BindView(R.id.tv_mine_app_des)
    TextView mtv_app_des;
    @BindView(R.id.ll_mine_state)
    LinearLayout mll_state;
    @BindView(R.id.ll_mine_view_record)
    LinearLayout mll_record;
    @BindView(R.id.ll_mine_record_container)
    LinearLayout mll_record_container;
    @BindView(R.id.tv_mine_vip_date)
    TextView mtv_vip_date;
    @BindView(R.id.tv_mine_vip_id)
    TextView mtv_vip_id;
    @BindView(R.id.tv_mine_renew)
    TextView mtv_vip_renew;
    @BindView(R.id.tv_mine_vip_recharge)
    TextView mtv_vip_recharge;
    @BindView(R.id.rl_mine_app)
    RelativeLayout mrl_app;
    @BindView(R.id.ll_mine_watch)
    LinearLayout mll_watch;
    @BindView(R.id.hv_mine_record)
    HorizontalScrollView mhv_record;
    @BindView(R.id.hv_mine_see)
    HorizontalScrollView mhv_see;
    @BindView(R.id.ll_mine_see_container)
    LinearLayout mll_see_container;
    @BindView(R.id.ll_mine_customer)
    LinearLayout mll_customer;
    @BindView(R.id.rl_mine_vip)
    RelativeLayout mrl_vip;
    @BindView(R.id.ll_mine_set)
    LinearLayout mll_set;
    @BindView(R.id.view_mine_line)
    View mView_line;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_mine_vip_grade)
    ImageView miv_grade;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_mine_new;
    }

    /**
     * Starts both loads on first setup. The results come back asynchronously through showVipInfo,
     * showAppInfo, showRecordList, showSeeList and showMoney.
     */
    @Override
    public void initData() {
        setActivityName(TabMineFragment.class.getSimpleName());
            getPresenter().loadMine((Context) mActivity);
            getPresenter().loadBalance(mActivity);

    }
    @Override
    protected void onChange(String action) {
        super.onChange(action);
        if (action.equalsIgnoreCase("SVIP_SUCCESS_ACTION")){
            getPresenter().loadMine((Context) mActivity);
            getPresenter().loadBalance(mActivity);
        }else if (action.equalsIgnoreCase("VIP_SUCCESS_ACTION")){
            getPresenter().loadMine((Context) mActivity);
            getPresenter().loadBalance(mActivity);
        }else if(action.equalsIgnoreCase("RECORE_ADD_DELETE")){
            getPresenter().loadMine((Context) mActivity);
        }else if(action.equalsIgnoreCase("SEE_ADD_DELETE")){
            getPresenter().loadMine((Context) mActivity);
        }else if(action.equalsIgnoreCase("WITHDRAW_APLLLY_SUCCESS")){
            getPresenter().loadBalance(mActivity);
        }
    }

    @Override
    public void setListener() {
        mtv_vip_renew.setOnClickListener(this);
        mrl_app.setOnClickListener(this);
        mll_record.setOnClickListener(this);
        mll_watch.setOnClickListener(this);
        mll_customer.setOnClickListener(this);
        mll_state.setOnClickListener(this);
        mll_set.setOnClickListener(this);
        ll_withdraw.setOnClickListener(this);
    }

    @Override
    public MinePresenter newPresenter() {
        return new MinePresenter();
    }

    @Override
    public void onClick(View view) {
        // Fixed rows open a screen directly. The two thumbnail ids read the bean stored in the
        // tag, so a thumbnail without a tag does nothing.
        switch (view.getId()) {
            case R.id.tv_mine_renew:
                VipRechargeAct.startAction(mActivity,"myvip");
                break;
            case R.id.rl_mine_app:
                getPresenter().downloadApp(mActivity);
                break;
            case R.id.ll_mine_view_record:
                getVDelegate().startActivity(MineRecordAct.class);
                break;
            case R.id.ll_mine_watch:
                getVDelegate().startActivity(MineSeeAct.class);
                break;
            case R.id.ll_mine_customer:
                getVDelegate().startActivity(MineCustomerAct.class);
                break;
            case R.id.ll_mine_state:
                getVDelegate().startActivity(MineDisclaimerAct.class);
                break;
            case R.id.ll_mine_set:
                getVDelegate().startActivity(MineSetAct.class);
                break;
            case R.id.ll_withdraw:
                BalanceWithdrawalActivity.startAction(mActivity);
                break;
            case R.id.iv_mine_see_image:
                if (view.getTag() != null) {
                    TabMineEntity.DataBean.SingleBean entity = (TabMineEntity.DataBean.SingleBean) view.getTag();
                    // Items with isfree equal to 1 open VideoDetailsNewAct and all other values
                    // open VideoDetailsAct. The numeric vid is turned into a String by
                    // concatenating it with an empty string, e.g. 42 becomes "42".
                    if (entity.getIsfree() == 1)
                        VideoDetailsNewAct.startAction(mActivity, "" + entity.getVid());
                    else
                        VideoDetailsAct.startAction(mActivity, "" + entity.getVid());
                }
                break;
            case R.id.iv_mine_video_image:
                if (view.getTag() != null) {
                    TabMineEntity.DataBean.SeekBean entity = (TabMineEntity.DataBean.SeekBean) view.getTag();
                    if (entity.getIsfree() == 1)
                        VideoDetailsNewAct.startAction(mActivity, "" + entity.getVid());
                    else
                        VideoDetailsAct.startAction(mActivity, "" + entity.getVid());
                }
                break;
        }
    }

    @Override
    public void showVipInfo(String id, String vipDate, String rechargeMoney, String url) {
        // Membership flags come from stored preferences and default to false, so an account with
        // no stored values is shown as a non-member.
        boolean isVip = AppUtils.getBoolean2("is_vip",false);
        boolean isSvip = AppUtils.getBoolean2("is_svip",false);
        mrl_vip.setVisibility(View.VISIBLE);
        // A null or empty id leaves whatever text the view already had.
        if (id != null && id.length() > 0) {
            mtv_vip_id.setText(id);
        }
        if (!TextUtils.isEmpty(vipDate)) {
            // The SVIP check comes before the VIP check, so an account with both flags gets the
            // SVIP wording. If neither flag is set, the date text is not updated at all.
            if (isSvip){
                SpannableString styledText = new SpannableString(String.format(AppUtils.getStringById(R.string.mine_svip_date), vipDate));
                // Colours the characters that start at index 8 and run for the length of vipDate.
                // This relies on the format string putting vipDate at offset 8; for a 10-character
                // date the span covers indexes 8 to 18.
                styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.yellow_mine)), 8, vipDate.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mtv_vip_date.setText(styledText);
            }else if (isVip){
                SpannableString styledText = new SpannableString(String.format(AppUtils.getStringById(R.string.mine_vip_date), vipDate));
                styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.yellow_mine)), 8, vipDate.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mtv_vip_date.setText(styledText);
            }
        }
        if (!TextUtils.isEmpty(rechargeMoney)) {
            // A percent sign is appended to the value before formatting. The span starts at 0 and
            // runs for the value length plus one, which assumes the placeholder is at the start of
            // the string. For "20" the text begins "20%" and indexes 0 to 3 are coloured.
            SpannableString styledText = new SpannableString(String.format(AppUtils.getStringById(R.string.mine_vip_recharge_tips), rechargeMoney+"%"));
            styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.yellow_mine)),
                    0, rechargeMoney.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mtv_vip_recharge.setText(styledText);
        }
        // Non-members lose all four membership views. Members see the date, the recharge text and
        // the grade icon, but the renew button is made visible only when both flags are true. A
        // member without SVIP leaves the renew button's visibility as it was.
        if (isVip){
            mtv_vip_date.setVisibility(View.VISIBLE);
            mtv_vip_recharge.setVisibility(View.VISIBLE);
            miv_grade.setVisibility(View.VISIBLE);
            if (isSvip){
                mtv_vip_renew.setVisibility(View.VISIBLE);
            }
        }else {
            mtv_vip_date.setVisibility(View.GONE);
            mtv_vip_recharge.setVisibility(View.GONE);
            mtv_vip_renew.setVisibility(View.GONE);
            miv_grade.setVisibility(View.GONE);
        }


        // The avatar is loaded only for a non-empty url. Otherwise the image view keeps its
        // current drawable.
        if (url != null && url.length() > 0) {
            // The ic_mine_vip drawable fills in while loading and on failure.
            // DiskCacheStrategy.ALL caches both the downloaded source and the resized
            // 100-density-pixel result.
            Glide.with(this).load(url).override(ScreenUtils.getDensityPx100(), ScreenUtils.getDensityPx100())
                    .placeholder(R.drawable.ic_mine_vip).error(R.drawable.ic_mine_vip).dontAnimate().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<String,
                    GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String s,
                                           Target<GlideDrawable> imageTarget, boolean b) {
                    // Returning false in both callbacks lets Glide carry on with its normal
                    // handling, so the error drawable or the loaded image is still set on the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable drawableResource,
                                               String s, Target<GlideDrawable> imageTarget,
                                               boolean b, boolean b2) {
                    return false;
                }
            }).into(mIvAvatar);
        }
    }

    @Override
    public void showAppInfo(TabMineEntity.DataBean.SadBean sadBean) {
        // The card is shown only when the bean exists and has a non-empty name. Otherwise both the
        // card and the divider line are hidden, so the divider never shows without the card.
        if (sadBean != null && !TextUtils.isEmpty(sadBean.getSname())) {
            mrl_app.setVisibility(View.VISIBLE);
            mView_line.setVisibility(View.VISIBLE);
            // thumbnail(0.3f) first shows a version at 30 percent of the requested size while the
            // full image loads. skipMemoryCache keeps this image out of the memory cache, while
            // the resized result is still cached on disk.
            Glide.with(this).load(sadBean.getSimg()).thumbnail(0.3f).skipMemoryCache(true).override(ScreenUtils.getDensityPx100(), ScreenUtils.getDensityPx100())
                    .placeholder(R.drawable.ic_pre2_load_img).error(R.drawable.ic_pre2_load_img).dontAnimate().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).listener(new RequestListener<String,
                    GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String s,
                                           Target<GlideDrawable> imageTarget, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable drawableResource,
                                               String s, Target<GlideDrawable> imageTarget,
                                               boolean b, boolean b2) {
                    return false;
                }
            }).into(miv_app_image);
            if (sadBean.getSname() != null && sadBean.getSname().length() > 0) {
                mtv_app_title.setText(sadBean.getSname());
            }
            if (sadBean.getSdesc() != null && sadBean.getSdesc().length() > 0) {
                mtv_app_des.setText(sadBean.getSdesc());
            }
            if (sadBean.getStag() != null && sadBean.getStag().length() > 0) {
                mtv_app_type.setText(sadBean.getStag());
            }
            if (sadBean.getSinstall() != null && sadBean.getSinstall().length() > 0) {
                // The install count is put in front of a fixed suffix in the format string, e.g.
                // "12" becomes "12" followed by that suffix.
                mtv_app_install.setText(String.format("%s万次安装", sadBean.getSinstall()));
            }
        } else {
            mrl_app.setVisibility(View.GONE);
            mView_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMoney(int money) {
        // Divides by 100 using integer division, so 250 is shown as "2" and 99 as "0". Zero or
        // negative amounts show the literal "0.0".
        if (money > 0) {
            tv_money.setText(money/100 + "");
        } else {
            tv_money.setText("0.0");
        }
    }

    @Override
    public void showRecordList(List<TabMineEntity.DataBean.SeekBean> seekBeans) {
        // A null or empty list only hides the strip and leaves its old children in place. They are
        // cleared only when a non-empty list arrives.
        if (seekBeans != null && seekBeans.size() > 0) {
            // Clearing before rebuilding stops repeated loads from onChange from adding duplicate
            // thumbnails.
            mll_record_container.removeAllViews();
            mhv_record.setVisibility(View.VISIBLE);
            for (int i = 0; i < seekBeans.size(); i++) {
                // The inflated item gets layout params from mll_record but is not attached there,
                // because attachToRoot is false. The item is added to the container at the end of
                // the loop.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_mine_video, mll_record,
                        false);
                NewRoundImageView imageView = (NewRoundImageView) view.findViewById(R.id.iv_mine_video_image);
                TextView mRate = (TextView) view.findViewById(R.id.tv_mine_video_rate);
                TextView mTitle = (TextView) view.findViewById(R.id.tv_mine_video_title);
                TabMineEntity.DataBean.SeekBean videsoBean = seekBeans.get(i);
                Glide.with(this).load(videsoBean.getSimg()).thumbnail(0.3f).override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                        .placeholder(R.drawable.ic_default_horizontal).error(R.drawable.ic_default_horizontal).dontAnimate().centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT).listener(new RequestListener<String,
                        GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s,
                                               Target<GlideDrawable> imageTarget, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable drawableResource,
                                                   String s, Target<GlideDrawable> imageTarget,
                                                   boolean b, boolean b2) {
                        return false;
                    }
                }).into(imageView);
                // The text defaults to "1%" and is computed only when progress is greater than 0
                // and less than a positive total. With pro 30 and vl 120, 30*100/120 gives "25%".
                // Progress of 0 or at least the total keeps "1%", and integer division drops any
                // fraction.
                String rateStr = "1%";
                try {
                    int rateSize = videsoBean.getPro();
                    int totalSize = videsoBean.getVl();
                    if (rateSize < totalSize && totalSize > 0 && rateSize > 0) {
                        rateStr = (rateSize * 100 / totalSize) + "%";
                    }
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
                mRate.setText(rateStr);
                if (!TextUtils.isEmpty(videsoBean.getSname()))
                    mTitle.setText(videsoBean.getSname());
                // The SeekBean stored in the tag is what onClick reads for the iv_mine_video_image
                // id to pick the video screen.
                imageView.setTag(videsoBean);
                imageView.setOnClickListener(this);
                mll_record_container.addView(view);
            }
        } else {
            mhv_record.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSeeList(List<TabMineEntity.DataBean.SingleBean> singleBeans) {
        // Works like showRecordList but for SingleBean items. The image comes from vimg, the title
        // comes from vname and no percentage is shown.
        if (singleBeans != null && singleBeans.size() > 0) {
            int size = singleBeans.size();
            mhv_see.setVisibility(View.VISIBLE);
            mll_see_container.removeAllViews();
            for (int i = 0; i < size; i++) {
                // mll_record, not the see container, is passed only to supply layout params for
                // inflation. The view is attached to mll_see_container below.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.view_mine_see, mll_record,
                        false);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_mine_see_image);
                TextView mTitle = (TextView) view.findViewById(R.id.tv_mine_see_title);
                TabMineEntity.DataBean.SingleBean videsoBean = singleBeans.get(i);
                Glide.with(this).load(videsoBean.getVimg()).thumbnail(0.3f).override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                        .placeholder(R.drawable.ic_default_horizontal).error(R.drawable.ic_default_horizontal).dontAnimate().centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT).listener(new RequestListener<String,
                        GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s,
                                               Target<GlideDrawable> imageTarget, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable drawableResource,
                                                   String s, Target<GlideDrawable> imageTarget,
                                                   boolean b, boolean b2) {
                        return false;
                    }
                }).into(imageView);
                if (!TextUtils.isEmpty(videsoBean.getVname())) {
                    mTitle.setText(videsoBean.getVname());
                }
                // The SingleBean stored in the tag is read back in onClick under the
                // iv_mine_see_image id.
                imageView.setTag(videsoBean);
                imageView.setOnClickListener(this);
                mll_see_container.addView(view);
            }
        } else {
            mhv_see.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoRecordList() {
        mhv_record.setVisibility(View.GONE);
    }

    @Override
    public void showNoSeeList() {
        mhv_see.setVisibility(View.GONE);
    }


}
