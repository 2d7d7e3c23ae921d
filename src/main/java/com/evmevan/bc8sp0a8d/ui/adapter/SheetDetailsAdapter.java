/*
 * Shows a list of categories, each as a title above six fixed video slots, and opens a video
 * detail screen when a slot is tapped. onCreateRealViewHolder inflates the item layout into a
 * ViewHolder whose views ButterKnife fills. onBindRealViewHolder sets the category name, shows or
 * hides all six slots together, and passes each shown slot and its entry to setItem. setItem fills
 * the texts, sizes the image, loads it with Glide and attaches the click handler.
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
import com.evmevan.bc8sp0a8d.model.entity.SheetDetailsEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import java.util.List;

public class SheetDetailsAdapter extends BaseRecyclerViewAdapter<SheetDetailsEntity.DataBean.ClistBean> {
    /**
     * The context and list go to BaseRecyclerViewAdapter, and the mDatas and mContext fields read
     * below are inherited from it.
     */
    public SheetDetailsAdapter(Context context, List<SheetDetailsEntity.DataBean.ClistBean> datas) {
        super(context, datas);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. parent is still
        // passed so the layout root's params are resolved against it.
        View view = getLayoutInflater().inflate(R.layout.listview_sheet_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's ViewHolder type are bound here, and any other holder is
        // left untouched.
        if (holder instanceof ViewHolder) {
            final SheetDetailsEntity.DataBean.ClistBean data = mDatas.get(position);
            ((ViewHolder) holder).tv_special.setText(data.getCname());
            int size = data.getVlist().size();
            // Slots are filled only when vlist has at least six entries. With fewer, the six
            // slots are hidden. Entries after the sixth are never shown.
            if (size == 0) {
                //没数据
                setSlotsVisibility((ViewHolder) holder, View.GONE);
            } else if (size < 6){
                //数据小于6，不显示
                setSlotsVisibility((ViewHolder) holder, View.GONE);
            } else {
                //显示数据
                setSlotsVisibility((ViewHolder) holder, View.VISIBLE);
                // Holders are recycled, so visibility is set on every bind in both directions and
                // all six slots are rebound. A holder hidden for a short list shows again, with no
                // slot keeping an earlier item's content. Entry i fills slot i+1, so with 8
                // entries, entries 0 to 5 fill slots 1 to 6.
                final SheetDetailsEntity.DataBean.ClistBean.VlistBean data1 = data.getVlist().get(0);
                setItem(((ViewHolder) holder).rl_item1, ((ViewHolder) holder).iv_image1, ((ViewHolder) holder).tv_title1, ((ViewHolder) holder).tv_content1, ((ViewHolder) holder).tv_vf1, data1);
                final SheetDetailsEntity.DataBean.ClistBean.VlistBean data2 = data.getVlist().get(1);
                setItem(((ViewHolder) holder).rl_item2, ((ViewHolder) holder).iv_image2, ((ViewHolder) holder).tv_title2, ((ViewHolder) holder).tv_content2, ((ViewHolder) holder).tv_vf2, data2);
                final SheetDetailsEntity.DataBean.ClistBean.VlistBean data3 = data.getVlist().get(2);
                setItem(((ViewHolder) holder).rl_item3, ((ViewHolder) holder).iv_image3, ((ViewHolder) holder).tv_title3, ((ViewHolder) holder).tv_content3, ((ViewHolder) holder).tv_vf3, data3);
                final SheetDetailsEntity.DataBean.ClistBean.VlistBean data4 = data.getVlist().get(3);
                setItem(((ViewHolder) holder).rl_item4, ((ViewHolder) holder).iv_image4, ((ViewHolder) holder).tv_title4, ((ViewHolder) holder).tv_content4, ((ViewHolder) holder).tv_vf4, data4);
                final SheetDetailsEntity.DataBean.ClistBean.VlistBean data5 = data.getVlist().get(4);
                setItem(((ViewHolder) holder).rl_item5, ((ViewHolder) holder).iv_image5, ((ViewHolder) holder).tv_title5, ((ViewHolder) holder).tv_content5, ((ViewHolder) holder).tv_vf5, data5);
                final SheetDetailsEntity.DataBean.ClistBean.VlistBean data6 = data.getVlist().get(5);
                setItem(((ViewHolder) holder).rl_item6, ((ViewHolder) holder).iv_image6, ((ViewHolder) holder).tv_title6, ((ViewHolder) holder).tv_content6, ((ViewHolder) holder).tv_vf6, data6);
            }
        }
    }

    /**
     * Toggles the six slot containers together through the base adapter's setViewsVisibility. The
     * views inside follow their container, and tv_special stays as it is.
     */
    private void setSlotsVisibility(ViewHolder vh, int visibility) {
        setViewsVisibility(visibility, vh.rl_item1, vh.rl_item2, vh.rl_item3, vh.rl_item4, vh.rl_item5, vh.rl_item6);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sheet_title)
        TextView tv_special;

        @BindView(R.id.rl_sheet_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_sheet_image1)
        ImageView iv_image1;
        @BindView(R.id.tv_sheet_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_sheet_title1)
        TextView tv_title1;
        @BindView(R.id.tv_sheet_content1)
        TextView tv_content1;

        @BindView(R.id.rl_sheet_item2)
        RelativeLayout rl_item2;
        @BindView(R.id.iv_sheet_image2)
        ImageView iv_image2;
        @BindView(R.id.tv_sheet_vf2)
        TextView tv_vf2;
        @BindView(R.id.tv_sheet_title2)
        TextView tv_title2;
        @BindView(R.id.tv_sheet_content2)
        TextView tv_content2;

        @BindView(R.id.rl_sheet_item3)
        RelativeLayout rl_item3;
        @BindView(R.id.iv_sheet_image3)
        ImageView iv_image3;
        @BindView(R.id.tv_sheet_vf3)
        TextView tv_vf3;
        @BindView(R.id.tv_sheet_title3)
        TextView tv_title3;
        @BindView(R.id.tv_sheet_content3)
        TextView tv_content3;

        @BindView(R.id.rl_sheet_item4)
        RelativeLayout rl_item4;
        @BindView(R.id.iv_sheet_image4)
        ImageView iv_image4;
        @BindView(R.id.tv_sheet_vf4)
        TextView tv_vf4;
        @BindView(R.id.tv_sheet_title4)
        TextView tv_title4;
        @BindView(R.id.tv_sheet_content4)
        TextView tv_content4;

        @BindView(R.id.rl_sheet_item5)
        RelativeLayout rl_item5;
        @BindView(R.id.iv_sheet_image5)
        ImageView iv_image5;
        @BindView(R.id.tv_sheet_vf5)
        TextView tv_vf5;
        @BindView(R.id.tv_sheet_title5)
        TextView tv_title5;
        @BindView(R.id.tv_sheet_content5)
        TextView tv_content5;

        @BindView(R.id.rl_sheet_item6)
        RelativeLayout rl_item6;
        @BindView(R.id.iv_sheet_image6)
        ImageView iv_image6;
        @BindView(R.id.tv_sheet_vf6)
        TextView tv_vf6;
        @BindView(R.id.tv_sheet_title6)
        TextView tv_title6;
        @BindView(R.id.tv_sheet_content6)
        TextView tv_content6;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView once per holder, so later binds only set
            // content and never search for views.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds one slot. The five views all belong to the same slot, and data is that slot's entry,
     * declared final so the click listener below can capture it.
     */
    private void setItem(RelativeLayout rl_item, ImageView iv_image, TextView tv_title, TextView tv_content, TextView tv_vf, final SheetDetailsEntity.DataBean.ClistBean.VlistBean data) {
        tv_title.setText(data.getVname());
        tv_content.setText(data.getVext());
        // String concatenation turns the value into text, so the CharSequence overload of setText
        // is used. A bare int would select setText(int), which treats it as a resource id.
        tv_vf.setText(""+data.getVf());
        // The new params replace whatever the layout set on the image, including any
        // RelativeLayout rules or margins, and make the width match the parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The height is 1.32 times one third of the screen width minus 21 dp. For example, a width
        // of 1080 px with 21 dp = 63 px gives 1017 / 3 = 339, then 339 * 1.32 = 447.48, which the
        // cast cuts to 447 px.
        params.height = (int) (((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(21.0F)) / 3) * 1.32);
        iv_image.setLayoutParams(params);
        // Glide decodes at most a getScaled180 square and shows a 0.3-scale thumbnail first. It
        // uses the same default drawable while loading and on failure, swaps images without a
        // fade, and center-crops to fill the view.
        Glide.with(iv_image.getContext()).load(data.getVimg())
                .override(ScreenUtils.getScaled180(),ScreenUtils.getScaled180())
                .thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_vertical)
                .error(R.drawable.ic_default_vertical)
                .dontAnimate().centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its default handling and put
                        // the error drawable into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded image on the view as usual.
                        return false;
                    }
                }).into(iv_image);
        // The listener is set on every bind and replaces the previous item's listener, so a tap
        // always uses the entry bound last.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int isFree = data.getIsfree();
                // An isfree of 1 opens VideoDetailsNewAct, and any other value opens
                // VideoDetailsAct. Both receive the vid converted to a string.
                if (isFree == 1) {
                    VideoDetailsNewAct.startAction(mContext, data.getVid() + "");
                } else {
                    VideoDetailsAct.startAction(mContext, data.getVid()+ "");
                }
            }
        });
    }
}
