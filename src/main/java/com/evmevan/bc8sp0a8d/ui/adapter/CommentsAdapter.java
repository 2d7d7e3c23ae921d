/*
 * Shows one row for each video comment in a ListView: avatar, nickname, time, text and praise
 * count. getRealView reuses a recycled row through the ViewHolder stored in its tag and then fills
 * the views from the item at that position. Tapping the praise label flips the item's praise flag
 * and redraws the whole list, so the selected state is shown again from the data.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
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
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsNewEntity;

import java.util.List;

public class CommentsAdapter extends BaseListAdapter<VideoDetailsNewEntity.DataBean.VdBean.CommlistBean> {

    public CommentsAdapter(Context context, List<VideoDetailsNewEntity.DataBean.VdBean.CommlistBean> datas) {
        super(context, datas);
    }

    @Override
    protected View getRealView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only rows that carry a holder in their tag are reused. Any other row is inflated against
        // the parent without being attached, and its new holder is stored as the tag.
        if (view != null && view.getTag() != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = getLayoutInflater().inflate(R.layout.listview_comment_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // Indexed by position straight from the list, so the position must be below the list size.
        final VideoDetailsNewEntity.DataBean.VdBean.CommlistBean item = mDatas.get(position);

        //头像
        if (item.getUserhead() != null && item.getUserhead().length() > 0) {
            // Requests a square of getDensityPx100 pixels, center-cropped, with a 30% thumbnail
            // first. The same icon is shown while loading and on failure, and the resized result
            // is cached on disk.
            Glide.with(viewHolder.iv_head.getContext()).load(item.getUserhead())
                    .override(ScreenUtils.getDensityPx100()
                            , ScreenUtils.getDensityPx100()).thumbnail(0.3f)
                    .placeholder(R.drawable.ic_mine_vip)
                    .error(R.drawable.ic_mine_vip)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    // Returning false in both callbacks lets Glide apply its usual error drawable
                    // or loaded image.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    return false;
                }
            }).into(viewHolder.iv_head);
        } else {
            // Cancels any load still pending on this recycled ImageView, so an earlier avatar
            // cannot replace the default icon.
            Glide.clear(viewHolder.iv_head);
            viewHolder.iv_head.setImageResource(R.drawable.ic_mine_vip);
        }

        //昵称
        viewHolder.tv_nickname.setText(item.getUsernickname());
        //时间
        viewHolder.tv_time.setText(item.getMsgtime());
        //评论信息
        viewHolder.tv_content.setText(item.getUsercontent());
        //点赞人数
        viewHolder.tv_praise.setText(item.getUserclick());
        //是否点赞
        viewHolder.tv_praise.setSelected(item.isPraise());

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.selector_button_parise);
        // Bounds are required here because setCompoundDrawables draws with the bounds already set,
        // in this case a 15dp square.
        drawable.setBounds(0, 0, ScreenUtils.dpToPx(15.0F), ScreenUtils.dpToPx(15.0F));
        //第一个0是距左边距离，第二个0是距上边距离，后两个分别是右、下边界
        viewHolder.tv_praise.setCompoundDrawables(drawable, null, null, null);
        viewHolder.tv_praise.setCompoundDrawablePadding(ScreenUtils.dpToPx(5.0F));

        viewHolder.tv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current state from the view's selected flag and stores the opposite on
                // the item. The notify then rebinds every row, and tv_praise.setSelected reflects
                // the new flag; the count text is left as it was.
                boolean praise = viewHolder.tv_praise.isSelected();
                item.setPraise(!praise);
                mDatas.set(position, item);
                notifyDataSetChanged();
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.rl_comment_container)
        RelativeLayout rl_container;
        @BindView(R.id.iv_comment_head)
        ImageView iv_head;
        @BindView(R.id.tv_comment_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_comment_time)
        TextView tv_time;
        @BindView(R.id.tv_comment_content)
        TextView tv_content;
        @BindView(R.id.tv_comment_praise)
        TextView tv_praise;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
