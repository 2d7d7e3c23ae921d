/*
 * Lists viewing-history entries and offers an edit mode for choosing entries to remove. Binding
 * sets the title and a progress text, loads the cover with Glide, and makes the cover open a
 * details screen. Every row's selection marker mirrors the entity's selected flag and toggles it
 * on tap, but the marker is visible only while mIsEdit is true. getSelectedIds and deleteSee read
 * the same flags from mDatas.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ButterKnifeHelper;
import app.util.ScreenUtils;

import butterknife.BindView;

import com.app.core.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.evmevan.bc8sp0a8d.model.entity.MineSeeEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import java.util.List;

public class MineSeeAdapter extends BaseRecyclerViewAdapter<MineSeeEntity.DataBean> {

    /**
     * Only controls whether the marker is visible. setEdit does not rebind rows by itself.
     */
    private boolean mIsEdit = false;

    public MineSeeAdapter(Context context, List<MineSeeEntity.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.listview_see_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final MineSeeEntity.DataBean entity = mDatas.get(position);
            // Empty strings are written explicitly so a recycled row shows no text left over from
            // an earlier entry.
            if (!TextUtils.isEmpty(entity.getVname())) {
                ((ViewHolder) holder).tv_title.setText(entity.getVname());
            } else {
                ((ViewHolder) holder).tv_title.setText("");
            }
            // The progress text is shown exactly as the entity supplies it, without any
            // calculation.
            if (!TextUtils.isEmpty(entity.getVf())) {
                ((ViewHolder) holder).tv_progress.setText(entity.getVf());
            } else {
                ((ViewHolder) holder).tv_progress.setText("");
            }
            // The cover is center-cropped to a square size from getScaled180, with the horizontal
            // default image shown while loading and on error.
            Glide.with(((ViewHolder) holder).iv_image.getContext())
                    .load(entity.getVimg())
                    .thumbnail(0.3f)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .error(R.drawable.ic_default_horizontal)
                    .dontAnimate().centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    }).into(((ViewHolder) holder).iv_image);

            if (mIsEdit) {
                ((ViewHolder) holder).cb_selected.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).cb_selected.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).cb_selected.setSelected(entity.isSelected());

            ((ViewHolder) holder).cb_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag relative to the marker's current state, then rebinds the
                    // whole list so every marker matches its entity.
                    entity.setSelected(!((ViewHolder) holder).cb_selected.isSelected());
                    mDatas.set(position, entity);
                    notifyDataSetChanged();
                }
            });


            ((ViewHolder) holder).iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An isfree value of 1 opens VideoDetailsNewAct; any other value opens
                    // VideoDetailsAct. The vid is passed as a string.
                    if (entity.getIsfree() == 1) {
                        VideoDetailsNewAct.startAction(mContext, entity.getVid() + "");
                    } else {
                        VideoDetailsAct.startAction(mContext, entity.getVid() + "");
                    }
                }
            });
        }
    }

    public void setEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
    }

    /**
     * Builds a comma-separated list of the ids of selected entries, in list order. For example,
     * with entries 0 and 2 selected and ids 4 and 8, the result is "4,8". With no selection it is
     * an empty string.
     */
    public String getSelectedIds() {
        StringBuilder stringBuilder = new StringBuilder();
        int count = mDatas.size();
        for (int j = 0; j < count; j++) {
            MineSeeEntity.DataBean video = mDatas.get(j);
            if (video.isSelected()) {
                String realId = stringBuilder.toString();
                // The comma depends on the builder already holding an id, which keeps a leading
                // comma out.
                if (j <= (count - 1) && j > 0 && !TextUtils.isEmpty(realId)) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(video.getId());
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Drops every selected entry from mDatas and then refreshes all rows.
     */
    public void deleteSee() {
        // Iterates from the end so that removing an index does not skip the element that slides
        // into it.
        for (int i = (mDatas.size() - 1); i >= 0; i--) {
            MineSeeEntity.DataBean videoHistory = mDatas.get(i);
            if (videoHistory.isSelected()) {
                mDatas.remove(i);
            }
        }
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_see_image)
        ImageView iv_image;
        @BindView(R.id.tv_see_title)
        TextView tv_title;
        @BindView(R.id.tv_see_progress)
        TextView tv_progress;
        /**
         * An ImageView that works as a checkbox through its selected state.
         */
        @BindView(R.id.cb_see_selected)
        ImageView cb_selected;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnifeHelper.bind(this, itemView);
        }
    }
}
