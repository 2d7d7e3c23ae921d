/*
 * Fills a RecyclerView with VaultListEntity.DataBean items, each with a text label, a title, extra
 * text and a portrait-shaped cover image. Rows are inflated from listview_vault_item.
 * onBindRealViewHolder fills each row and sizes the image from the screen width before Glide loads
 * into it. Tapping the image opens a detail screen chosen by the item's isfree value and
 * identified by its sid.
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
import com.evmevan.bc8sp0a8d.model.entity.VaultListEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.app.core.R;

import java.util.List;

public class VaultAdapter extends BaseRecyclerViewAdapter<VaultListEntity.DataBean> {

    public VaultAdapter(Context mContext, List<VaultListEntity.DataBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.listview_vault_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Declared final so the click listener can capture this item.
            final VaultListEntity.DataBean entity = mDatas.get(position);
            ((ViewHolder) holder).tv_vf.setText(entity.getSclear());
            ((ViewHolder) holder).tv_title.setText(entity.getSname());
            ((ViewHolder) holder).tv_content.setText(entity.getSext());
            // one third of the usable width, height scaled by 1.32
            int width = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(18.0f);
            // Example: on a 1080 px screen at density 3, 18 dp is 54 px, so width is (1080 - 54) /
            // 3 = 342 px by integer division. The height is then (int)(342 * 1.32) = 451 px.
            width = width / 3;
            // Only the height of these params is changed, so the width stays MATCH_PARENT and the
            // computed width only sets the height. Fresh params are made on every bind and replace
            // any margins or rules from the layout file.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = (int) (width * 1.32);
            ((ViewHolder) holder).iv_image.setLayoutParams(params);
            // The Glide request is tied to the image view's context rather than mContext. It uses
            // the list image size, a 30% thumbnail, and the vertical default drawable for both
            // placeholder and error. The listener returns false, so Glide handles the result
            // normally.
            Glide.with(((ViewHolder) holder).iv_image.getContext()).load(entity.getSimg())
                    .thumbnail(0.3f)
                    .override(ScreenUtils.getListImageSize(), ScreenUtils.getListImageSize())
                    .placeholder(R.drawable.ic_default_vertical)
                    .error(R.drawable.ic_default_vertical)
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
                    .into(((ViewHolder) holder).iv_image);
            ((ViewHolder) holder).iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity.getIsfree() == 1) {
                        VideoDetailsNewAct.startAction(mContext, entity.getSid() + "");
                    } else {
                        VideoDetailsAct.startAction(mContext, entity.getSid() + "");
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vault_image)
        ImageView iv_image;
        @BindView(R.id.tv_vault_vf)
        TextView tv_vf;
        @BindView(R.id.tv_vault_title)
        TextView tv_title;
        @BindView(R.id.tv_vault_content)
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
