/*
 * Lists play-record entries and supports an edit mode for picking entries to delete. Binding fills
 * in the time, the title and a watched-percentage label, loads the cover with Glide, and makes the
 * cover open a details screen. While mIsEdit is true, each row shows a selectable marker whose
 * taps flip the entity's selected flag. getSelectedIds and deleteSee then act on the entities
 * marked as selected. Selection lives on the entities in mDatas, not on the views, so it survives
 * row recycling.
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

import app.log.LogUtils;

import com.app.core.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.evmevan.bc8sp0a8d.model.entity.MineRecordEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import java.util.List;

public class MineRecordAdapter extends BaseRecyclerViewAdapter<MineRecordEntity.DataBean> {

    /**
     * Whether rows show the selection marker. Changing it through setEdit takes effect only when
     * rows are rebound.
     */
    private boolean mIsEdit = false;

    public MineRecordAdapter(Context context, List<MineRecordEntity.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.listview_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final MineRecordEntity.DataBean entity = mDatas.get(position);
            // Empty values set an explicit empty string so a recycled row does not keep the
            // previous entry's text.
            if (!TextUtils.isEmpty(entity.getStime())) {
                ((ViewHolder) holder).tv_time.setText(entity.getStime());
            } else {
                ((ViewHolder) holder).tv_time.setText("");
            }
            if (!TextUtils.isEmpty(entity.getSname())) {
                ((ViewHolder) holder).tv_title.setText(entity.getSname());
            } else {
                ((ViewHolder) holder).tv_title.setText("");
            }

            String progress = "";
            try{
                int pro =  entity.getPro() ;
                int vl = entity.getVl();
                // Falls back to 1% when the position is at or past the length, when the length is
                // not positive, or when nothing has been watched yet.
                if(pro >= vl || vl <= 0 || pro <= 0){
                    progress = "观看至1%";
                }else{
                    // Integer percentage, truncated. For example, pro 30 and vl 120 give 30 * 100
                    // / 120 = 25, so the label reads 25%.
                    progress = "观看至" + String.valueOf(pro *100/vl) + "%";
                }
            }catch(Exception e){
                // Any exception while reading the values is logged, and the label falls back to
                // 1%.
                progress = "观看至1%";
                LogUtils.logException(e);
            }

            ((ViewHolder) holder).tv_progress.setText(progress);

            // Loads the cover with the horizontal default image as placeholder and error drawable,
            // at a square size from getScaled180 and center-cropped.
            Glide.with(((ViewHolder) holder).iv_image.getContext())
                    .load(entity.getSimg())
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
            // Outside edit mode the marker is hidden, and it keeps whatever click listener and
            // selected state it had before.
            if (mIsEdit) {
                ((ViewHolder) holder).cb_selected.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).cb_selected.setSelected(entity.isSelected());
                ((ViewHolder) holder).cb_selected.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new state is the opposite of the view's current selected state.
                        // notifyDataSetChanged then rebinds every row so the marker reflects the
                        // entity.
                        entity.setSelected(!((ViewHolder) holder).cb_selected.isSelected());
                        mDatas.set(position, entity);
                        notifyDataSetChanged();
                    }
                });
            } else {
                ((ViewHolder) holder).cb_selected.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Does not refresh the list, so the caller has to trigger a rebind for markers to appear or
     * hide.
     */
    public void setEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
    }

    /**
     * Joins the ids of the selected entities with commas, in list order. For example, if only the
     * entries at positions 1 and 3 are selected, with ids 7 and 9, the result is "7,9". With
     * nothing selected the result is "".
     */
    public String getSelectedIds() {
        StringBuilder stringBuilder = new StringBuilder();
        int count = mDatas.size();
        for (int j = 0; j < count; j++) {
            MineRecordEntity.DataBean video = mDatas.get(j);
            if (video.isSelected()) {
                String realId = stringBuilder.toString();
                // A comma goes in only once an id is already in the builder, so the result never
                // starts with a comma.
                if (j <= (count - 1) && j > 0 && !TextUtils.isEmpty(realId)) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(video.getId());
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Removes every selected entity and then refreshes the list.
     */
    public void deleteSee() {
        // Walking backwards means removing an item never shifts the positions still to be visited.
        for (int i = (mDatas.size() - 1); i >= 0; i--) {
            MineRecordEntity.DataBean videoHistory = mDatas.get(i);
            if (videoHistory.isSelected()) {
                mDatas.remove(i);
            }
        }
        notifyDataSetChanged();
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_time)
        TextView tv_time;
        @BindView(R.id.iv_record_image)
        ImageView iv_image;
        @BindView(R.id.tv_record_title)
        TextView tv_title;
        @BindView(R.id.tv_record_progress)
        TextView tv_progress;
        /**
         * An ImageView whose selected state serves as the checkbox.
         */
        @BindView(R.id.cb_record_selected)
        ImageView cb_selected;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnifeHelper.bind(this, itemView);
        }
    }
}
