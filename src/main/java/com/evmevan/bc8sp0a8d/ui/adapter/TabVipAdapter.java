/*
 * Feeds a RecyclerView of category sections. Each section is a CatelistBean whose first child
 * category supplies a layout code (cnum) and a list of videos. getItemViewType maps that code to a
 * view type, onCreateRealViewHolder inflates the matching layout and holder, and
 * onBindRealViewHolder fills the holder with an optional header strip and then one to four video
 * tiles, a nested three-column grid or a recharge button. Shared helpers set each tile's texts,
 * load its image through Glide, draw a tag badge and send clicks to one of two detail screens,
 * chosen by getIsfree.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import app.util.ScreenUtils;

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

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.log.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.VIPDataListLoadMoreEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;

import java.util.List;

/**
 * Reads items from the inherited mDatas and inflates with the inherited getLayoutInflater. It
 * overrides only getItemViewType and the two real-holder hooks, and every bind path reads the
 * first child category without a check, so each section needs at least one child category.
 */
public class TabVipAdapter extends BaseRecyclerViewAdapter<VIPDataListLoadMoreEntity.DataBean.CatelistBean> {

    /**
     * Reassigned on every bind of a grid row, so it holds only the manager of the grid bound most
     * recently.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Points at the child adapter of the grid row bound last, and each grid bind replaces it.
     */
    private VIP_childAdapter childAdapter;
    private int mIndex = 0;
    private OnClickChangeListener mOnClickChangeListener;

    //item类型
    public static final int TYPE_MOVIE_ONCE = 1;
    /**
     * Each constant equals the cnum code it stands for, except TYPE_MOVIE_SIX. That one covers
     * every code other than 1, 2, 3, 4 and 7, including 5 and 6.
     */
    public static final int TYPE_MOVIE_TWO = 2;
    public static final int TYPE_MOVIE_THREE = 3;
    public static final int TYPE_MOVIE_FOUR = 4;
    public static final int TYPE_MOVIE_SIX = 6;


    /**
     * Code 7 selects the recharge-button row rather than a video layout.
     */
    public static final int TYPE_MOVE_SEVEN = 7;

    public TabVipAdapter(Context context, List<VIPDataListLoadMoreEntity.DataBean.CatelistBean> datas) {
        super(context, datas);
    }

    /**
     * The code comes from getCnum of the first child category. If reading it throws, for example
     * on a null or empty child list, the error is logged and code 1 is used, which gives the
     * single-video layout. Examples: cnum 4 gives TYPE_MOVIE_FOUR, while cnum 5 or 9 gives
     * TYPE_MOVIE_SIX.
     */
    @Override
    public int getItemViewType(int position) {
        VIPDataListLoadMoreEntity.DataBean.CatelistBean mEntity = mDatas.get(position);
        int type;
        try {
            type = mEntity.getChildcatelist().get(0).getCnum();
        } catch (Exception e) {
            LogUtils.logError(e);
            type = 1;
        }
        switch (type) {
            case 1:
                return TYPE_MOVIE_ONCE;
            case 2:
                return TYPE_MOVIE_TWO;
            case 3:
                return TYPE_MOVIE_THREE;
            case 4:
                return TYPE_MOVIE_FOUR;
            case 7:
                return TYPE_MOVE_SEVEN;
            default:
                return TYPE_MOVIE_SIX;
        }
    }

