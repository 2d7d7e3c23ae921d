/*
 * Feeds a RecyclerView of HomeRecommendMergeEntity rows. getItemViewType turns each entity's
 * getType() into a view type, onCreateRealViewHolder inflates the matching layout into a holder
 * class, and onBindRealViewHolder dispatches on that class to fill one of: a header with video
 * tiles, a nested three-column grid, one large video, an ad card or a VIP prompt. The private
 * helpers share Glide loading and one click rule: entries whose isfree (or, for the header, vfree)
 * equals 1 open VideoDetailsNewAct, and others open VideoDetailsAct. Instance state is the ad
 * click listener, mIndex, and the nested grid adapter and layout manager of the last bound grid
 * row.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.log.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.HomeRecommendMergeEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;

import java.util.List;

/**
 * mDatas, mContext and getLayoutInflater() are used below but not declared here, so they come from
 * BaseRecyclerViewAdapter.
 */
public class TabHome2Adapter extends BaseRecyclerViewAdapter<HomeRecommendMergeEntity> {

    /**
     * Row type codes, shared by the entity data and the view types. No constant exists for 5, and
     * 7 is TYPE_MOVE_SEVEN below. Holder class numbers differ from these codes: type 1 rows use
     * ViewHolder5 and type 4 rows use ViewHolder1.
     */
    public static final int TYPE_MOVIE_ONE = 1;
    public static final int TYPE_MOVIE_AD = 2;
    public static final int TYPE_MOVIE_THREE = 3;
    public static final int TYPE_MOVIE_HORIZONTAL = 4;
    public static final int TYPE_MOVIE_VERTICAL = 6;

    // 自定义加载条目
    public static final int TYPE_MOVE_SEVEN = 7;
    /**
     * Receives clicks on an ad image. Only the ad branch of onBindRealViewHolder calls it, and
     * only when it is non-null and the ad has a click URL.
     */
    private OnClickChangeListener mOnClickChangeListener;
    private int mIndex = 0;
    /**
     * Reassigned on every ViewHolder2 bind, so it holds the nested adapter of the most recently
     * bound ViewHolder2 row, not of any particular row.
     */
    private HpGroom_ChildAdapter childAdapter;
    /**
     * Also rebuilt on each ViewHolder2 bind. A LayoutManager may be attached to only one
     * RecyclerView at a time, so one instance cannot be shared by recycled rows.
     */
    private GridLayoutManager gridLayoutManager;

    public TabHome2Adapter(Context context, List<HomeRecommendMergeEntity> dataList) {
        super(context, dataList);
    }

