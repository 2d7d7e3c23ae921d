/*
 * Lists KindListEntity.DataBean items as large banner images with a description, inflating
 * listview_special_item for each row. onBindRealViewHolder sets the text, gives the image a fixed
 * size and margins derived from the screen width, then loads the picture with Glide. Tapping the
 * image opens one of two video detail screens, chosen by the item's isfree value and identified by
 * its vid.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.evmevan.bc8sp0a8d.model.entity.KindListEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.app.core.R;

import java.util.List;

public class VipKindAdapter extends BaseRecyclerViewAdapter<KindListEntity.DataBean> {

    public VipKindAdapter(Context mContext, List<KindListEntity.DataBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.listview_special_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final KindListEntity.DataBean entity = mDatas.get(position);
            ((ViewHolder) holder).tv_des.setText(entity.getVext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // screen width minus 10dp on each side
            int width = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(20.0f);
            // Width and height are both set explicitly, overriding the MATCH_PARENT and
            // WRAP_CONTENT passed to the constructor.
            params.width = width;
            // Example: on a 1080 px screen at density 3, width is 1080 - 60 = 1020 px and height
            // is (int)(1020 * 0.583) = 594 px, a landscape box.
            params.height = (int) (width * 0.583);
            // The four 10 dp margins match the 20 dp taken off the width, so the image plus its
            // side margins spans the screen.
            params.topMargin = ScreenUtils.dpToPx(10.0f);
            params.leftMargin = ScreenUtils.dpToPx(10.0f);
            params.bottomMargin = ScreenUtils.dpToPx(10.0f);
            params.rightMargin = ScreenUtils.dpToPx(10.0f);
            ((ViewHolder) holder).iv_image.setLayoutParams(params);
            // Requests the banner size rather than the list size. centerCrop fills the computed
            // box, a 30% thumbnail shows first, and the horizontal default drawable shows while
            // loading or on error. The listener returns false, so Glide still sets each image
            // itself.
            Glide.with(((ViewHolder) holder).iv_image.getContext()).load(entity.getVimg())
                    .thumbnail(0.3f)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .error(R.drawable.ic_default_horizontal)
                    .dontAnimate()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT).override(ScreenUtils.getBannerImageSize(), ScreenUtils.getBannerImageSize())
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
                    .into(((ViewHolder) holder).iv_image);

            ((ViewHolder) holder).iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An isfree value of 1 goes to VideoDetailsNewAct; any other value goes to
                    // VideoDetailsAct.
                    if (entity.getIsfree() == 1) {
                        VideoDetailsNewAct.startAction(mContext, entity.getVid() + "");
                    } else {
                        VideoDetailsAct.startAction(mContext, entity.getVid() + "");
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_special_image)
        ImageView iv_image;
        @BindView(R.id.tv_special_des)
        TextView tv_des;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