    /**
     * Each type inflates its own layout against parent without attaching it, as RecyclerView
     * requires, and wraps it in a holder whose constructor binds its fields. The mapping does not
     * follow the numbers. Type 1 uses the video5 layout and ViewHolder5, 2 uses video4 and
     * ViewHolder4, 3 uses video3 and ViewHolder3, and 4 uses video1 and ViewHolder1. Type 7 uses
     * the recharge layout, and any other type uses the video6 layout with ViewHolder2.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View mView;
        switch (viewType) {
            case TYPE_MOVIE_ONCE:
                mView = getLayoutInflater().inflate(R.layout.listview_video5_item, parent, false);
                holder = new ViewHolder5(mView);
                break;
            case TYPE_MOVIE_TWO:
                mView = getLayoutInflater().inflate(R.layout.listview_video4_item, parent, false);
                holder = new ViewHolder4(mView);
                break;
            case TYPE_MOVIE_THREE:
                mView = getLayoutInflater().inflate(R.layout.listview_video3_item, parent, false);
                holder = new ViewHolder3(mView);
                break;
            case TYPE_MOVIE_FOUR:
                mView = getLayoutInflater().inflate(R.layout.listview_video1_itemnew, parent, false);
                holder = new ViewHolder1(mView);
                break;
            case TYPE_MOVE_SEVEN://充值按钮
                mView = getLayoutInflater().inflate(R.layout.view_load_bottom_pay, parent, false);
                holder = new ViewHolderVIP(mView);
                break;
            default:
                mView = getLayoutInflater().inflate(R.layout.listview_video6_item, parent, false);
                holder = new ViewHolder2(mView);
                break;
        }
        return holder;
    }

    /**
     * Dispatches on the holder's class, so each branch touches only the fields that its holder
     * declares. Each branch then re-reads the item at position from mDatas.
     */
    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder1) {
            // Header strip: a getIsshowcate of 0 hides it, and any other value fills it and shows
            // it. Both branches set the visibility, because a recycled holder keeps whatever state
            // its previous bind left.
            final VIPDataListLoadMoreEntity.DataBean.CatelistBean mEntity = mDatas.get(position);
            //专题
            if (mEntity.getIsshowcate() == 0) {
                ((ViewHolder1) holder).ll_special.setVisibility(View.GONE);
            } else {
                setSpecialText(((ViewHolder1) holder).tv_text, ((ViewHolder1) holder).iv_msg, mEntity);
                setSpecialImage(mEntity.getCname(), ((ViewHolder1) holder).tv_special, ((ViewHolder1) holder).iv_src);
                ((ViewHolder1) holder).ll_special.setVisibility(View.VISIBLE);
            }
            // size is the video count of the first child category. A null video list makes this
            // call throw.
            int size = mEntity.getChildcatelist().get(0).getVideolist().size();
            // The tile containers are shown only when all four can be filled. With one to three
            // videos they are hidden, so the row shows at most its header.
            setViewsVisibility(size >= 4 ? View.VISIBLE : View.GONE, ((ViewHolder1) holder).rl_item1, ((ViewHolder1) holder).rl_item2,
                    ((ViewHolder1) holder).rl_item3, ((ViewHolder1) holder).rl_item4);
            if (size != 0) {
                final boolean is_vip = AppUtils.getBoolean2("is_vip", false);
                // A single LayoutParams instance with width MATCH_PARENT is shared by all four
                // images, so they all get the same height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Two columns with 19 dp on each side, using integer division. If the screen is
                // 1080 px and dpToPx(19) returns 57, the width is (1080 - 114) / 2 = 483 and the
                // height is (int)(483 × 0.583) = 281 px.
                int horizontalW = ((int) (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(19) * 2) / 2);
                layoutParams.height = (int) (horizontalW * 0.583);
                // Tiles are bound only when at least four videos exist. With fewer, the tiles are
                // hidden above, and videos past the fourth are not shown.
                if (size >= 4) {
                    //第一个
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity1 = mEntity.getChildcatelist().get(0).getVideolist().get(0);
                    // Tile N shows video N-1 of the list, and setItem fills that tile's texts,
                    // image size, image and click target.
                    setItem(((ViewHolder1) holder).rl_item1, ((ViewHolder1) holder).iv_image1, ((ViewHolder1) holder).tv_title1,
                            ((ViewHolder1) holder).tv_content1, ((ViewHolder1) holder).tv_vf1, entity1, layoutParams, R.drawable.ic_default_horizontal, is_vip);
                    //第二个
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity2 = mEntity.getChildcatelist().get(0).getVideolist().get(1);
                    setItem(((ViewHolder1) holder).rl_item2, ((ViewHolder1) holder).iv_image2, ((ViewHolder1) holder).tv_title2,
                            ((ViewHolder1) holder).tv_content2, ((ViewHolder1) holder).tv_vf2, entity2, layoutParams, R.drawable.ic_default_horizontal, is_vip);
                    //第三个
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity3 = mEntity.getChildcatelist().get(0).getVideolist().get(2);
                    setItem(((ViewHolder1) holder).rl_item3, ((ViewHolder1) holder).iv_image3, ((ViewHolder1) holder).tv_title3,
                            ((ViewHolder1) holder).tv_content3, ((ViewHolder1) holder).tv_vf3, entity3, layoutParams, R.drawable.ic_default_horizontal, is_vip);
                    //第四个
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity4 = mEntity.getChildcatelist().get(0).getVideolist().get(3);
                    setItem(((ViewHolder1) holder).rl_item4, ((ViewHolder1) holder).iv_image4, ((ViewHolder1) holder).tv_title4,
                            ((ViewHolder1) holder).tv_content4, ((ViewHolder1) holder).tv_vf4, entity4, layoutParams, R.drawable.ic_default_horizontal, is_vip);

                    //标签
                    setVideoTag(((ViewHolder1) holder).tv_tag1, entity1);
                    setVideoTag(((ViewHolder1) holder).tv_tag2, entity2);
                    setVideoTag(((ViewHolder1) holder).tv_tag3, entity3);
                    setVideoTag(((ViewHolder1) holder).tv_tag4, entity4);
                }
                //隐藏底部
                ((ViewHolder1) holder).ll_bottom.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolder2) {
            // Grid row: it has the same header handling as the tile rows, followed by a nested
            // grid over the whole video list of the first child category.
            final VIPDataListLoadMoreEntity.DataBean.CatelistBean mEntity = mDatas.get(position);
            //专题
            if (mEntity.getIsshowcate() == 0) {
                ((ViewHolder2) holder).ll_special.setVisibility(View.GONE);
            } else {
                setSpecialText(((ViewHolder2) holder).tv_text, ((ViewHolder2) holder).iv_msg, mEntity);
                setSpecialImage(mEntity.getCname(), ((ViewHolder2) holder).tv_special, ((ViewHolder2) holder).iv_src);
                ((ViewHolder2) holder).ll_special.setVisibility(View.VISIBLE);
            }

            // A new three-column manager is set on every bind. setHasFixedSize lets the inner
            // RecyclerView skip re-measuring itself when its adapter's content changes. With
            // nested scrolling disabled, the grid moves with the outer list instead of scrolling
            // on its own.
            gridLayoutManager = new GridLayoutManager(mContext, 3);
            ((ViewHolder2) holder).recyclerView.setHasFixedSize(true);
            ((ViewHolder2) holder).recyclerView.setLayoutManager(gridLayoutManager);
            ((ViewHolder2) holder).recyclerView.setNestedScrollingEnabled(false);
            // Both branches build a new VIP_childAdapter over this row's video list and set it on
            // this row's grid. The shared field therefore ends up pointing at the adapter of
            // whichever grid was bound last.
            if (childAdapter == null) {
                childAdapter = new VIP_childAdapter(mContext, mEntity.getChildcatelist().get(0).getVideolist());
                ((ViewHolder2) holder).recyclerView.setAdapter(childAdapter);
            } else {
                childAdapter = null;
                childAdapter = new VIP_childAdapter(mContext, mEntity.getChildcatelist().get(0).getVideolist());
                ((ViewHolder2) holder).recyclerView.setAdapter(childAdapter);
            }


        } else if (holder instanceof ViewHolder3) {
            // Three-tile row: it has the same header handling as the other tile rows, and its
            // images are sized for three columns.
            final VIPDataListLoadMoreEntity.DataBean.CatelistBean mEntity = mDatas.get(position);
            //专题
            if (mEntity.getIsshowcate() == 0) {
                ((ViewHolder3) holder).ll_special.setVisibility(View.GONE);
            } else {
                setSpecialText(((ViewHolder3) holder).tv_text, ((ViewHolder3) holder).iv_msg, mEntity);
                setSpecialImage(mEntity.getCname(), ((ViewHolder3) holder).tv_special, ((ViewHolder3) holder).iv_src);
                ((ViewHolder3) holder).ll_special.setVisibility(View.VISIBLE);
            }

            int size = mEntity.getChildcatelist().get(0).getVideolist().size();
            // All three tiles are shown only when at least three videos exist, and videos past the
            // third are not shown.
            setViewsVisibility(size >= 3 ? View.VISIBLE : View.GONE, ((ViewHolder3) holder).rl_item1,
                    ((ViewHolder3) holder).rl_item2, ((ViewHolder3) holder).rl_item3);
            if (size != 0) {
                final boolean is_vip = AppUtils.getBoolean2("is_vip", false);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Three columns, minus 30 dp in total. With a 1080 px screen and dpToPx(30)
                // returning 90, the width is 990 / 3 = 330 and the height is (int)(330 × 0.583) =
                // 192 px.
                int horizontalW = ((int) (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(30)) / 3);
                layoutParams.height = (int) (horizontalW * 0.583);
                // At least three videos are needed; with fewer, the tiles are hidden above.
                if (size >= 3) {

                    //第一个item
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity1 = mEntity.getChildcatelist().get(0).getVideolist().get(0);
                    // setItemImage writes the video name, wrapped in 《 and 》, into the des text,
                    // and loads the image with the fixed default drawable.
                    setItemImage(((ViewHolder3) holder).rl_item1, ((ViewHolder3) holder).iv_img1, ((ViewHolder3) holder).tv_title1,
                            ((ViewHolder3) holder).tv_des1, entity1, layoutParams, is_vip);
                    //第二个item
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity2 = mEntity.getChildcatelist().get(0).getVideolist().get(1);
                    setItemImage(((ViewHolder3) holder).rl_item2, ((ViewHolder3) holder).iv_img2, ((ViewHolder3) holder).tv_title2,
                            ((ViewHolder3) holder).tv_des2, entity2, layoutParams, is_vip);
                    //第三个item
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity3 = mEntity.getChildcatelist().get(0).getVideolist().get(2);
                    setItemImage(((ViewHolder3) holder).rl_item3, ((ViewHolder3) holder).iv_img3, ((ViewHolder3) holder).tv_title3,
                            ((ViewHolder3) holder).tv_des3, entity3, layoutParams, is_vip);

                }
            }

        } else if (holder instanceof ViewHolder4) {
            // Two-tile row: the same header handling, then two tiles bound by setItem, and the
            // bottom bar hidden.
            final VIPDataListLoadMoreEntity.DataBean.CatelistBean mEntity = mDatas.get(position);
            //专题
            if (mEntity.getIsshowcate() == 0) {
                ((ViewHolder4) holder).ll_special.setVisibility(View.GONE);
            } else {
                setSpecialText(((ViewHolder4) holder).tv_text, ((ViewHolder4) holder).iv_msg, mEntity);
                setSpecialImage(mEntity.getCname(), ((ViewHolder4) holder).tv_special, ((ViewHolder4) holder).iv_src);
                ((ViewHolder4) holder).ll_special.setVisibility(View.VISIBLE);
            }
            int size = mEntity.getChildcatelist().get(0).getVideolist().size();
            // Both tiles are shown only with at least two videos, and any videos past the second
            // are not shown.
            setViewsVisibility(size >= 2 ? View.VISIBLE : View.GONE, ((ViewHolder4) holder).rl_item1, ((ViewHolder4) holder).rl_item2);
            if (size != 0) {
                final boolean is_vip = AppUtils.getBoolean2("is_vip", false);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Uses the same two-column formula as the four-tile row, so it gives 281 px on the
                // 1080 px example.
                int horizontalW = ((int) (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(19) * 2) / 2);
                layoutParams.height = (int) (horizontalW * 0.583);
                // At least two videos are needed; with fewer, the tiles are hidden above.
                if (size >= 2) {
                    //第一个
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity1 = mEntity.getChildcatelist().get(0).getVideolist().get(0);
                    setItem(((ViewHolder4) holder).rl_item1, ((ViewHolder4) holder).iv_image1, ((ViewHolder4) holder).tv_title1,
                            ((ViewHolder4) holder).tv_content1, ((ViewHolder4) holder).tv_vf1, entity1, layoutParams, R.drawable.ic_default_horizontal, is_vip);
                    //第二个
                    final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity2 = mEntity.getChildcatelist().get(0).getVideolist().get(1);
                    setItem(((ViewHolder4) holder).rl_item2, ((ViewHolder4) holder).iv_image2, ((ViewHolder4) holder).tv_title2,
                            ((ViewHolder4) holder).tv_content2, ((ViewHolder4) holder).tv_vf2, entity2, layoutParams, R.drawable.ic_default_horizontal, is_vip);
                    //标签
                    setVideoTag(((ViewHolder4) holder).tv_tag1, entity1);
                    setVideoTag(((ViewHolder4) holder).tv_tag2, entity2);
                }
                //隐藏底部
                ((ViewHolder4) holder).ll_bottom.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolder5) {
            final VIPDataListLoadMoreEntity.DataBean.CatelistBean mEntity = mDatas.get(position);
            // Single-banner row with no header strip. An empty list hides the container, and a
            // non-empty list shows only its first video.
            if (mEntity.getChildcatelist().get(0).getVideolist().size() == 0) {
                ((ViewHolder5) holder).rl_vcontainer.setVisibility(View.GONE);
            } else {
                final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity2 =
                        mEntity.getChildcatelist().get(0).getVideolist().get(0);
                ((ViewHolder5) holder).rl_vcontainer.setVisibility(View.VISIBLE);
                ((ViewHolder5) holder).tv_vtitle.setText(entity2.getVname());
                ((ViewHolder5) holder).tv_vdes.setText(entity2.getVext());

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Full width minus 10 dp on each side. With a 1080 px screen and dpToPx(10)
                // returning 30, the width is 1020 and the height is (int)(1020 × 0.38) = 387 px.
                int horizontalW = (int) (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(10) * 2);
                layoutParams.height = (int) (horizontalW * 0.38);
                ((ViewHolder5) holder).iv_viamge.setLayoutParams(layoutParams);

                //标签
                setVideoTag(((ViewHolder5) holder).tv_tag, entity2);

                // Loads into a square of getScaled320 and requests a thumbnail at 0.3 of that size
                // first. It uses the same drawable as placeholder and error image, skips the
                // fade-in, caches the transformed result on disk and centre-crops. Both listener
                // methods return false, so Glide goes on with its own handling of success and
                // failure.
                Glide.with(((ViewHolder5) holder).iv_viamge.getContext()).load(entity2.getVimg())
                        .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).thumbnail(0.3f).placeholder(R.drawable.ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                }).into(((ViewHolder5) holder).iv_viamge);
                //item点击
                ((ViewHolder5) holder).iv_viamge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转
                        if (entity2.getIsfree() == 1) {//充值看
                            // getIsfree equal to 1 opens VideoDetailsNewAct, and any other value
                            // opens VideoDetailsAct. Concatenating with "" turns the vid into its
                            // decimal string.
                            VideoDetailsNewAct.startAction(mContext, entity2.getVid() + "");
                        } else { //普通
                            VideoDetailsAct.startAction(mContext, entity2.getVid() + "");
                        }
                    }
                });

            }
        } else if (holder instanceof ViewHolderVIP) {
            ((ViewHolderVIP) holder).ly_vip.setVisibility(View.VISIBLE);
            ((ViewHolderVIP) holder).btnVip.setOnClickListener(new View.OnClickListener() {
                // Each bind sets a new listener on the button, replacing the earlier one. A click
                // opens VipRechargeAct with the fixed argument "vipmore".
                @Override
                public void onClick(View v) {
                    VipRechargeAct.startAction(mContext, "vipmore");
                }
            });
        }
    }

    public interface OnClickChangeListener {
        void onClickListener(View view);
    }

    /**
     * Stores the listener in mOnClickChangeListener. A later call replaces an earlier one, and
     * null is stored as given.
     */
    public void setOnItemClickListener(OnClickChangeListener changeListener) {
        this.mOnClickChangeListener = changeListener;
    }

    /**
     * Sets mIndex to 0 whatever its current value.
     */
    public void setIndex() {
        this.mIndex = 0;
    }

    /**
     * Single-banner holder. ButterKnife.bind fills its fields in the constructor through
     * TabVipAdapter$ViewHolder5_ViewBinding. The returned Unbinder is not kept, so the fields stay
     * set for the holder's whole life.
     */
    static class ViewHolder5 extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_video5_vcontainer)
        RelativeLayout rl_vcontainer;
        @BindView(R.id.iv_video5_vimage)
        NewRoundImageView iv_viamge;
        @BindView(R.id.tv_video5_vtitle)
        TextView tv_vtitle;
        @BindView(R.id.tv_video5_vdes)
        TextView tv_vdes;
        @BindView(R.id.tv_video5_tag)
        TextView tv_tag;//标签

        public ViewHolder5(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Recharge-row holder. Binding fills ly_vip and btnVip before the adapter's bind shows the row
     * and attaches the button's listener.
     */
    static class ViewHolderVIP extends RecyclerView.ViewHolder {

        @BindView(R.id.ly_vip)
        LinearLayout ly_vip;
        @BindView(R.id.btn_load_bottom_pay)
        Button btnVip;

        public ViewHolderVIP(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Four-tile holder for the video1 layout. Each field is assigned by name in
     * TabVipAdapter$ViewHolder1_ViewBinding, so renaming a field means changing that class too.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video1_src)
        ImageView iv_src;
        @BindView(R.id.tv_video1_text)
        TextView tv_text;
        @BindView(R.id.iv_video1_msg)
        ImageView iv_msg;
        @BindView(R.id.tv_video1_special)
        TextView tv_special;
        @BindView(R.id.ll_video1_special)
        LinearLayout ll_special;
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


        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Grid holder for the video6 layout, holding the header strip, a nested RecyclerView and a
     * ViewStub.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video2_src)
        ImageView iv_src;
        @BindView(R.id.tv_video2_text)
        TextView tv_text;
        @BindView(R.id.iv_video2_msg)
        ImageView iv_msg;
        @BindView(R.id.tv_video2_special)
        TextView tv_special;
        @BindView(R.id.ll_video2_special)
        LinearLayout ll_special;
        @BindView(R.id.rv_childReView)
        RecyclerView recyclerView;
        @BindView(R.id.vs_load_pay)
        ViewStub mViewStub;
        /**
         * Starts as false and becomes true when the stub inflates. Nothing in this class sets it
         * back.
         */
        boolean isnIflate = false;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is added after bind, because mViewStub is null until ButterKnife.bind
            // returns. A ViewStub inflates at most once, so the flag flips at most once per
            // holder.
            mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    isnIflate = true;


                }
            });

        }
    }

    /**
     * Three-tile holder for the video3 layout. Its tiles have title and des texts but no vf or tag
     * text.
     */
    static class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video3_src)
        ImageView iv_src;
        @BindView(R.id.tv_video3_text)
        TextView tv_text;
        @BindView(R.id.iv_video3_msg)
        ImageView iv_msg;
        @BindView(R.id.tv_video3_special)
        TextView tv_special;
        @BindView(R.id.ll_video3_special)
        LinearLayout ll_special;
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

        public ViewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Two-tile holder for the video4 layout, with tag texts and a bottom bar.
     */
    static class ViewHolder4 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_video4_src)
        ImageView iv_src;
        @BindView(R.id.tv_video4_text)
        TextView tv_text;
        @BindView(R.id.iv_video4_msg)
        ImageView iv_msg;
        @BindView(R.id.tv_video4_special)
        TextView tv_special;
        @BindView(R.id.ll_video4_special)
        LinearLayout ll_special;
        @BindView(R.id.rl_video4_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_video4_image1)
        NewRoundImageView iv_image1;
        @BindView(R.id.tv_video4_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_video4_title1)
        TextView tv_title1;
        @BindView(R.id.tv_video4_content1)
        TextView tv_content1;
        @BindView(R.id.tv_video4_tag1)
        TextView tv_tag1;//标签
        @BindView(R.id.rl_video4_item2)
        RelativeLayout rl_item2;
        @BindView(R.id.iv_video4_image2)
        NewRoundImageView iv_image2;
        @BindView(R.id.tv_video4_vf2)
        TextView tv_vf2;
        @BindView(R.id.tv_video4_title2)
        TextView tv_title2;
        @BindView(R.id.tv_video4_content2)
        TextView tv_content2;
        @BindView(R.id.tv_video4_tag2)
        TextView tv_tag2;//标签
        @BindView(R.id.ll_video4_bottom)
        LinearLayout ll_bottom;
        @BindView(R.id.tv_video4_left)
        TextView tv_left;
        @BindView(R.id.tv_video4_right)
        TextView tv_right;

        public ViewHolder4(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Hides both the text view and the message icon whatever the entity holds. The header strip
     * then shows only the category name and the icon chosen by setSpecialImage.
     */
    private void setSpecialText(TextView tv, ImageView iv, VIPDataListLoadMoreEntity.DataBean.CatelistBean entity) {
        tv.setVisibility(View.GONE);
        iv.setVisibility(View.GONE);
    }

    /**
     * Picks the icon from the first of three fixed substrings found in category, checked in order,
     * so a name that contains two of them gets the earlier one's icon. If none is found, the icon
     * is hidden. The name itself is always shown, and category must be non-null because contains
     * is called on it.
     */
    private void setSpecialImage(String category, TextView tv, ImageView iv) {
        iv.setVisibility(View.VISIBLE);
        if (category.contains("榜单")) {
            iv.setImageResource(R.drawable.ic_special_groom);
        } else if (category.contains("推荐")) {
            iv.setImageResource(R.drawable.ic_special_hot);
        } else if (category.contains("精选")) {
            iv.setImageResource(R.drawable.ic_special_selected);
        } else {
            iv.setVisibility(View.GONE);
        }
        tv.setText(category);
    }

    /**
     * A null entity leaves the view untouched. Otherwise the view is first hidden, so every path
     * that does not show it below ends hidden, and a recycled tag does not stay visible. A
     * non-empty tag is shown as text with a rounded background. An empty tag shows a VIP badge
     * with empty text only when getIsfree is 1.
     */
    private void setVideoTag(TextView tv, VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity2) {
        if (entity2 != null) {
            String tag = entity2.getVtag();
            tv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(tag)) {
                tv.setText(tag);
                tv.setVisibility(View.VISIBLE);
                tv.setTextSize(mContext.getResources().getInteger(R.integer.tab_home_tag_size));
                tv.setBackgroundResource(R.drawable.shape_video_round_bg);
                // mutate gives this view its own drawable state, so the colour does not spread to
                // other views that use the same shape resource. If parseColor throws on a bad or
                // missing colour string, the error is logged and the shape keeps its default
                // colour.
                GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground().mutate();
                try {
                    gradientDrawable.setColor(Color.parseColor(entity2.getVtagcolor()));
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            } else {
                //充值看
                if (entity2.getIsfree() == 1) {
                    tv.setText("");
                    tv.setBackgroundResource(R.drawable.ic_novel_book_vip);
                    tv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Writes the name, vext and vclear texts and applies the shared layout params to the image. It
     * then loads the image through Glide, with defaultIV as both placeholder and error drawable,
     * and puts a click listener on the tile container. Each bind replaces that listener, so a
     * recycled tile opens the video from its latest bind.
     */
    private void setItem(RelativeLayout parent, ImageView image, TextView title, TextView content, TextView vf,
                         VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity,
                         ViewGroup.LayoutParams layoutParams, int defaultIV, boolean is_vip) {
        title.setText(entity.getVname());
        content.setText(entity.getVext());
        vf.setText(entity.getVclear());
        //Rl布局的高度适配问题
        image.setLayoutParams(layoutParams);

        // Loads at the getScaled180 square size, with a 0.3 thumbnail first, no fade-in, the
        // transformed result cached on disk and a centre crop. The listener returns false in both
        // cases, so Glide shows the loaded drawable or the error drawable itself.
        Glide.with(image.getContext()).load(entity.getVimg()).override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                .thumbnail(0.3f).placeholder(defaultIV).error(defaultIV).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(image);

        // The listener captures entity, so a click routes on that video. getIsfree equal to 1
        // opens VideoDetailsNewAct, and any other value opens VideoDetailsAct, with the vid passed
        // as a decimal string.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                if (entity.getIsfree() == 1) {//充值看
                    VideoDetailsNewAct.startAction(mContext, entity.getVid() + "");
                } else {
                    VideoDetailsAct.startAction(mContext, entity.getVid() + "");
                }

            }
        });


    }

    /**
     * Works like setItem but without a vf text or a default-drawable parameter. It always uses
     * ic_default_horizontal and writes only the name into content, framed by brackets: a name ABC
     * becomes 《ABC》.
     */
    private void setItemImage(RelativeLayout parent, ImageView imageView, TextView title, TextView content,
                              VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean currentEntity,
                              ViewGroup.LayoutParams layoutParams, boolean is_vip) {

        content.setText(String.format("《%s》", currentEntity.getVname()));

        imageView.setLayoutParams(layoutParams);
        // Uses the same Glide options as setItem, including the getScaled180 size, and its
        // listener likewise returns false so that Glide's default handling runs.
        Glide.with(imageView.getContext()).load(currentEntity.getVimg())
                .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180()).thumbnail(0.3f).placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);

        // Routes clicks the same way as setItem, on the video captured for this tile.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //充值看
                if (currentEntity.getIsfree() == 1) {
                    VideoDetailsNewAct.startAction(mContext, currentEntity.getVid() + "");
                } else {
                    VideoDetailsAct.startAction(mContext, currentEntity.getVid() + "");
                }
            }
        });
    }

}
