/*
 * Shows recent entries as a RecyclerView list, with one poster tile per row.
 * onCreateRealViewHolder inflates a row and wraps it in a ViewHolder whose views are bound through
 * ButterKnife. onBindRealViewHolder sizes the poster to a third of the usable screen width and
 * hands all the views to setItem. setItem fills in the texts, loads the image with Glide and wires
 * the tap that opens a details screen.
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

import com.app.core.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.evmevan.bc8sp0a8d.model.entity.LatelyEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import java.util.List;

public class LatelyAdapter extends BaseRecyclerViewAdapter<LatelyEntity.DataBean> {
    public LatelyAdapter(Context context, List<LatelyEntity.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches rows itself;
        // attaching here would add the row twice.
        View view = getLayoutInflater().inflate(R.layout.listview_lateley_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type that the base adapter may create are left untouched.
        if (holder instanceof ViewHolder) {
            final LatelyEntity.DataBean entity = mDatas.get(position);
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Three columns across the screen, image height 1.32 times the width
            int screenWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(21.0F);
            para.width = screenWidth / 3;

            // Example: a 1080 px screen at density 3 loses 63 px to the 21 dp, leaving 1017 px.
            // That gives 1017 / 3 = 339 px of width, and (int)(339 * 1.32) = 447 px of height.
            para.height = (int) (para.width * 1.32);
            setItem(((ViewHolder) holder).rl_item1, ((ViewHolder) holder).iv_image1, ((ViewHolder) holder).tv_title1, ((ViewHolder) holder).tv_content1, ((ViewHolder) holder).tv_vf1, ((ViewHolder) holder).tv_score1, entity, para, R.drawable.ic_default_vertical);

        }
    }

    /**
     * Copies four text fields of the entity into their views and applies the computed size to the
     * image. It then starts the image load and sets the row's click handler. defaultMar is used as
     * both the placeholder and the error drawable.
     */
    private void setItem(RelativeLayout rl_item, final ImageView iv_image, TextView tv_title, TextView tv_content, TextView tv_vf, TextView tv_score, final LatelyEntity.DataBean entity, ViewGroup.LayoutParams para, int defaultMar) {
        tv_title.setText(entity.getAlertname());
        tv_content.setText(entity.getAlertext());
        tv_vf.setText(entity.getAlertinfo());
        tv_score.setText(entity.getAlertscore());

        iv_image.setLayoutParams(para);

        // The image load and the click listener are both set only inside this check, so a row
        // without a context would keep the listener from its previous binding.
        if (iv_image.getContext() != null) {
            // Glide decodes the image at a square size from getScaled180, shows a 30% thumbnail
            // first and center-crops it. DiskCacheStrategy.RESULT caches the transformed bitmap,
            // so the same URL at the same size skips the decode.
            Glide.with(iv_image.getContext())
                    .load(entity.getAlertimgv())
                    .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                    .thumbnail(0.3f).placeholder(defaultMar)
                    .error(defaultMar).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    // Returning false lets Glide show the error drawable itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded image into the view as usual.
                    return false;
                }
            }).into(iv_image);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An isfree value of exactly 1 opens VideoDetailsNewAct; every other value
                    // opens VideoDetailsAct. In both cases the id is passed as a string.
                    if (entity.getIsfree() == 1) {
                        VideoDetailsNewAct.startAction(mContext, "" + entity.getAlertid());
                    } else {
                        VideoDetailsAct.startAction(mContext, "" + entity.getAlertid());
                    }
                }
            });
        }
    }


    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields from the matching
     * generated binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_lately_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_lately_image1)
        ImageView iv_image1;
        @BindView(R.id.tv_lately_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_lately_score1)
        TextView tv_score1;
        @BindView(R.id.tv_lately_title1)
        TextView tv_title1;
        @BindView(R.id.tv_lately_content1)
        TextView tv_content1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