    /**
     * Reads the type of the row at position and passes the six known codes through unchanged. Any
     * other value, including 5, becomes TYPE_MOVIE_VERTICAL; for example, getType() returning 9
     * gives 6. If getType() throws, the row is treated as TYPE_MOVIE_ONE and the exception is
     * logged. An out-of-range position is not caught, since mDatas.get runs before the try.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        HomeRecommendMergeEntity groomEntity1 = mDatas.get(position);
        try {
            type = groomEntity1.getType();
        } catch (Exception e) {
            type = TYPE_MOVIE_ONE;
            LogUtils.logException(e);
        }
        int itemType;
        switch (type) {
            case TYPE_MOVIE_ONE:
                itemType = TYPE_MOVIE_ONE;
                break;
            case TYPE_MOVIE_AD:
                itemType = TYPE_MOVIE_AD;
                break;
            case TYPE_MOVIE_THREE:
                itemType = TYPE_MOVIE_THREE;
                break;
            case TYPE_MOVIE_HORIZONTAL:
                itemType = TYPE_MOVIE_HORIZONTAL;
                break;
            case TYPE_MOVIE_VERTICAL:
                itemType = TYPE_MOVIE_VERTICAL;
                break;
            case TYPE_MOVE_SEVEN:
                itemType = TYPE_MOVE_SEVEN;
                break;
            // Unknown codes render with the nested-grid ViewHolder2 layout instead of failing.
            default:
                itemType = TYPE_MOVIE_VERTICAL;
                break;
        }
        return itemType;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the view itself. The mapping is:
     * 1 to listview_video5_item in ViewHolder5, 2 to listview_videoad_item in ViewHolderAD, 3 to
     * listview_video3_item in ViewHolder3, 4 to listview_video1_item in ViewHolder1, 7 to
     * view_load_bottom_pay in ViewHolderVIP, and 6 to listview_video6_item in ViewHolder2.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_MOVIE_ONE://视图模板5
                view = getLayoutInflater().inflate(R.layout.listview_video5_item, parent, false);
                holder = new ViewHolder5(view);
                break;
            case TYPE_MOVIE_AD:
                view = getLayoutInflater().inflate(R.layout.listview_videoad_item, parent, false);
                holder = new ViewHolderAD(view);
                break;
            case TYPE_MOVIE_THREE:
                view = getLayoutInflater().inflate(R.layout.listview_video3_item, parent, false);
                holder = new ViewHolder3(view);
                break;
            case TYPE_MOVIE_HORIZONTAL:
                view = getLayoutInflater().inflate(R.layout.listview_video1_item, parent, false);
                holder = new ViewHolder1(view);
                break;
            case TYPE_MOVE_SEVEN:
                view = getLayoutInflater().inflate(R.layout.view_load_bottom_pay, parent, false);
                holder = new ViewHolderVIP(view);
                break;
            case TYPE_MOVIE_VERTICAL:
                view = getLayoutInflater().inflate(R.layout.listview_video6_item, parent, false);
                holder = new ViewHolder2(view);
                break;
            // Any other viewType inflates listview_video2_item, also wrapped in ViewHolder2, so
            // that layout must carry every id ViewHolder2 binds.
            default:// 默认视图模板
                view = getLayoutInflater().inflate(R.layout.listview_video2_item, parent, false);
                holder = new ViewHolder2(view);
                break;
        }
        return holder;
    }

    /**
     * Picks the branch by holder class, so the view type chosen in onCreateRealViewHolder decides
     * how the row is filled. Every branch except ViewHolderAD and ViewHolderVIP reads
     * getCatelist().get(0), so those rows need a non-empty category list, or get throws
     * IndexOutOfBoundsException. Because holders are recycled, each branch sets visibility in both
     * directions rather than only hiding views.
     */
    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder1) {
            HomeRecommendMergeEntity groomEntity = mDatas.get(position);
            // An isshowcate of 0 hides the whole header. Any other value fills its text and icon
            // and shows it.
            if (groomEntity.getCatelist().get(0).getIsshowcate() == 0) {
                ((ViewHolder1) holder).ll_special.setVisibility(View.GONE);
            } else {
                setSpecialText(((ViewHolder1) holder).tv_text, ((ViewHolder1) holder).iv_msg, groomEntity);
                setSpecialImage(groomEntity.getCatelist().get(0).getCname(), ((ViewHolder1) holder).tv_special, ((ViewHolder1) holder).iv_src);
                ((ViewHolder1) holder).ll_special.setVisibility(View.VISIBLE);
            }
            // setViewsVisibility gets VISIBLE only when there are at least four children,
            // otherwise GONE. With 1 to 3 children the tile-filling block below is skipped, and
            // with more than four only the first four are used.
            int childSize = groomEntity.getCatelist().get(0).getChildcatelist().size();
            setViewsVisibility(childSize >= 4 ? View.VISIBLE : View.GONE, ((ViewHolder1) holder).rl_item1, ((ViewHolder1) holder).rl_item2,
                    ((ViewHolder1) holder).rl_item3, ((ViewHolder1) holder).rl_item4);
            // With no children, binding stops after the header, leaving the tiles as set just
            // above.
            if (childSize == 0) {
                return;
            }
            // The is_vip flag, default false, is read once per bind and handed to each setItem
            // call.
            boolean isVip = AppUtils.getBoolean2("is_vip", false);
            // One LayoutParams object is passed to all four tiles, so all four images get the same
            // size.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The height is half of the screen width less 19 dp on each side, times 0.583,
            // truncated. Example: a width of 1080 px with dpToPx(19.0F) of 57 px gives (1080 -
            // 114) / 2 = 483, and 483 * 0.583 = 281.6, so 281 px.
            int ivHeight = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(19.0F) * 2) / 2 * 0.583);
            layoutParams.height = ivHeight;
            if (childSize >= 4) {
                // Children 0 to 3 fill tiles 1 to 4 in order, each with the horizontal default
                // drawable as placeholder and error image.
                HomeRecommendMergeEntity.CatelistBean.VideoList video1 = groomEntity.getCatelist().get(0).getChildcatelist().get(0);
                setItem(((ViewHolder1) holder).rl_item1, ((ViewHolder1) holder).iv_image1, ((ViewHolder1) holder).tv_title1,
                        ((ViewHolder1) holder).tv_content1, ((ViewHolder1) holder).tv_vf1, video1, layoutParams,
                        R.drawable.ic_default_horizontal, isVip);
                HomeRecommendMergeEntity.CatelistBean.VideoList video2 = groomEntity.getCatelist().get(0).getChildcatelist().get(1);
                setItem(((ViewHolder1) holder).rl_item2, ((ViewHolder1) holder).iv_image2, ((ViewHolder1) holder).tv_title2,
                        ((ViewHolder1) holder).tv_content2, ((ViewHolder1) holder).tv_vf2, video2, layoutParams,
                        R.drawable.ic_default_horizontal, isVip);
                HomeRecommendMergeEntity.CatelistBean.VideoList video3 = groomEntity.getCatelist().get(0).getChildcatelist().get(2);
                setItem(((ViewHolder1) holder).rl_item3, ((ViewHolder1) holder).iv_image3, ((ViewHolder1) holder).tv_title3,
                        ((ViewHolder1) holder).tv_content3, ((ViewHolder1) holder).tv_vf3, video3, layoutParams,
                        R.drawable.ic_default_horizontal, isVip);
                HomeRecommendMergeEntity.CatelistBean.VideoList video4 = groomEntity.getCatelist().get(0).getChildcatelist().get(3);
                setItem(((ViewHolder1) holder).rl_item4, ((ViewHolder1) holder).iv_image4, ((ViewHolder1) holder).tv_title4,
                        ((ViewHolder1) holder).tv_content4, ((ViewHolder1) holder).tv_vf4, video4, layoutParams,
                        R.drawable.ic_default_horizontal, isVip);
                // Tags are set after all the tiles, one per child. setVideoTag leaves a tag view
                // untouched for a null child.
                setVideoTag(((ViewHolder1) holder).tv_tag1, video1);
                setVideoTag(((ViewHolder1) holder).tv_tag2, video2);
                setVideoTag(((ViewHolder1) holder).tv_tag3, video3);
                setVideoTag(((ViewHolder1) holder).tv_tag4, video4);
            }
        } else if (holder instanceof ViewHolder2) {
            // Nested-grid rows, created for TYPE_MOVIE_VERTICAL and for any unknown view type.
            HomeRecommendMergeEntity groomEntity = mDatas.get(position);
            if (groomEntity.getCatelist().get(0).getIsshowcate() == 0) {
                ((ViewHolder2) holder).ll_special.setVisibility(View.GONE);
            } else {
                setSpecialText(((ViewHolder2) holder).tv_text, ((ViewHolder2) holder).iv_msg, groomEntity);
                setSpecialImage(groomEntity.getCatelist().get(0).getCname(), ((ViewHolder2) holder).tv_special, ((ViewHolder2) holder).iv_src);
                ((ViewHolder2) holder).ll_special.setVisibility(View.VISIBLE);
            }
            // The inner list gets three columns. setHasFixedSize(true) tells it that item changes
            // will not alter its own size, and setNestedScrollingEnabled(false) keeps it out of
            // nested scrolling, so scroll gestures go to the outer list.
            gridLayoutManager = new GridLayoutManager(mContext, 3);
            ((ViewHolder2) holder).recyclerView.setHasFixedSize(true);
            ((ViewHolder2) holder).recyclerView.setLayoutManager(gridLayoutManager);
            ((ViewHolder2) holder).recyclerView.setNestedScrollingEnabled(false);
            // Either path ends with a new HpGroom_ChildAdapter over this row's child list set on
            // the inner RecyclerView, so a recycled holder does not keep the previous row's
            // children.
            if (childAdapter == null) {
                childAdapter = new HpGroom_ChildAdapter(mContext, groomEntity.getCatelist().get(0).getChildcatelist());
                ((ViewHolder2) holder).recyclerView.setAdapter(childAdapter);
            } else {
                childAdapter = null;
                childAdapter = new HpGroom_ChildAdapter(mContext, groomEntity.getCatelist().get(0).getChildcatelist());
                ((ViewHolder2) holder).recyclerView.setAdapter(childAdapter);
            }
        } else if (holder instanceof ViewHolder3) {
            HomeRecommendMergeEntity groomEntity = mDatas.get(position);
            if (groomEntity.getCatelist().get(0).getIsshowcate() == 0) {
                ((ViewHolder3) holder).ll_special.setVisibility(View.GONE);
            } else {
                setSpecialText(((ViewHolder3) holder).tv_text, ((ViewHolder3) holder).iv_msg, groomEntity);
                setSpecialImage(groomEntity.getCatelist().get(0).getCname(), ((ViewHolder3) holder).tv_special, ((ViewHolder3) holder).iv_src);
                ((ViewHolder3) holder).ll_special.setVisibility(View.VISIBLE);
            }
            // Same rule as the four-tile row, but for three: the tiles show only when there are at
            // least three children, and only the first three are used.
            int childSize = groomEntity.getCatelist().get(0).getChildcatelist().size();
            setViewsVisibility(childSize >= 3 ? View.VISIBLE : View.GONE, ((ViewHolder3) holder).rl_item1,
                    ((ViewHolder3) holder).rl_item2, ((ViewHolder3) holder).rl_item3);
            if (childSize == 0) {
                return;
            }
            boolean isVip = AppUtils.getBoolean2("is_vip", false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The width less 30 dp, split into thirds, times 0.583, truncated. Example: 1080 px
            // with dpToPx(30.0F) of 90 px gives 990 / 3 = 330, and 330 * 0.583 = 192.4, so 192 px.
            int ivHeight = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(30.0F)) / 3 * 0.583);
            layoutParams.height = ivHeight;
            if (childSize >= 3) {
                // setItemImage fills each tile from children 0, 1 and 2, and all three share the
                // one LayoutParams object.
                HomeRecommendMergeEntity.CatelistBean.VideoList video1 = groomEntity.getCatelist().get(0).getChildcatelist().get(0);
                setItemImage(((ViewHolder3) holder).rl_item1, ((ViewHolder3) holder).iv_img1, ((ViewHolder3) holder).tv_title1, ((ViewHolder3) holder).tv_des1, video1, layoutParams, isVip);
                HomeRecommendMergeEntity.CatelistBean.VideoList video2 = groomEntity.getCatelist().get(0).getChildcatelist().get(1);
                setItemImage(((ViewHolder3) holder).rl_item2, ((ViewHolder3) holder).iv_img2, ((ViewHolder3) holder).tv_title2, ((ViewHolder3) holder).tv_des2, video2, layoutParams, isVip);
                HomeRecommendMergeEntity.CatelistBean.VideoList video3 = groomEntity.getCatelist().get(0).getChildcatelist().get(2);
                setItemImage(((ViewHolder3) holder).rl_item3, ((ViewHolder3) holder).iv_img3, ((ViewHolder3) holder).tv_title3, ((ViewHolder3) holder).tv_des3, video3, layoutParams, isVip);
            }
        } else if (holder instanceof ViewHolder5) {
            // final so the click listener below can read the entity when tapped. Only the first
            // child video is shown, and an empty child list hides the whole container.
            final HomeRecommendMergeEntity groomEntity = mDatas.get(position);
            if (groomEntity.getCatelist().get(0).getChildcatelist().size() == 0) {
                ((ViewHolder5) holder).rl_vcontainer.setVisibility(View.GONE);
            } else {
                ((ViewHolder5) holder).rl_vcontainer.setVisibility(View.VISIBLE);
                ((ViewHolder5) holder).tv_vtitle.setText(groomEntity.getCatelist().get(0).getChildcatelist().get(0).getVname());
                ((ViewHolder5) holder).tv_vdes.setText(groomEntity.getCatelist().get(0).getChildcatelist().get(0).getVext());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The image height is the screen width less 10 dp per side, times 0.38, truncated.
                // Example: 1080 px with dpToPx(10.0F) of 30 px gives 1020 * 0.38 = 387.6, so 387
                // px.
                int ivHeight = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(10.0F) * 2) * 0.38);
                layoutParams.height = ivHeight;
                ((ViewHolder5) holder).iv_viamge.setLayoutParams(layoutParams);
                setVideoTag(((ViewHolder5) holder).tv_tag, groomEntity.getCatelist().get(0).getChildcatelist().get(0));
                // Glide decodes at getScaled320() in both dimensions, shows a 0.3-scale thumbnail
                // first, uses the horizontal default for placeholder and error, skips the fade,
                // caches the transformed result on disk and center-crops.
                Glide.with(((ViewHolder5) holder).iv_viamge.getContext()).load(groomEntity.getCatelist().get(0).getChildcatelist().get(0).getVimg())
                        .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).thumbnail(0.3f)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal)
                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                    // Both callbacks return false, so Glide still applies the error drawable or
                    // the loaded image as usual.
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable drawableResource, String s, Target<GlideDrawable>
                            target, boolean b, boolean b1) {
                        return false;
                    }
                }).into(((ViewHolder5) holder).iv_viamge);
                ((ViewHolder5) holder).iv_viamge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the first child again at click time. An isfree of 1 opens
                        // VideoDetailsNewAct and anything else opens VideoDetailsAct, both with
                        // vid as a string.
                        if (groomEntity.getCatelist().get(0).getChildcatelist().get(0).getIsfree() == 1) {
                            VideoDetailsNewAct.startAction(mContext, groomEntity.getCatelist().get(0).getChildcatelist().get(0).getVid() + "");
                        } else {
                            VideoDetailsAct.startAction(mContext, groomEntity.getCatelist().get(0).getChildcatelist().get(0).getVid() + "");
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderAD) {
            // The ad card hides when the entity has no advertising bean. Otherwise its title,
            // description and image come from that bean.
            final HomeRecommendMergeEntity groomEntity = mDatas.get(position);
            if (groomEntity.getAdvertisingBeen() == null) {
                ((ViewHolderAD) holder).rl_vcontainer_ad.setVisibility(View.GONE);
            } else {
                ((ViewHolderAD) holder).rl_vcontainer_ad.setVisibility(View.VISIBLE);
                ((ViewHolderAD) holder).tv_vtitle_ad.setText(groomEntity.getAdvertisingBeen().getTitle());
                ((ViewHolderAD) holder).tv_vdes_ad.setText(groomEntity.getAdvertisingBeen().getDes());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Same height rule as the single-video row.
                int ivHeight = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(10.0F) * 2) * 0.38);
                layoutParams.height = ivHeight;
                ((ViewHolderAD) holder).iv_viamge_ad.setLayoutParams(layoutParams);
                // Same Glide settings as the single-video row, loading the ad's image URL instead.
                Glide.with(((ViewHolderAD) holder).iv_viamge_ad.getContext()).load(groomEntity.getAdvertisingBeen().getImageUrl())
                        .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).thumbnail(0.3f)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal)
                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable drawableResource, String s, Target<GlideDrawable>
                            target, boolean b, boolean b1) {
                        return false;
                    }
                }).into(((ViewHolderAD) holder).iv_viamge_ad);
                ((ViewHolderAD) holder).iv_viamge_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click reaches mOnClickChangeListener only when the ad's click URL is
                        // neither null nor of length zero. The listener is given just the tapped
                        // view, not the URL.
                        if (!TextUtils.isEmpty(groomEntity.getAdvertisingBeen().getClickUrl())) {
                            if (mOnClickChangeListener != null) {
                                mOnClickChangeListener.onClickListener(v);
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderVIP) {
            // When is_vip reads true, the prompt container is hidden. Otherwise it is shown, and
            // its button opens VipRechargeAct with the fixed argument tjmore.
            if (AppUtils.getBoolean2("is_vip", false)) {
                ((ViewHolderVIP) holder).ly_vip.setVisibility(View.GONE);
            } else {
                ((ViewHolderVIP) holder).ly_vip.setVisibility(View.VISIBLE);
                ((ViewHolderVIP) holder).btnVip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VipRechargeAct.startAction(mContext, "tjmore");
                    }
                });
            }
        }
    }

    /**
     * Sets the callback used by ad-image clicks. Passing null stops them being forwarded, since
     * the caller checks for null.
     */
    public void setOnItemClickListener(OnClickChangeListener listener) {
        this.mOnClickChangeListener = listener;
    }


    public void setIndex() {
        this.mIndex = 0;
    }

    /**
     * Callback for ad clicks; it receives the tapped ad image view.
     */
    public interface OnClickChangeListener {
        void onClickListener(View view);
    }

    /**
     * 特殊展示
     *
     * @param tv_text
     * @param iv_msg
     */
    private void setSpecialText(TextView tv_text, ImageView iv_msg, final HomeRecommendMergeEntity groomEntity) {
        // Both views start hidden and are shown together only when the first category's vname is
        // non-null, so an empty vname still shows them.
        tv_text.setVisibility(View.GONE);
        iv_msg.setVisibility(View.GONE);
        if (groomEntity.getCatelist().get(0).getVname() != null) {
            tv_text.setText(groomEntity.getCatelist().get(0).getVname());
            tv_text.setVisibility(View.VISIBLE);
            iv_msg.setVisibility(View.VISIBLE);
        }
        // The listener is attached whatever vname is. It reads vfree and vid of the first category
        // at click time: a vfree of 1 opens VideoDetailsNewAct, and any other value opens
        // VideoDetailsAct.
        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groomEntity.getCatelist().get(0).getVfree() == 1) {
                    VideoDetailsNewAct.startAction(mContext, groomEntity.getCatelist().get(0).getVid() + "");
                } else {
                    VideoDetailsAct.startAction(mContext, groomEntity.getCatelist().get(0).getVid() + "");
                }
            }
        });
    }

    /**
     * 特殊图标设置
     *
     * @param cname
     */
    private void setSpecialImage(String cname, TextView tv_special, ImageView iv_src) {
        // The icon starts visible. The first substring in the fixed order below that cname
        // contains picks its drawable, and if none of the three matches, the icon is hidden. A
        // cname containing two of them gets the icon of the earlier test. cname must be non-null,
        // since contains is called on it.
        iv_src.setVisibility(View.VISIBLE);
        if (cname.contains("榜单")) {
            iv_src.setImageResource(R.drawable.ic_special_groom);
        } else if (cname.contains("推荐")) {
            iv_src.setImageResource(R.drawable.ic_special_hot);
        } else if (cname.contains("精选")) {
            iv_src.setImageResource(R.drawable.ic_special_selected);
        } else {
            iv_src.setVisibility(View.GONE);
        }
        // The label text is set in every case, including when no icon matched.
        tv_special.setText(cname);
    }

    /**
     * 标签
     *
     * @param textView
     * @param video
     */
    private void setVideoTag(TextView textView, HomeRecommendMergeEntity.CatelistBean.VideoList
            video) {
        // A null video returns before any change, so the view keeps whatever a previous bind left
        // on it.
        if (video == null) return;
        String tag = video.getVtag();
        // Hidden by default. It is shown either with the tag text or, for an untagged video with
        // isfree 1, with the ic_novel_book_vip background; an untagged video with any other isfree
        // stays hidden.
        textView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(tag)) {
            textView.setText(tag);
            textView.setVisibility(View.VISIBLE);
            // The text size comes from an integer resource and is passed to setTextSize(float),
            // which treats it as sp.
            textView.setTextSize(mContext.getResources().getInteger(R.integer.tab_home_tag_size));
            textView.setBackgroundResource(R.drawable.shape_video_round_bg);
            // mutate() gives this view its own copy of the shape's state, so changing its color
            // does not recolor other views that use the same background resource.
            GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
            try {
                // vtagcolor must be a string Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB. A bad or null value is logged, and the shape keeps its default color.
                gradientDrawable.setColor(Color.parseColor(video.getVtagcolor()));
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        } else {
            if (video.getIsfree() == 1) {
                // The text is cleared so that only the drawable shows.
                textView.setText("");
                textView.setBackgroundResource(R.drawable.ic_novel_book_vip);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills one tile of the four-tile row. The name, vext and vclear go to the title, content and
     * tv_vf views, and the shared LayoutParams size the image. Glide loads vimg at getScaled180()
     * with resId as placeholder and error, and a tap on the container opens VideoDetailsNewAct
     * when isfree is 1, otherwise VideoDetailsAct.
     */
    private void setItem(RelativeLayout relativeLayout, ImageView iv_image, TextView tv_title,
                         TextView tv_content, TextView tv_vf, final HomeRecommendMergeEntity.CatelistBean.VideoList
                                 entity, ViewGroup.LayoutParams layoutParams, int resId, boolean isVip) {
        tv_title.setText(entity.getVname());
        tv_content.setText(entity.getVext());
        tv_vf.setText(entity.getVclear());
        iv_image.setLayoutParams(layoutParams);
        Glide.with(iv_image.getContext()).load(entity.getVimg())
                .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180()).thumbnail(0.3f)
                .placeholder(resId)
                .error(resId)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                // Returning false from either callback lets Glide apply its normal handling for
                // both outcomes.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable drawableResource, String s, Target<GlideDrawable>
                    target, boolean b, boolean b1) {
                return false;
            }
        }).into(iv_image);
        // entity is final so the listener reads it when tapped. The new listener replaces any one
        // set earlier on the recycled container.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getIsfree() == 1) {
                    VideoDetailsNewAct.startAction(mContext, "" + entity.getVid());
                } else {
                    VideoDetailsAct.startAction(mContext, "" + entity.getVid());
                }
            }
        });
    }

    /**
     * Fills one tile of the three-tile row. The description is vname wrapped in book-title
     * brackets, so a name of Alpha gives 《Alpha》. The image gets the shared LayoutParams and a
     * Glide load of vimg at getScaled180() with the horizontal default, and a tap on the container
     * follows the isfree rule.
     */
    private void setItemImage(RelativeLayout relativeLayout, ImageView iv_img, TextView tv_title, TextView tv_des,
                              final HomeRecommendMergeEntity.CatelistBean.VideoList video, ViewGroup.LayoutParams
                                      layoutParams, boolean isVip) {
        tv_des.setText(String.format("《%s》", video.getVname()));
        iv_img.setLayoutParams(layoutParams);
        Glide.with(iv_img.getContext()).load(video.getVimg())
                .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180()).thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable drawableResource, String s, Target<GlideDrawable>
                    target, boolean b, boolean b1) {
                return false;
            }
        }).into(iv_img);
        // The container's listener is replaced on each bind, which keeps taps tied to the video
        // shown now.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.getIsfree() == 1) {
                    VideoDetailsNewAct.startAction(mContext, "" + video.getVid());
                } else {
                    VideoDetailsAct.startAction(mContext, "" + video.getVid());
                }
            }
        });
    }

    //默认视图模板
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills these fields in the constructor from the ids named in each
         * annotation. They must not be private, or the binding class could not assign them.
         */
        @BindView(R.id.ll_video2_special)
        LinearLayout ll_special;
        @BindView(R.id.tv_video2_text)
        TextView tv_text;
        @BindView(R.id.iv_video2_msg)
        ImageView iv_msg;
        @BindView(R.id.iv_video2_src)
        ImageView iv_src;
        @BindView(R.id.tv_video2_special)
        TextView tv_special;
        @BindView(R.id.rv_childReView)
        RecyclerView recyclerView;
        @BindView(R.id.vs_load_pay)
        ViewStub mViewStub;
        /**
         * Starts false and becomes true once the stub inflates. A ViewStub can be inflated only
         * once, after which it leaves the hierarchy.
         */
        boolean isnIflate = false;

        public ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registered after bind because mViewStub is null until ButterKnife.bind has run.
            mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub viewStub, View view) {
                    isnIflate = true;
                }
            });
        }
    }

    //视图模板1
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        /**
         * Used for TYPE_MOVIE_HORIZONTAL rows: a header plus four tiles, each with a container, a
         * round image, three texts and a tag.
         */
        @BindView(R.id.ll_video1_special)
        LinearLayout ll_special;
        @BindView(R.id.iv_video1_src)
        ImageView iv_src;
        @BindView(R.id.tv_video1_text)
        TextView tv_text;
        @BindView(R.id.iv_video1_msg)
        ImageView iv_msg;
        @BindView(R.id.tv_video1_special)
        TextView tv_special;

        @BindView(R.id.rl_video1_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_video1_image1)
        NewRoundImageView iv_image1;
        @BindView(R.id.tv_video1_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_video1_title1)
        TextView tv_title1;
        @BindView(R.id.tv_video1_content1)
        TextView tv_content1;
        @BindView(R.id.tv_video1_tag1)
        TextView tv_tag1;

        @BindView(R.id.rl_video1_item2)
        RelativeLayout rl_item2;
        @BindView(R.id.iv_video1_image2)
        NewRoundImageView iv_image2;
        @BindView(R.id.tv_video1_vf2)
        TextView tv_vf2;
        @BindView(R.id.tv_video1_title2)
        TextView tv_title2;
        @BindView(R.id.tv_video1_content2)
        TextView tv_content2;
        @BindView(R.id.tv_video1_tag2)
        TextView tv_tag2;

        @BindView(R.id.rl_video1_item3)
        RelativeLayout rl_item3;
        @BindView(R.id.iv_video1_image3)
        NewRoundImageView iv_image3;
        @BindView(R.id.tv_video1_vf3)
        TextView tv_vf3;
        @BindView(R.id.tv_video1_title3)
        TextView tv_title3;
        @BindView(R.id.tv_video1_content3)
        TextView tv_content3;
        @BindView(R.id.tv_video1_tag3)
        TextView tv_tag3;

        @BindView(R.id.rl_video1_item4)
        RelativeLayout rl_item4;
        @BindView(R.id.iv_video1_image4)
        NewRoundImageView iv_image4;
        @BindView(R.id.tv_video1_vf4)
        TextView tv_vf4;
        @BindView(R.id.tv_video1_title4)
        TextView tv_title4;
        @BindView(R.id.tv_video1_content4)
        TextView tv_content4;
        @BindView(R.id.tv_video1_tag4)
        TextView tv_tag4;

        @BindView(R.id.ll_video1_bottom)
        LinearLayout ll_bottom;
        @BindView(R.id.tv_video1_left)
        TextView tv_left;
        @BindView(R.id.tv_video1_right)
        TextView tv_right;

        public ViewHolder1(View view) {
            super(view);
            // Binding in the constructor sets every field before onBindRealViewHolder reads any of
            // them.
            ButterKnife.bind(this, view);
        }
    }

    //视图模板3
    static class ViewHolder3 extends RecyclerView.ViewHolder {
        /**
         * Used for TYPE_MOVIE_THREE rows: a header plus three tiles, each with a container, a
         * round image, a title and a description.
         */
        @BindView(R.id.ll_video3_special)
        LinearLayout ll_special;
        @BindView(R.id.tv_video3_text)
        TextView tv_text;
        @BindView(R.id.iv_video3_msg)
        ImageView iv_msg;
        @BindView(R.id.iv_video3_src)
        ImageView iv_src;
        @BindView(R.id.tv_video3_special)
        TextView tv_special;

        @BindView(R.id.rl_video3_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_video3_img1)
        NewRoundImageView iv_img1;
        @BindView(R.id.tv_video3_title1)
        TextView tv_title1;
        @BindView(R.id.tv_video3_des1)
        TextView tv_des1;

        @BindView(R.id.rl_video3_item2)
        RelativeLayout rl_item2;
        @BindView(R.id.iv_video3_img2)
        NewRoundImageView iv_img2;
        @BindView(R.id.tv_video3_title2)
        TextView tv_title2;
        @BindView(R.id.tv_video3_des2)
        TextView tv_des2;

        @BindView(R.id.rl_video3_item3)
        RelativeLayout rl_item3;
        @BindView(R.id.iv_video3_img3)
        NewRoundImageView iv_img3;
        @BindView(R.id.tv_video3_title3)
        TextView tv_title3;
        @BindView(R.id.tv_video3_des3)
        TextView tv_des3;

        public ViewHolder3(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //视图模板5
    static class ViewHolder5 extends RecyclerView.ViewHolder {
        /**
         * Used for TYPE_MOVIE_ONE rows: one large video image with a title, a description and a
         * tag, inside a container that is hidden when there is no child video.
         */
        @BindView(R.id.rl_video5_vcontainer)
        RelativeLayout rl_vcontainer;
        @BindView(R.id.iv_video5_vimage)
        NewRoundImageView iv_viamge;
        @BindView(R.id.tv_video5_vtitle)
        TextView tv_vtitle;
        @BindView(R.id.tv_video5_vdes)
        TextView tv_vdes;
        @BindView(R.id.tv_video5_tag)
        TextView tv_tag;

        public ViewHolder5(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used for TYPE_MOVIE_AD rows. Its container is hidden when the entity carries no advertising
     * bean.
     */
    static class ViewHolderAD extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_videoad_vcontainer)
        RelativeLayout rl_vcontainer_ad;
        @BindView(R.id.iv_videoad_vimage)
        NewRoundImageView iv_viamge_ad;
        @BindView(R.id.tv_videad_vtitle)
        TextView tv_vtitle_ad;
        @BindView(R.id.tv_videoad_vdes)
        TextView tv_vdes_ad;
        @BindView(R.id.tv_videoad_tag)
        TextView tv_tag_ad;

        public ViewHolderAD(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a header, two tiles with tags and a bottom bar, looked up by ids under the video4
     * prefix.
     */
    static class ViewHolder4 extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_video4_special)
        LinearLayout ll_special;
        @BindView(R.id.iv_video4_src)
        ImageView iv_src;
        @BindView(R.id.tv_video4_text)
        TextView tv_text;
        @BindView(R.id.iv_video4_msg)
        ImageView iv_msg;
        @BindView(R.id.tv_video4_special)
        TextView tv_special;

        @BindView(R.id.rl_video4_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_video4_image1)
        ImageView iv_image1;
        @BindView(R.id.tv_video4_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_video4_title1)
        TextView tv_title1;
        @BindView(R.id.tv_video4_content1)
        TextView tv_content1;
        @BindView(R.id.tv_video4_tag1)
        TextView tv_tag1;

        @BindView(R.id.rl_video4_item2)
        RelativeLayout rl_item2;
        @BindView(R.id.iv_video4_image2)
        ImageView iv_image2;
        @BindView(R.id.tv_video4_vf2)
        TextView tv_vf2;
        @BindView(R.id.tv_video4_title2)
        TextView tv_title2;
        @BindView(R.id.tv_video4_content2)
        TextView tv_content2;
        @BindView(R.id.tv_video4_tag2)
        TextView tv_tag2;

        @BindView(R.id.ll_video4_bottom)
        LinearLayout ll_bottom;
        @BindView(R.id.tv_video4_left)
        TextView tv_left;
        @BindView(R.id.tv_video4_right)
        TextView tv_right;

        public ViewHolder4(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used for TYPE_MOVE_SEVEN rows. Holds the prompt container and the button that opens
     * VipRechargeAct.
     */
    static class ViewHolderVIP extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_load_bottom_pay)
        Button btnVip;
        @BindView(R.id.ly_vip)
        LinearLayout ly_vip;

        public ViewHolderVIP(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
