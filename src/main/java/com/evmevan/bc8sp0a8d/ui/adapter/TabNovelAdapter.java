/*
 * Shows recommended novels in a three-column grid, one gridview_novel_item per entry. Each bind
 * sizes the cover from the screen width, pads the cell according to its column, loads the cover
 * with Glide, sets the title and shows a badge for non-free entries. Tapping a cell opens
 * NovelDetailsAct and then tells the optional listener set through setOnNovelClickListener.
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
import com.bumptech.glide.request.RequestListener;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.TabNovelEntity;
import com.evmevan.bc8sp0a8d.ui.NovelDetailsAct;

import java.util.List;

public class TabNovelAdapter extends BaseRecyclerViewAdapter<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> {
    /**
     * Optional; when it is null, a tap only opens the details screen.
     */
    private OnNovelClickListener mOnNovelClickListener;

    public TabNovelAdapter(Context context, List<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // There is only one row layout, so viewType is ignored.
        View view = getLayoutInflater().inflate(R.layout.gridview_novel_item, parent, false);
        holder = new TabNovelAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards the casts below; a holder of any other class is left unchanged.
        if (holder instanceof TabNovelAdapter.ViewHolder) {
            final TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean entity = mDatas.get(position);
            // Cover height: a third of the width left after 40dp of padding, at a 1.32 ratio
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // For example, on a 1080px screen at density 3, 40dp is 120px, (1080 - 120) / 3 = 320,
            // and 320 * 1.32 = 422.4, truncated to 422px.
            params.height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(10 + 30)) / 3 * 1.32);
            ((ViewHolder) holder).iv_image.setLayoutParams(params);

            // Three-column grid: outer columns get 10dp at the screen edge, the middle column 5dp on each side
            int padRight;
            int padLeft;
            // Column 0, 1 or 2 when three items fill each row.
            int position1 = position % 3;
            int dp10 = ScreenUtils.dpToPx(10);
            // The values are passed swapped to setPadding, whose order is left, top, right,
            // bottom. So column 0 gets 10dp on its left and column 2 gets 10dp on its right; for
            // example, position 5 gives 5 % 3 = 2, so left 0 and right 10dp. Every cell also gets
            // 10dp at the bottom.
            if (position1 == 2) {
                padLeft = dp10;
                padRight = 0;
            } else if (position1 == 1) {
                padLeft = padRight = ScreenUtils.dpToPx(5);
            } else {
                padLeft = 0;
                padRight = dp10;
            }
            ((ViewHolder) holder).ll_container.setPadding(padRight, 0, padLeft, ScreenUtils.dpToPx(10));

            // Loads the cover from getNrimg. Glide shows a 0.3-scale thumbnail first and the
            // vertical default drawable while loading or on failure, and crops to a getScaled180
            // square; both listener callbacks return false, so Glide handles the display itself.
            Glide.with(((ViewHolder) holder).iv_image.getContext()).load(entity.getNrimg()).thumbnail(0.3f).placeholder(R.drawable.ic_default_vertical)
                    .error(R.drawable.ic_default_vertical).dontAnimate().centerCrop().override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180()).listener(new RequestListener<String, GlideDrawable>() {

                @Override
                public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
                    return false;
                }
            }).into(((ViewHolder) holder).iv_image);

            ((ViewHolder) holder).tv_novel.setText(entity.getNrname());
            // An isfree of 0 hides the badge and any other value shows it; both cases are set
            // because cells are reused.
            if (entity.getIsfree() == 0) {
                ((ViewHolder) holder).iv_novel.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).iv_novel.setVisibility(View.VISIBLE);
            }

            ((ViewHolder) holder).ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details screen opens before the listener is told, and it receives the
                    // nrid as a string.
                    NovelDetailsAct.startAction(mContext, entity.getNrid() + "");
                    if (mOnNovelClickListener != null)
                        mOnNovelClickListener.onClick(entity.getNrid() + "");
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; null turns the callback off.
     */
    public void setOnNovelClickListener(OnNovelClickListener listener) {
        this.mOnNovelClickListener = listener;
    }

    public interface OnNovelClickListener {
        void onClick(String id);
    }


    /**
     * Fills its annotated fields from itemView through ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_novel_container)
        RelativeLayout ll_container;
        @BindView(R.id.iv_novel_image)
        NewRoundImageView iv_image;
        @BindView(R.id.iv_novel_vip)
        ImageView iv_novel;
        @BindView(R.id.tv_novel_title)
        TextView tv_novel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
