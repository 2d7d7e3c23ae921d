/*
 * Supplies rows to a RecyclerView for a list of shelf entries. The base adapter calls
 * onCreateRealViewHolder to inflate a row and onBindRealViewHolder to fill it from mDatas at the
 * given position. Binding sets the title, the description, a colored status label and a cover
 * image loaded by Glide. It also wires the row container so a tap opens the reader for that entry
 * and a long-press goes to the optional listener set through setOnLongClickListener. Each
 * ViewHolder gets its view fields from ButterKnife when it is constructed.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;
import com.evmevan.bc8sp0a8d.ui.NovelReaderAct;

import java.util.List;

public class NovelShelfAdapter extends BaseRecyclerViewAdapter<NovelShelfEntity.DataBean> {
    private OnLongClickListener mOnLongClickListener;

    public NovelShelfAdapter(Context context, List<NovelShelfEntity.DataBean> dataBeans) {
        super(context, dataBeans);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        View topHeadView = getLayoutInflater().inflate(R.layout.listview_novel_shelf_item, parent, false);
        return new ViewHolder(topHeadView);
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not this adapter's ViewHolder is left untouched.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        final NovelShelfEntity.DataBean dataBean = mDatas.get(position);
        // An empty name or description clears whatever text the row view already holds.
        if (!TextUtils.isEmpty(dataBean.getMnname())) {
            ((ViewHolder) holder).tv_title.setText(dataBean.getMnname());
        } else {
            ((ViewHolder) holder).tv_title.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getMndesc())) {
            ((ViewHolder) holder).tv_des.setText(dataBean.getMndesc());
        } else {
            ((ViewHolder) holder).tv_des.setText("");
        }
        // Only a value of exactly 0 picks the first label with the green background. Every other
        // value, negatives included, gets the second label with the red background.
        if (dataBean.getMnfinish() == 0) {
            ((ViewHolder) holder).tv_status.setText("完结");
            ((ViewHolder) holder).tv_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_novel));
        } else {
            ((ViewHolder) holder).tv_status.setText("连载");
            ((ViewHolder) holder).tv_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_novel));
        }
        // Glide first shows a thumbnail at 30% of full size, and uses the default cover while
        // loading and on failure. It crops the image into a square of getScaled180() pixels per
        // side. Both listener methods return false, so Glide itself still sets the loaded image or
        // the error drawable.
        Glide.with(((ViewHolder) holder).iv_image.getContext())
                .load(dataBean.getMnimg()).thumbnail(0.3f).placeholder(R.drawable.ic_default_vertical).error(R.drawable.ic_default_vertical)
                .dontAnimate().centerCrop().override(ScreenUtils.getScaled180(),ScreenUtils.getScaled180()).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> imageTarget, boolean b) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable drawableResource, String s, Target<GlideDrawable> imageTarget, boolean b, boolean b1) {
                        return false;
                    }
                })
                .into(((ViewHolder) holder).iv_image);
        ((ViewHolder) holder).rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NovelReaderAct.startAction(mContext, dataBean.getReadid() + "", dataBean.getMnid() + "");
            }
        });
        ((ViewHolder) holder).rl_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnLongClickListener != null) {
                    mOnLongClickListener.onLongClick(dataBean, position);
                    return true;
                }
                // With no listener set, returning false leaves the long-press unconsumed, so
                // releasing it can still fire the click that opens the reader.
                return false;
            }
        });
    }

    /**
     * These field names must match the ones the binding class assigns when bind() runs in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_novel_shelf_container)
        RelativeLayout rl_container;
        @BindView(R.id.rv_novel_shelf_image)
        ImageView iv_image;
        @BindView(R.id.tv_novel_shelf_status)
        TextView tv_status;
        @BindView(R.id.tv_novel_shelf_title)
        TextView tv_title;
        @BindView(R.id.tv_novel_shelf_des)
        TextView tv_des;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Passing null removes the listener; after that, long-presses return false and are not
     * consumed.
     */
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.mOnLongClickListener = onLongClickListener;
    }

    public interface OnLongClickListener {
        void onLongClick(NovelShelfEntity.DataBean dataBean, int position);
    }

}
