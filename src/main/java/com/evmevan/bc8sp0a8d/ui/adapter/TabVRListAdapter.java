/*
 * Shows each TabVRListEntity.DataBean as a poster image with a title and a corner badge, using the
 * base adapter's mDatas, mContext and inflater through two hooks. Item 0 gets a yellow
 * "limited-time free" badge and every other item an "SVIP exclusive" badge. Posters are sized from
 * a third of the screen width and loaded with Glide, and tapping one opens VideoDetailsNewAct with
 * the item's id.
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
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.TabVRListEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import java.util.List;

public class TabVRListAdapter extends BaseRecyclerViewAdapter<TabVRListEntity.DataBean> {

    public TabVRListAdapter(Context context, List<TabVRListEntity.DataBean> items) {
        super(context, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater().inflate(R.layout.listview_vr_item, parent, false));
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final TabVRListEntity.DataBean entity = mDatas.get(position);
            // Both branches set the text and the background, because a recycled holder would
            // otherwise keep the badge style of the row it last showed.
            if (position == 0) {
                ((ViewHolder) holder).tv_show.setText("限时免费");
                ((ViewHolder) holder).tv_show.setBackgroundResource(R.drawable.app_radius_textview_left_bottom_yellow);
            } else {
                ((ViewHolder) holder).tv_show.setText("SVIP专享");
                ((ViewHolder) holder).tv_show.setBackgroundResource(R.drawable.app_radius_textview_left_bottom);
            }
            ((ViewHolder) holder).tv_title.setText(entity.getVsource_name());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The width stays MATCH_PARENT and only the height is computed. On a 1080px screen at
            // density 3, (1080 - 54) / 3 = 342, and the height is (int)(342 * 1.32) = 451px.
            int pxWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(18f)) / 3;
            layoutParams.height = (int) (pxWidth * 1.32);
            ((ViewHolder) holder).iv_image.setLayoutParams(layoutParams);
            // Loads the vertical image with a 0.3 thumbnail at a square getScaled180 size,
            // center-cropped. It uses the default vertical drawable as placeholder and error image
            // and caches the transformed result on disk.
            Glide.with(((ViewHolder) holder).iv_image.getContext())
                    .load(entity.getVsource_imgH())
                    .thumbnail(0.3f)
                    .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                    .placeholder(R.drawable.ic_default_vertical)
                    .error(R.drawable.ic_default_vertical)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean b) {
                            // Returning false in both callbacks keeps Glide's default handling of
                            // the error drawable and the loaded resource.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable dr, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(((ViewHolder) holder).iv_image);
            ((ViewHolder) holder).iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is reset on each bind, so it always holds this position's
                    // entity; getId() + "" gives the String id that the screen takes.
                    VideoDetailsNewAct.startAction(mContext, entity.getId() + "");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_show)
        TextView tv_show;
        @BindView(R.id.tv_vault_title)
        TextView tv_title;
        @BindView(R.id.iv_vault_image)
        ImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns tv_show, tv_title and iv_image through
            // TabVRListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
