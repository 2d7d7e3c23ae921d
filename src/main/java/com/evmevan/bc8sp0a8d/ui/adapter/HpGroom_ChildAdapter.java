/*
 * Lists videos in a RecyclerView, each row showing a name, an extra line, a quality label and a
 * cover image. Holders come from inflating listview_video2_item, and binding fills them from the
 * entry at the same position. Tapping a row opens one of two video detail screens, chosen by the
 * entry's isfree value and passed the video id as a string.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.HomeRecommendMergeEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import java.util.List;

public class HpGroom_ChildAdapter extends BaseRecyclerViewAdapter<HomeRecommendMergeEntity.CatelistBean.VideoList> {

    public HpGroom_ChildAdapter(Context context, List<HomeRecommendMergeEntity.CatelistBean.VideoList> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View v = getLayoutInflater().inflate(R.layout.listview_video2_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof HpGroom_ChildAdapter.ViewHolder) {
            // Declared final so the click listener below can capture it; each bind attaches a
            // fresh listener for the current entry.
            final HomeRecommendMergeEntity.CatelistBean.VideoList entity = mDatas.get(position);
            ((ViewHolder) holder).tv_title1.setText(entity.getVname());
            ((ViewHolder) holder).tv_content1.setText(entity.getVext());
            ((ViewHolder) holder).tv_vf1.setText(entity.getVclear());

            // Loads a center-cropped cover of getScaled180 pixels square, with a 30% thumbnail
            // first and the default horizontal image while loading or on failure. The listener's
            // false returns leave Glide's normal handling in place.
            Glide.with(mContext).load(entity.getVimg()).override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180()).thumbnail(0.3f)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .error(R.drawable.ic_default_horizontal)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    return false;
                }
            }).into(((ViewHolder) holder).iv_image1);

            ((ViewHolder) holder).rl_item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an isfree of 1 goes to VideoDetailsNewAct; every other value goes to
                    // VideoDetailsAct. The empty-string prefix turns the id into text, so vid 42
                    // is passed as "42".
                    if (entity.getIsfree() == 1) {
                        VideoDetailsNewAct.startAction(mContext, "" + entity.getVid());
                    } else {
                        VideoDetailsAct.startAction(mContext, "" + entity.getVid());
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_video2_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_video2_image1)
        NewRoundImageView iv_image1;
        @BindView(R.id.tv_video2_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_video2_title1)
        TextView tv_title1;
        @BindView(R.id.tv_video2_content1)
        TextView tv_content1;

        /**
         * The view is handed to the RecyclerView.ViewHolder constructor before the fields are
         * bound from it.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
