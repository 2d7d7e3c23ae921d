/*
 * Shows a mixed RecyclerView list of SpecialDetailsMergeEntity rows in two layouts.
 * getItemViewType maps each entity's type to one of two view types, onCreateRealViewHolder
 * inflates the matching row and holder, and onBindRealViewHolder fills a holder according to its
 * class. Type-two rows show a wide cover with a description and report taps on the cover to the
 * listener set through setOnItemClickListener. Type-one rows show a portrait poster with title,
 * description, score, director, performers and genre, and open a video details screen when tapped.
 * The rows come from the base adapter's mDatas, and screens are started with its mContext.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.SpecialDetailsMergeEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import java.util.List;

public class SpecialDetailsAdapter extends BaseRecyclerViewAdapter<SpecialDetailsMergeEntity> {
    /**
     * Receives the sid of a tapped type-two cover; it is set only through setOnItemClickListener.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * View-type codes: an entity whose getType() is 1 uses the first layout, and any other value
     * uses the second.
     */
    public static final int TYPE_SPECIAL_ONE = 1;
    public static final int TYPE_SPECIAL_TWO = 2;

    public SpecialDetailsAdapter(Context context, List<SpecialDetailsMergeEntity> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to TYPE_SPECIAL_ONE, and every other type, including unknown ones, falls
        // through to TYPE_SPECIAL_TWO, so the list uses only two view types.
        SpecialDetailsMergeEntity entity = mDatas.get(position);
        switch (entity.getType()) {
            case SpecialDetailsAdapter.TYPE_SPECIAL_ONE:
                return TYPE_SPECIAL_ONE;
            default:
                return TYPE_SPECIAL_TWO;
        }

    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // viewType is one of the two values getItemViewType returns, so the default branch handles
        // TYPE_SPECIAL_TWO.
        switch (viewType) {
            case TYPE_SPECIAL_ONE:
                // Inflating with attachToRoot false lets the RecyclerView add the row itself,
                // while parent still supplies the layout params.
                view = getLayoutInflater().inflate(R.layout.listview_special_details_item1, parent, false);
                holder = new ViewHolder1(view);
                break;
            default:
                view = getLayoutInflater().inflate(R.layout.listview_special_details_item2, parent, false);
                holder = new ViewHolder2(view);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SpecialDetailsMergeEntity entity = mDatas.get(position);
        // The holder's class picks the branch, not the entity's type; the two agree because
        // onCreateRealViewHolder built the holder for this position's view type.
        if (holder instanceof ViewHolder2) {
            // Holders are reused, so the top bar's visibility is set in both cases; otherwise a
            // recycled title row would keep the bar showing on a plain row.
            if (entity.isTitle()) {
                ((ViewHolder2) holder).ll_top.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder2) holder).ll_top.setVisibility(View.GONE);
            }
            ((ViewHolder2) holder).tv_des.setText(entity.getSname());


            // Fresh params on each bind make the cover full width, with 10dp margins on every
            // side.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The height is 0.583 of the width left after the two 10dp side margins. For example,
            // a 1080px screen at density 3 gives (1080 - 60) * 0.583 = 594.66, truncated to 594px.
            params.height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(10 + 10)) * 0.583);
            params.rightMargin = ScreenUtils.dpToPx(10);
            params.leftMargin = ScreenUtils.dpToPx(10);
            params.topMargin = ScreenUtils.dpToPx(10);
            params.bottomMargin = ScreenUtils.dpToPx(10);

            ((ViewHolder2) holder).iv_image.setLayoutParams(params);
            // Loads the wide cover from getSimg. Glide shows a 0.3-scale thumbnail first and the
            // horizontal default drawable while loading or on failure, and crops the image to a
            // square of getScaled320 pixels; DiskCacheStrategy.RESULT caches the transformed
            // image.
            Glide.with(((ViewHolder2) holder).iv_image.getContext()).load(entity.getSimg()).thumbnail(0.3f).placeholder(R.drawable.ic_default_horizontal)
                    .error(R.drawable.ic_default_horizontal).dontAnimate().centerCrop().override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320()).diskCacheStrategy(DiskCacheStrategy.RESULT).listener(new RequestListener<String, GlideDrawable>() {

                @Override
                public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3) {
                    // Returning false from both callbacks leaves Glide to show the error drawable,
                    // or to set the loaded image on the view itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
                    return false;
                }
            }).into(((ViewHolder2) holder).iv_image);
            (((ViewHolder2) holder).iv_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the sid as a string. The call has no null check, so a listener must be
                    // set before any cover can be tapped.
                    mOnItemClickListener.onItemClick(entity.getSid() + "");
                }
            });
        } else if (holder instanceof ViewHolder1) {
            // Uses the same load pattern for the portrait poster from getVimg, with the vertical
            // default drawable and a square of getScaled180 pixels.
            Glide.with(((ViewHolder1) holder).iv_image.getContext()).load(entity.getVimg()).thumbnail(0.3f).placeholder(R.drawable.ic_default_vertical)
                    .error(R.drawable.ic_default_vertical).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180()).listener(new RequestListener<String, GlideDrawable>() {

                @Override
                public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
                    return false;
                }
            }).into(((ViewHolder1) holder).iv_image);
            ((ViewHolder1) holder).tv_name.setText(entity.getVname());
            ((ViewHolder1) holder).tv_des.setText(entity.getVseo());
            ((ViewHolder1) holder).tv_score.setText(entity.getVpo());
            ((ViewHolder1) holder).tv_director.setText(TextUtils.concat(AppUtils.getStringById(R.string.special_director), entity.getVdir()));
            ((ViewHolder1) holder).tv_performer.setText(TextUtils.concat(AppUtils.getStringById(R.string.special_performer), entity.getVlea()));
            ((ViewHolder1) holder).tv_type.setText(TextUtils.concat(AppUtils.getStringById(R.string.special_type), entity.getVt()));
            ((ViewHolder1) holder).rl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An isfree of exactly 1 opens VideoDetailsNewAct, and any other value opens
                    // VideoDetailsAct; both get the vid as a string. The director, performer and
                    // type lines above are each prefixed with their label string.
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
     * Replaces any earlier listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback for taps on a type-two cover, given the entity's sid as text.
     */
    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    /**
     * Holder for type-one rows. ButterKnife.bind in its constructor fills the annotated fields
     * from itemView through the matching ViewBinding class.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_special_details_container)
        RelativeLayout rl_container;
        @BindView(R.id.iv_special_details_miamge)
        ImageView iv_image;
        @BindView(R.id.tv_special_details_mtitle)
        TextView tv_name;
        @BindView(R.id.tv_special_details_des)
        TextView tv_des;
        @BindView(R.id.tv_special_details_score)
        TextView tv_score;
        @BindView(R.id.tv_special_details_mdirector)
        TextView tv_director;
        @BindView(R.id.tv_special_details_mperformer)
        TextView tv_performer;
        @BindView(R.id.tv_special_details_mtype)
        TextView tv_type;

        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type-two rows: an optional top bar, a wide cover and a description.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_special_details_top)
        LinearLayout ll_top;
        @BindView(R.id.iv_special_image)
        ImageView iv_image;
        @BindView(R.id.tv_special_des)
        TextView tv_des;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
