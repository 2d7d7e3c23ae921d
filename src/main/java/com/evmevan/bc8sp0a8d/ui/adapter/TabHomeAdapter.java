/*
 * Feeds a RecyclerView of home-page categories, one row per CatelistBean, drawing each row as a
 * grid of video tiles. getItemViewType picks a layout from the category's cnum.
 * onCreateRealViewHolder inflates the four-tile ViewHolder1 or the six-tile ViewHolder2.
 * onBindRealViewHolder fills tiles through setItem, which sets text, loads the cover with Glide
 * and routes taps to one of two detail screens. For ViewHolder2 rows, bottomBtn lazily inflates a
 * pay button from a ViewStub for users without the is_vip flag. Taps on that button are forwarded
 * to the listener registered through setOnItemClickListener.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.evmevan.bc8sp0a8d.custom.NewRoundImageView;
import com.evmevan.bc8sp0a8d.model.entity.HomeCommonEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;

import java.util.List;

public class TabHomeAdapter extends BaseRecyclerViewAdapter<HomeCommonEntity.DataBean.CatelistBean> {
    /**
     * View-type codes, chosen to equal the cnum values they stand for (4 tiles or 6 tiles per
     * row).
     */
    public static final int TYPE_MOVIE_HORIZONTAL = 4;
    public static final int TYPE_MOVIE_VERTICAL = 6;

    /**
     * Receiver for pay-button taps; may stay null, in which case those taps do nothing.
     */
    private OnClickChangeListener mOnClickChangeListener;

    public TabHomeAdapter(Context mContext, List<HomeCommonEntity.DataBean.CatelistBean> mData) {
        super(mContext, mData);
    }

    @Override
    public int getItemViewType(int position) {
        // Only cnum decides the type: 6 gives the six-tile vertical layout, and 4 or any other
        // value, e.g. 0 or 5, falls back to the four-tile horizontal one.
        HomeCommonEntity.DataBean.CatelistBean catelistBean = mDatas.get(position);
        switch (catelistBean.getCnum()) {
            case 6:
                return TYPE_MOVIE_VERTICAL;
            case 4:
            default:
                return TYPE_MOVIE_HORIZONTAL;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // TYPE_MOVIE_HORIZONTAL gets the four-tile layout. Every other code, including
        // TYPE_MOVIE_VERTICAL, gets the six-tile layout, so a type the switch does not know still
        // yields a usable holder.
        switch (viewType) {
            case TYPE_MOVIE_HORIZONTAL:
                View view1 = getLayoutInflater().inflate(R.layout.listview_video1_item, parent, false);
                holder = new ViewHolder1(view1);
                break;
            default:
                View view2 = getLayoutInflater().inflate(R.layout.listview_video_other_item, parent, false);
                holder = new ViewHolder2(view2);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder class, which onCreateRealViewHolder chose from the same
        // position's cnum, so each branch indexes only as many tiles as its layout has.
        if (holder instanceof ViewHolder1) {
            HomeCommonEntity.DataBean.CatelistBean catelistBean = mDatas.get(position);
            ((ViewHolder1) holder).tv_special.setText(catelistBean.getCname());
            // getVideolist() must not be null here; an empty list gives 0 and skips all tile
            // filling.
            int count = catelistBean.getVideolist().size();
            // Tiles are filled only when there are at least four videos. Videos beyond the
            // fourth are ignored. With fewer than four videos, the tiles are hidden.
            setViewsVisibility(count >= 4 ? View.VISIBLE : View.GONE, ((ViewHolder1) holder).rl_item1, ((ViewHolder1) holder).rl_item2,
                    ((ViewHolder1) holder).rl_item3, ((ViewHolder1) holder).rl_item4);
            // Guards only the size computation; with 1 to 3 videos the layout params are built but
            // no tile is filled.
            if (count != 0) {

                RelativeLayout.LayoutParams showParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Tile image height for two tiles per row, with 19 dp of margin on each side:
                // width minus both margins, halved, times 0.583. E.g. a 1080 px screen where 19 dp
                // is 57 px gives (1080 - 114) / 2 = 483, then 483 * 0.583 = 281.6, truncated to
                // 281 px.
                showParams.height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(19.0F) * 2) / 2 * 0.583);

                // Exactly the first four videos are used, in list order, tile n taking index n -
                // 1. Indexing 0 to 3 is in range only because of this check.
                if (count >= 4) {
                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem1 = catelistBean.getVideolist().get(0);
                    setItem(((ViewHolder1) holder).rl_item1, ((ViewHolder1) holder).iv_image1,
                            ((ViewHolder1) holder).tv_title1, ((ViewHolder1) holder).tv_content1,
                            ((ViewHolder1) holder).tv_vf1, videoItem1, showParams,R.drawable.ic_default_horizontal);

                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem2 = catelistBean.getVideolist().get(1);
                    setItem(((ViewHolder1) holder).rl_item2, ((ViewHolder1) holder).iv_image2,
                            ((ViewHolder1) holder).tv_title2, ((ViewHolder1) holder).tv_content2,
                            ((ViewHolder1) holder).tv_vf2, videoItem2, showParams,R.drawable.ic_default_horizontal);

                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem3 = catelistBean.getVideolist().get(2);
                    setItem(((ViewHolder1) holder).rl_item3, ((ViewHolder1) holder).iv_image3,
                            ((ViewHolder1) holder).tv_title3, ((ViewHolder1) holder).tv_content3,
                            ((ViewHolder1) holder).tv_vf3, videoItem3, showParams,R.drawable.ic_default_horizontal);

                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem4 = catelistBean.getVideolist().get(3);
                    setItem(((ViewHolder1) holder).rl_item4, ((ViewHolder1) holder).iv_image4,
                            ((ViewHolder1) holder).tv_title4, ((ViewHolder1) holder).tv_content4,
                            ((ViewHolder1) holder).tv_vf4, videoItem4, showParams,R.drawable.ic_default_horizontal);
                }

            }
        } else if (holder instanceof ViewHolder2) {
            // Six-tile rows also control the pay-button stub, so visibility depends both on the
            // video count and on whether this is the adapter's last row.
            HomeCommonEntity.DataBean.CatelistBean catelistBean = mDatas.get(position);

            ((ViewHolder2) holder).tv_special.setText(catelistBean.getCname());
            int count = catelistBean.getVideolist().size();
            // All six tiles are shown or hidden together; a category with 1 to 5 videos shows
            // none.
            setViewsVisibility(count >= 6 ? View.VISIBLE : View.GONE, ((ViewHolder2) holder).rl_item1, ((ViewHolder2) holder).rl_item2,
                    ((ViewHolder2) holder).rl_item3, ((ViewHolder2) holder).rl_item4,
                    ((ViewHolder2) holder).rl_item5, ((ViewHolder2) holder).rl_item6);
            // An empty category only offers the pay button and skips the last-row and bottom-bar
            // handling below, so in this branch the pay button shows even when the row is not
            // last.
            if (count == 0) {
                bottomBtn((ViewHolder2) holder);
            } else {
                RelativeLayout.LayoutParams showParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Three tiles per row with 21 dp of total horizontal margin, taller than wide by
                // 1.32. E.g. a 1080 px screen where 21 dp is 63 px gives (1080 - 63) / 3 = 339,
                // then 339 * 1.32 = 447.48, truncated to 447 px.
                showParams.height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(21.0F)) / 3 * 1.32);
                if (count >= 6) {

                    // A recycled holder may carry an inflated pay button from an earlier row; it
                    // is hidden before the tiles are filled. Before inflation there is nothing to
                    // hide.
                    if (((ViewHolder2) holder).isnIflate) {
                        ((ViewHolder2) holder).mViewStub.setVisibility(View.GONE);
                    }

                    // Indexes 0 to 5 are safe only inside the count >= 6 check; any further videos
                    // are ignored.
                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem1 = catelistBean.getVideolist().get(0);
                    setItem(((ViewHolder2) holder).rl_item1, ((ViewHolder2) holder).iv_image1,
                            ((ViewHolder2) holder).tv_title1, ((ViewHolder2) holder).tv_content1,
                            ((ViewHolder2) holder).tv_vf1, videoItem1, showParams,R.drawable.ic_default_vertical);

                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem2 = catelistBean.getVideolist().get(1);
                    setItem(((ViewHolder2) holder).rl_item2, ((ViewHolder2) holder).iv_image2,
                            ((ViewHolder2) holder).tv_title2, ((ViewHolder2) holder).tv_content2,
                            ((ViewHolder2) holder).tv_vf2, videoItem2, showParams,R.drawable.ic_default_vertical);

                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem3 = catelistBean.getVideolist().get(2);
                    setItem(((ViewHolder2) holder).rl_item3, ((ViewHolder2) holder).iv_image3,
                            ((ViewHolder2) holder).tv_title3, ((ViewHolder2) holder).tv_content3,
                            ((ViewHolder2) holder).tv_vf3, videoItem3, showParams,R.drawable.ic_default_vertical);

                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem4 = catelistBean.getVideolist().get(3);
                    setItem(((ViewHolder2) holder).rl_item4, ((ViewHolder2) holder).iv_image4,
                            ((ViewHolder2) holder).tv_title4, ((ViewHolder2) holder).tv_content4,
                            ((ViewHolder2) holder).tv_vf4, videoItem4, showParams,R.drawable.ic_default_vertical);

                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem5 = catelistBean.getVideolist().get(4);
                    setItem(((ViewHolder2) holder).rl_item5, ((ViewHolder2) holder).iv_image5,
                            ((ViewHolder2) holder).tv_title5, ((ViewHolder2) holder).tv_content5,
                            ((ViewHolder2) holder).tv_vf5, videoItem5, showParams,R.drawable.ic_default_vertical);

                    HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem6 = catelistBean.getVideolist().get(5);
                    setItem(((ViewHolder2) holder).rl_item6, ((ViewHolder2) holder).iv_image6,
                            ((ViewHolder2) holder).tv_title6, ((ViewHolder2) holder).tv_content6,
                            ((ViewHolder2) holder).tv_vf6, videoItem6, showParams,R.drawable.ic_default_vertical);
                } else {

                    // This may inflate or show the pay button, but for rows that are not last the
                    // check below hides it again, so it stays visible only on the last row.
                    bottomBtn((ViewHolder2) holder);

                }


                // The position check is what finally decides the pay button for rows with videos:
                // the last row calls bottomBtn, e.g. position 9 of 10 items. Any other row hides
                // an inflated stub, undoing earlier calls on recycled holders.
                if (mDatas.size() == position + 1) {
                    bottomBtn((ViewHolder2) holder);
                } else {
                    // Without this check a never-inflated stub would be left alone; it is not
                    // inflated just to hide it.
                    if (((ViewHolder2) holder).isnIflate) {
                        ((ViewHolder2) holder).mViewStub.setVisibility(View.GONE);
                    }
                }

                ((ViewHolder2) holder).ll_bottom.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Views for one four-tile category row, filled by the ButterKnife binding when the holder is
     * built; the adapter writes their content on every bind.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_video1_special)
        LinearLayout ll_special;
        @BindView(R.id.tv_video1_special)
        TextView tv_special;

        @BindView(R.id.rl_video1_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_video1_image1)
        NewRoundImageView iv_image1;
        @BindView(R.id.tv_video1_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_video1_title1)
        TextView tv_title1;
        @BindView(R.id.tv_video1_content1)
        TextView tv_content1;

        @BindView(R.id.rl_video1_item2)
        RelativeLayout rl_item2;
        @BindView(R.id.iv_video1_image2)
        NewRoundImageView iv_image2;
        @BindView(R.id.tv_video1_vf2)
        TextView tv_vf2;
        @BindView(R.id.tv_video1_title2)
        TextView tv_title2;
        @BindView(R.id.tv_video1_content2)
        TextView tv_content2;


        @BindView(R.id.rl_video1_item3)
        RelativeLayout rl_item3;
        @BindView(R.id.iv_video1_image3)
        NewRoundImageView iv_image3;
        @BindView(R.id.tv_video1_vf3)
        TextView tv_vf3;
        @BindView(R.id.tv_video1_title3)
        TextView tv_title3;
        @BindView(R.id.tv_video1_content3)
        TextView tv_content3;

        @BindView(R.id.rl_video1_item4)
        RelativeLayout rl_item4;
        @BindView(R.id.iv_video1_image4)
        NewRoundImageView iv_image4;
        @BindView(R.id.tv_video1_vf4)
        TextView tv_vf4;
        @BindView(R.id.tv_video1_title4)
        TextView tv_title4;
        @BindView(R.id.tv_video1_content4)
        TextView tv_content4;

        @BindView(R.id.ll_video1_bottom)
        LinearLayout ll_bottom;
        @BindView(R.id.tv_video1_left)
        TextView tv_left;
        @BindView(R.id.tv_video1_right)
        TextView tv_right;

        public ViewHolder1(View view) {
            super(view);
            // Runs the binding that assigns every @BindView field; any field read before this line
            // would still be null.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Views for one six-tile row plus the pay-button stub. The holder also records whether that
     * stub has been inflated, and because holders are recycled this record carries over from one
     * row to the next.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_video2_special)
        LinearLayout ll_special;
        @BindView(R.id.tv_video2_special)
        TextView tv_special;

        @BindView(R.id.rl_video2_item1)
        RelativeLayout rl_item1;
        @BindView(R.id.iv_video2_image1)
        NewRoundImageView iv_image1;
        @BindView(R.id.tv_video2_vf1)
        TextView tv_vf1;
        @BindView(R.id.tv_video2_title1)
        TextView tv_title1;
        @BindView(R.id.tv_video2_content1)
        TextView tv_content1;

        @BindView(R.id.rl_video2_item2)
        RelativeLayout rl_item2;
        @BindView(R.id.iv_video2_image2)
        NewRoundImageView iv_image2;
        @BindView(R.id.tv_video2_vf2)
        TextView tv_vf2;
        @BindView(R.id.tv_video2_title2)
        TextView tv_title2;
        @BindView(R.id.tv_video2_content2)
        TextView tv_content2;


        @BindView(R.id.rl_video2_item3)
        RelativeLayout rl_item3;
        @BindView(R.id.iv_video2_image3)
        NewRoundImageView iv_image3;
        @BindView(R.id.tv_video2_vf3)
        TextView tv_vf3;
        @BindView(R.id.tv_video2_title3)
        TextView tv_title3;
        @BindView(R.id.tv_video2_content3)
        TextView tv_content3;

        @BindView(R.id.rl_video2_item4)
        RelativeLayout rl_item4;
        @BindView(R.id.iv_video2_image4)
        NewRoundImageView iv_image4;
        @BindView(R.id.tv_video2_vf4)
        TextView tv_vf4;
        @BindView(R.id.tv_video2_title4)
        TextView tv_title4;
        @BindView(R.id.tv_video2_content4)
        TextView tv_content4;

        @BindView(R.id.rl_video2_item5)
        RelativeLayout rl_item5;
        @BindView(R.id.iv_video2_image5)
        NewRoundImageView iv_image5;
        @BindView(R.id.tv_video2_vf5)
        TextView tv_vf5;
        @BindView(R.id.tv_video2_title5)
        TextView tv_title5;
        @BindView(R.id.tv_video2_content5)
        TextView tv_content5;

        @BindView(R.id.rl_video2_item6)
        RelativeLayout rl_item6;
        @BindView(R.id.iv_video2_image6)
        NewRoundImageView iv_image6;
        @BindView(R.id.tv_video2_vf6)
        TextView tv_vf6;
        @BindView(R.id.tv_video2_title6)
        TextView tv_title6;
        @BindView(R.id.tv_video2_content6)
        TextView tv_content6;

        @BindView(R.id.ll_video2_bottom)
        LinearLayout ll_bottom;
        @BindView(R.id.tv_video2_left)
        TextView tv_left;
        @BindView(R.id.tv_video2_right)
        TextView tv_right;

        /**
         * Lazily inflated into the pay button by bottomBtn; a ViewStub can be inflated only once.
         */
        @BindView(R.id.vs_load_pay)
        ViewStub mViewStub;

        /**
         * Set to true by the inflate listener and never reset, so it tells bottomBtn whether to
         * inflate or just show again.
         */
        boolean isnIflate = false;

        public ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener fires on the stub's single inflation, keeping the flag in step with the
            // view tree regardless of who calls inflate.
            mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    isnIflate = true;
                }
            });
        }
    }


    /**
     * Shows the pay button on a ViewHolder2 row, but only for users without the is_vip flag. For
     * vip users it neither inflates nor shows the stub. It also never hides an already shown
     * button; callers do that.
     */
    private void bottomBtn(ViewHolder2 viewHolder) {
        // Read on each call, so a change to the stored flag is honoured on the next bind.
        if (!AppUtils.getBoolean2("is_vip", false)) {
            if (!viewHolder.isnIflate) {
                // First use on this holder: inflate replaces the stub with the button layout, and
                // the click handler is attached once here. Calling inflate a second time would
                // throw, which the flag above prevents.
                View inflate = viewHolder.mViewStub.inflate();
                inflate.findViewById(R.id.btn_load_bottom_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one registered after inflation
                        // still receives taps.
                        if (mOnClickChangeListener != null) {
                            mOnClickChangeListener.onClickListener(v);
                        }
                    }
                });
            } else {
                // Already inflated: the stub forwards setVisibility to the inflated layout, making
                // an earlier hidden button visible again without re-attaching its handler.
                viewHolder.mViewStub.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills one tile from one video: texts, image size, cover image and the tap target. The caller
     * passes the same showParams object to every tile of a row, so all tiles share one height.
     * errorImg serves both as the placeholder and as the error image.
     */
    private void setItem(RelativeLayout rl_item, ImageView iv_item, TextView title, TextView content, TextView vf, final HomeCommonEntity.DataBean.CatelistBean.VideolistBean videoItem, ViewGroup.LayoutParams showParams,int errorImg) {

        title.setText(videoItem.getVname());
        content.setText(videoItem.getVext());
        vf.setText(videoItem.getVclear());
        // Applied before loading so the image view already has the row's computed height when
        // Glide measures it.
        iv_item.setLayoutParams(showParams);
        //展示大小
        Glide.with(iv_item.getContext())
                .load(videoItem.getVimg())
                .override(ScreenUtils.getImageSize(), ScreenUtils.getImageSize())
                .thumbnail(0.3f)
                .placeholder(errorImg)
                .error(errorImg)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Returning false from both callbacks leaves Glide's default handling in
                    // place, so the error drawable or the loaded image is still set into the view.
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> imageTarget, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> imageTarget, boolean b, boolean b1) {
                        return false;
                    }
                })

                .into(iv_item);
        // A fresh listener replaces any previous one on a recycled tile, so taps open the video
        // currently shown.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isfree equal to 1 opens VideoDetailsNewAct; any other value, including 0, opens
                // VideoDetailsAct. The numeric vid is passed as its decimal string, e.g. 1234
                // becomes "1234".
                if (videoItem.getIsfree() == 1) {
                    VideoDetailsNewAct.startAction(mContext, videoItem.getVid() + "");
                } else {
                    VideoDetailsAct.startAction(mContext, videoItem.getVid() + "");
                }
            }
        });
    }

    /**
     * Callback for taps on the pay button inflated by bottomBtn; it receives the button view
     * itself.
     */
    public interface OnClickChangeListener {

        void onClickListener(View v);
    }

    /**
     * Replaces any earlier listener; passing null turns pay-button taps into no-ops because of the
     * null check at click time.
     */
    public void setOnItemClickListener(OnClickChangeListener onClickChangeListener) {
        mOnClickChangeListener = onClickChangeListener;

    }

}
