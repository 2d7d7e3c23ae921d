/*
 * Shows video entries in a RecyclerView, one row per VideolistBean, with a title, extra text, a
 * label from getVclear and a cropped cover image. BaseRecyclerViewAdapter calls
 * onCreateRealViewHolder to inflate listview_video2_item and onBindRealViewHolder to fill a row
 * from mDatas. The ViewHolder gets its fields through ButterKnife. Tapping a row opens one of two
 * detail screens, chosen by the entry's isfree value, and passes its vid as a string.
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
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.VIPDataListLoadMoreEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.app.core.R;

import java.util.List;

public class VIP_childAdapter extends BaseRecyclerViewAdapter<VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean> {

    public VIP_childAdapter(Context mContext, List<VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching it to the RecyclerView.
        View view = getLayoutInflater().inflate(R.layout.listview_video2_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not this adapter's ViewHolder is skipped.
        if (holder instanceof ViewHolder) {
            // Declared final so the click listener below can capture this row's entry. The
            // listener is replaced on every bind, so a recycled row opens the entry it currently
            // shows.
            final VIPDataListLoadMoreEntity.DataBean.CatelistBean.ChildcatelistBean.VideolistBean entity = mDatas.get(position);
            ((ViewHolder) holder).tv_title1.setText(entity.getVname());
            ((ViewHolder) holder).tv_content1.setText(entity.getVext());
            ((ViewHolder) holder).tv_vf1.setText(entity.getVclear());
            // Loads the cover at a square size from ScreenUtils. A 30% thumbnail shows first, and
            // the default horizontal drawable shows while loading or on failure. RESULT caches the
            // resized image on disk. Both listener methods return false, so Glide still sets the
            // placeholder, error or loaded image itself.
            Glide.with(mContext).load(entity.getVimg()).override(ScreenUtils.getListImageSize(), ScreenUtils.getListImageSize())
                    .thumbnail(0.3f)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .error(R.drawable.ic_default_horizontal)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(((ViewHolder) holder).iv_image1);
            ((ViewHolder) holder).rl_item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An isfree value of 1 opens VideoDetailsNewAct; any other value, including 0,
                    // opens VideoDetailsAct.
                    if (entity.getIsfree() == 1) {
                        VideoDetailsNewAct.startAction(mContext, entity.getVid() + "");
                    } else {
                        VideoDetailsAct.startAction(mContext, entity.getVid() + "");
                    }
                }
            });
        }
    }

    /**
     * ButterKnife.bind fills these fields through VIP_childAdapter$ViewHolder_ViewBinding, so
     * renaming a field requires the matching change there.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
