/*
 * Shows each TabSpecialEntity.DataBean as a card with a description line and a wide image sized
 * from the screen width and loaded through Glide. It plugs into BaseRecyclerViewAdapter through
 * two hooks, using the base class's mDatas list, mContext and layout inflater. Tapping an image
 * opens SpecialDetailsAct for that item's sid.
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
import com.evmevan.bc8sp0a8d.model.entity.TabSpecialEntity;
import com.evmevan.bc8sp0a8d.ui.SpecialDetailsAct;

import java.util.List;

public class TabSpecialAdapter extends BaseRecyclerViewAdapter<TabSpecialEntity.DataBean> {

    public TabSpecialAdapter(Context context, List<TabSpecialEntity.DataBean> items) {
        super(context, items);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the item its layout params from
        // parent and leaves RecyclerView to attach the view.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.listview_special_item, parent, false));
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof ViewHolder) {
            // The item is final so the click listener below can capture it. The listener is
            // replaced on every bind, so a recycled holder never opens an earlier item.
            final TabSpecialEntity.DataBean entity = mDatas.get(position);
            ((ViewHolder) holder).tv_des.setText(entity.getSname());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The width is the screen width less 20dp, matching the 10dp margins on each side. On
            // a 1080px screen at density 3 this gives 1080 - 60 = 1020px wide and (int)(1020 *
            // 0.583) = 594px high.
            int pxWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(20f);
            layoutParams.width = pxWidth;
            layoutParams.height = (int) (pxWidth * 0.583);
            layoutParams.topMargin = ScreenUtils.dpToPx(10f);
            layoutParams.leftMargin = ScreenUtils.dpToPx(10f);
            layoutParams.bottomMargin = ScreenUtils.dpToPx(10f);
            layoutParams.rightMargin = ScreenUtils.dpToPx(10f);
            ((ViewHolder) holder).iv_image.setLayoutParams(layoutParams);
            // Loads a 0.3-size thumbnail first and shows the default horizontal drawable while
            // loading or on failure. It decodes at a square getScaled320 size, center-crops, and
            // caches the transformed result on disk.
            Glide.with(((ViewHolder) holder).iv_image.getContext())
                    .load(entity.getSimg())
                    .thumbnail(0.3f)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .error(R.drawable.ic_default_horizontal)
                    .dontAnimate()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean b) {
                            // Returning false in both callbacks lets Glide apply its normal error
                            // drawable and resource handling.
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
                    // Appending "" turns the sid into the String id that the detail screen takes.
                    SpecialDetailsAct.startAction(mContext, entity.getSid() + "");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_special_des)
        TextView tv_des;
        @BindView(R.id.iv_special_image)
        ImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tv_des and iv_image through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
