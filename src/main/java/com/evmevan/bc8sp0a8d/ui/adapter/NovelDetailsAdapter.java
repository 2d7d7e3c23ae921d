/*
 * Shows recommended novels as a three-column grid of cards with cover, title and VIP badge. The
 * base adapter owns the data list, context and inflater and calls onCreateRealViewHolder and
 * onBindRealViewHolder. Binding sizes the cover from the screen width, pads the card by its
 * column, loads the cover through Glide and sets a click that opens the novel's details screen and
 * then tells an optional listener the novel id.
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
import com.evmevan.bc8sp0a8d.model.entity.NovelDetailsEntity;
import com.evmevan.bc8sp0a8d.ui.NovelDetailsAct;

import java.util.List;

/**
 * 小说详情推荐
 **/
public class NovelDetailsAdapter extends BaseRecyclerViewAdapter<NovelDetailsEntity.DataBean.NoverecommdBean.NoverecommdlistBean> {

    /**
     * Stays null until setOnNovelClickListener is called; clicks then only open the details
     * screen.
     */
    private OnNovelClickListener mOnNovelClickListener;

    public NovelDetailsAdapter(Context context, List<NovelDetailsEntity.DataBean.NoverecommdBean.NoverecommdlistBean> datas) {
        super(context, datas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.gridview_novel_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final NovelDetailsEntity.DataBean.NoverecommdBean.NoverecommdlistBean entity = mDatas.get(position);

            RelativeLayout.LayoutParams ps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A third of the screen width less 40dp, times 1.32: with a 1080px width and 40dp =
            // 120px, (1080 - 120) / 3 = 320 and 320 * 1.32 = 422.4, cast to 422.
            ps.height = (int) (((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(40f)) / 3) * 1.32);
            ((ViewHolder) holder).iv_image.setLayoutParams(ps);

            // Position modulo 3 is the column. setPadding takes left, top, right, bottom and gets
            // padding_right first. So column 0 ends with 10dp on its left, column 2 with 10dp on
            // its right, and column 1 with 5dp on both sides. Every card also gets 10dp at the
            // bottom.
            int operationModel = position % 3;
            int itemPadding = ScreenUtils.dpToPx(10f);
            int padding_right = 0;
            int padding_left = 0;
            if (operationModel == 2) {
                padding_left = itemPadding;
                padding_right = 0;
            } else if (operationModel == 1) {
                padding_right = padding_left = ScreenUtils.dpToPx(5f);
            } else {
                padding_left = 0;
                padding_right = itemPadding;
            }
            ((ViewHolder) holder).ll_container.setPadding(padding_right, 0, padding_left, ScreenUtils.dpToPx(10f));

            // The request is sized to getScaled180 on both sides and center-cropped. The default
            // vertical cover is shown while loading and on failure, and dontAnimate drops the
            // fade-in.
            Glide.with(((ViewHolder) holder).iv_image.getContext())
                    .load(entity.getNrimg())
                    .thumbnail(0.3f)//这个为原图的0.3倍大小
                    .placeholder(R.drawable.ic_default_vertical)
                    .error(R.drawable.ic_default_vertical)
                    .dontAnimate()
                    .centerCrop()
                    .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Returning false from both callbacks lets Glide do its normal handling,
                        // so the error drawable or the loaded image is still set on the view.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            //这里实现图片加载失败的回调
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(((ViewHolder) holder).iv_image);
            ((ViewHolder) holder).tv_novel.setText(entity.getNrname());
            if (entity.getIsfree() == 0) {//isfree=0，则不需要显示vip图标，
                ((ViewHolder) holder).iv_novel.setVisibility(View.GONE);
            } else {//isfree!=0，则需要显示vip图标，
                ((ViewHolder) holder).iv_novel.setVisibility(View.VISIBLE);
            }
            ((ViewHolder) holder).ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details screen opens whether or not a listener is set, and before the
                    // listener runs. Both get the id as a string.
                    NovelDetailsAct.startAction(mContext, "" + entity.getNrid());
                    if (mOnNovelClickListener != null) {
                        mOnNovelClickListener.onClick("" + entity.getNrid());
                    }
                }
            });
        }
    }

    /**
     * ButterKnife.bind fills these fields from NovelDetailsAdapter$ViewHolder_ViewBinding, which
     * assigns them directly, so they cannot be private.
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

    public interface OnNovelClickListener {
        void onClick(String id);
    }

    public void setOnNovelClickListener(OnNovelClickListener listener) {
        this.mOnNovelClickListener = listener;
    }

}
