/*
 * Shows a list of WlistBean entries in a RecyclerView, drawing each one either as an image card
 * with up to three pictures or as an ad card. getItemViewType maps an entry's wt value to one of
 * two view types, onCreateRealViewHolder inflates the matching layout and holder, and
 * onBindRealViewHolder fills that holder from the same list position, loading pictures with Glide.
 * Tapping an image card opens its details or a recharge screen, depending on its free flag and a
 * stored VIP flag. Tapping an ad card either starts a download service or opens a web page. The
 * list and context come from BaseRecyclerViewAdapter as mDatas and mContext.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.log.LogUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.TabWealEntity;
import com.app.core.service.DownloadService;
import com.evmevan.bc8sp0a8d.ui.AdLoadWebViewAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.evmevan.bc8sp0a8d.ui.WealDetailsAct;
import com.app.core.R;

import app.toast.ToastHelper;
import app.channel.StatsReporter;

import java.util.List;

public class TabWealAdapter extends BaseRecyclerViewAdapter<TabWealEntity.DataBean.WlistBean> {


    /**
     * The list is handed to the base adapter, which holds it as mDatas; every method here indexes
     * that same list by adapter position.
     */
    public TabWealAdapter(Context mContext, List<TabWealEntity.DataBean.WlistBean> mDatas) {
        super(mContext, mDatas);
    }

    /**
     * These two view-type values are what getItemViewType returns and what onCreateRealViewHolder
     * switches on, so both must change together.
     */
    public static final int TYPE_WEAL_IMAGE = 0;
    public static final int TYPE_AD_IMAGE = 1;

    @Override
    public int getItemViewType(int position) {
        // The entry at the position decides the type; onBindRealViewHolder later casts its holder
        // based on this same choice.
        final TabWealEntity.DataBean.WlistBean wlistBean = mDatas.get(position);
        // wt starts at 0, so if reading it throws, the exception is only logged and the row falls
        // back to the image card.
        int wt = 0;
        try {
            wt = wlistBean.getWt();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        // wt 1 gives an ad card. wt 0 and any other value, for example 7, give an image card.
        switch (wt) {
            case 0:
                return TYPE_WEAL_IMAGE;
            case 1:
                return TYPE_AD_IMAGE;
            default:
                return TYPE_WEAL_IMAGE;
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // Any view type other than the two known ones inflates the image-card layout, matching the
        // default in getItemViewType.
        switch (viewType) {
            case TYPE_WEAL_IMAGE:
                holder = new ViewHolder(getLayoutInflater().inflate(R.layout.gridview_weal_item, parent, false));
                break;
            case TYPE_AD_IMAGE:
                holder = new ViewHolder_AD(getLayoutInflater().inflate(R.layout.view_weal_adapter_ad, parent, false));
                break;
            default:
                holder = new ViewHolder(getLayoutInflater().inflate(R.layout.gridview_weal_item, parent, false));
                break;
        }
        return holder;
    }


    @Override
    protected void onBindRealViewHolder(RecyclerView.ViewHolder mHolder, int position) {

        // The holder's class, not the entry, picks the branch, so a holder is always filled with
        // views that exist in its layout.
        if (mHolder instanceof ViewHolder) {
            final TabWealEntity.DataBean.WlistBean entity = mDatas.get(position);
            // Blank titles and counts are set to empty text explicitly, because a recycled holder
            // would otherwise keep the previous row's text.
            if (!TextUtils.isEmpty(entity.getWname())) {
                ((ViewHolder) mHolder).tv_title.setText(entity.getWname());
            } else {
                ((ViewHolder) mHolder).tv_title.setText("");
            }
            if (!TextUtils.isEmpty(entity.getWcount())) {
                ((ViewHolder) mHolder).tv_scan.setText(entity.getWcount());
            } else {
                ((ViewHolder) mHolder).tv_scan.setText("");
            }
            // The main picture is loaded at a fixed square size from ScreenUtils.getScaled320.
            // thumbnail(0.3f) shows a 30% size version first, and dontAnimate swaps it in without
            // a fade. The placeholder is shown while loading and on error.
            Glide.with(((ViewHolder) mHolder).iv_image.getContext())
                    .load(entity.getWimg())
                    .thumbnail(0.3f)
                    .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                    .placeholder(R.drawable.ic_default_vertical)
                    .error(R.drawable.ic_default_vertical)
                    .dontAnimate()
                    .centerCrop()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Returning false from both callbacks lets Glide go on with its normal
                        // handling, so the error drawable or the loaded picture is still set on
                        // the view.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(((ViewHolder) mHolder).iv_image);
            ((ViewHolder) mHolder).iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The second picture loads only when its URL is non-null and non-empty; otherwise the
            // else branch resets the view.
            if (entity.getWimgt() != null && entity.getWimgt().length() > 0) {
                Glide.with(((ViewHolder) mHolder).iv_weal_image_1.getContext())
                        .load(entity.getWimgt())
                        .thumbnail(0.3f)
                        .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                        .placeholder(R.drawable.ic_default_vertical)
                        .error(R.drawable.ic_default_vertical)
                        .dontAnimate()
                        .centerCrop()
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(((ViewHolder) mHolder).iv_weal_image_1);
                ((ViewHolder) mHolder).iv_weal_image_1.setScaleType(ImageView.ScaleType.CENTER_CROP);

            } else {
                // Glide.clear cancels any request still bound to this recycled view, so an earlier
                // row's picture cannot arrive later and overwrite the default drawable set next.
                Glide.clear(((ViewHolder) mHolder).iv_weal_image_1);
                ((ViewHolder) mHolder).iv_weal_image_1.setImageResource(R.drawable.ic_default_vertical);
            }
            // The third picture follows the same rule as the second, using getWimgs.
            if (entity.getWimgs() != null && entity.getWimgs().length() > 0) {
                Glide.with(((ViewHolder) mHolder).iv_weal_image_2.getContext())
                        .load(entity.getWimgs())
                        .thumbnail(0.3f)
                        .override(ScreenUtils.getScaled320(), ScreenUtils.getScaled320())
                        .placeholder(R.drawable.ic_default_vertical)
                        .error(R.drawable.ic_default_vertical)
                        .dontAnimate()
                        .centerCrop()
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(((ViewHolder) mHolder).iv_weal_image_2);
                ((ViewHolder) mHolder).iv_weal_image_2.setScaleType(ImageView.ScaleType.CENTER_CROP);

            } else {
                Glide.clear(((ViewHolder) mHolder).iv_weal_image_2);
                ((ViewHolder) mHolder).iv_weal_image_2.setImageResource(R.drawable.ic_default_vertical);
            }
            // The image count picks how many picture frames show and which label carries the
            // count. For example, a count of 2 shows frames one and two, hides the first label and
            // writes "2" plus a suffix into tv_number_1. A count of 5 shows all three frames and
            // labels the third. A count of zero or less matches no branch and changes no
            // visibility.
            if (entity.getWimgcount() == 1) {
                ((ViewHolder) mHolder).relative_01.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).relative_02.setVisibility(View.GONE);
                ((ViewHolder) mHolder).relative_03.setVisibility(View.GONE);
                ((ViewHolder) mHolder).tv_number.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).tv_number.setText(entity.getWimgcount() + "图");
            } else if (entity.getWimgcount() == 2) {
                ((ViewHolder) mHolder).relative_01.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).relative_02.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).relative_03.setVisibility(View.GONE);
                ((ViewHolder) mHolder).tv_number.setVisibility(View.GONE);
                ((ViewHolder) mHolder).tv_number_1.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).tv_number_1.setText(entity.getWimgcount() + "图");
            } else if (entity.getWimgcount() > 2) {
                ((ViewHolder) mHolder).relative_01.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).relative_02.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).relative_03.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).tv_number.setVisibility(View.GONE);
                ((ViewHolder) mHolder).tv_number_1.setVisibility(View.GONE);
                ((ViewHolder) mHolder).tv_number_2.setVisibility(View.VISIBLE);
                ((ViewHolder) mHolder).tv_number_2.setText(entity.getWimgcount() + "图");
            }

            // The eye icon for the view count is sized by hand because setCompoundDrawables draws
            // with the drawable's current bounds.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_weal_eye);
            // The width is 12 dp in pixels and the height is 0.6 of it. At a density of 3 that
            // gives 36 by 21 pixels, since the cast drops the fraction of 21.6.
            int x = ScreenUtils.dpToPx(12.0F);
            drawable.setBounds(0, 0, x, (int) (x * 0.6));
            ((ViewHolder) mHolder).tv_scan.setCompoundDrawables(drawable, null, null, null);

            ((ViewHolder) mHolder).rl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The VIP flag is read at click time, not at bind time, so a change in
                    // membership applies without rebinding the row.
                    final boolean isVip = AppUtils.getBoolean2("is_vip", false);

                    // A wisfree of 0 opens the details for everyone. Any other value opens them
                    // only for VIP users and otherwise sends the user to the recharge screen with
                    // the source "welfare".
                    if (entity.getWisfree() == 0) {
                        WealDetailsAct.startAction(mContext, entity.getWid() + "");
                    } else {
                        if (isVip) {
                            WealDetailsAct.startAction(mContext, entity.getWid() + "");
                        } else {
                            VipRechargeAct.startAction(mContext, "welfare");
                        }
                    }
                }
            });

        } else if (mHolder instanceof ViewHolder_AD) {
            // The ad card's entry is read from the same list position; it is captured as final
            // because the click listener below uses it.
            final TabWealEntity.DataBean.WlistBean entity = mDatas.get(position);
            // Unlike the image card, blank values here leave the text views unchanged instead of
            // clearing them.
            if (!TextUtils.isEmpty(entity.getWname())) {
                ((ViewHolder_AD) mHolder).tv_title_ad.setText(entity.getWname());
            }
            if (!TextUtils.isEmpty(entity.getWcount())) {
                ((ViewHolder_AD) mHolder).tv_scan_ad.setText(entity.getWcount());
            }
            if (!TextUtils.isEmpty(entity.getWaddesc())) {
                ((ViewHolder_AD) mHolder).tv_content_ad.setText(entity.getWaddesc());
            }
            // wadeff selects the picture style. 0 loads a still image into a 135 dp high frame,
            // and 1 loads an animated GIF into a 110 dp high frame. Any other value skips the
            // picture, its sizing and the icon reset.
            if (entity.getWadeff() == 0) {
                // A new LayoutParams replaces the one from the layout file, so the picture spans
                // the full width and has the height set below. At a density of 2, 135 dp becomes
                // 270 pixels.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 135, mContext.getResources().getDisplayMetrics());
                ((ViewHolder_AD) mHolder).iv_image_ad.setLayoutParams(lp);
                Glide.with(((ViewHolder_AD) mHolder).iv_image_ad.getContext())
                        .load(entity.getWimg())
                        .thumbnail(0.3f)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .centerCrop()
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(((ViewHolder_AD) mHolder).iv_image_ad);
                ((ViewHolder_AD) mHolder).iv_image_ad.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ((ViewHolder_AD) mHolder).tv_scan_ad.setCompoundDrawables(null, null, null, null);
            } else if (entity.getWadeff() == 1) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, mContext.getResources().getDisplayMetrics());
                ((ViewHolder_AD) mHolder).iv_image_ad.setLayoutParams(lp);
                // The GIF comes from getWimggif, not getWimg. asGif makes the request produce a
                // GifDrawable, which is why this listener uses that type.
                Glide.with(((ViewHolder_AD) mHolder).iv_image_ad.getContext())
                        .load(entity.getWimggif())
                        .asGif()
                        .thumbnail(0.3f)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .listener(new RequestListener<String, GifDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(((ViewHolder_AD) mHolder).iv_image_ad);
                ((ViewHolder_AD) mHolder).iv_image_ad.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ((ViewHolder_AD) mHolder).tv_scan_ad.setCompoundDrawables(null, null, null, null);
            }
            ((ViewHolder_AD) mHolder).rl_container_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // wurltype 0 starts a download and 1 opens a web page; any other value makes
                    // the click do nothing.
                    if (entity.getWurltype() == 0) {
                        String url1 = entity.getWurl();
                        String aid = entity.getWadid() + "";
                        String name = entity.getWname();
                        // A missing URL or ad id only shows an error toast, and no download
                        // starts.
                        if (url1 == null || TextUtils.isEmpty(url1) || (aid == null || TextUtils.isEmpty(aid))) {
                            String error_str = "获取下载链接失败";
                            ToastHelper.show(error_str);
                        } else {
                            String start_str = "开始下载";
                            ToastHelper.show(start_str);
                            // The download service gets the URL, name, ad id and a download_source
                            // of "2" as extras, and a fixed action string is set on the intent.
                            Intent intent = new Intent(mContext, DownloadService.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url1);
                            bundle.putString("name", name);
                            bundle.putString("aid", aid);
                            bundle.putString("download_source", "2");
                            intent.putExtras(bundle);
                            intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                            mContext.startService(intent);
                        }

                    } else{
                        if(entity.getWurltype() == 1){
                            // The ad click is reported before the URL is checked, so it is counted
                            // even when no page opens.
                            StatsReporter.getInstance().reportAdStatistics(mContext, entity.getWadid() + "", "1", "0", "2");
                            String url1 = entity.getWurl();
                            String name = entity.getWname();
                            // Here only a null or zero-length URL counts as missing, and the
                            // entry's name is passed on as the page title.
                            if (url1 == null || url1.length() <= 0) {
                                String error_str = "获取地址链接失败";
                                ToastHelper.show(error_str);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", url1);
                                bundle.putString("title", name);
                                bundle.putBoolean("is", true);
                                // startIntent comes from the base adapter and opens
                                // AdLoadWebViewAct with this bundle.
                                startIntent(AdLoadWebViewAct.class, bundle);
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Holder for the image card. Its fields are package-private because its ViewBinding class
     * writes to them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_weal_title)
        TextView tv_title;
        @BindView(R.id.tv_weal_scan)
        TextView tv_scan;
        @BindView(R.id.iv_weal_image)
        ImageView iv_image;
        @BindView(R.id.iv_weal_image_1)
        ImageView iv_weal_image_1;
        @BindView(R.id.iv_weal_image_2)
        ImageView iv_weal_image_2;
        @BindView(R.id.rl_weal_container)
        RelativeLayout rl_container;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_number_1)
        TextView tv_number_1;
        @BindView(R.id.tv_number_2)
        TextView tv_number_2;
        @BindView(R.id.relative_01)
        RelativeLayout relative_01;
        @BindView(R.id.relative_02)
        RelativeLayout relative_02;
        @BindView(R.id.relative_03)
        RelativeLayout relative_03;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every annotated field from itemView; it must run in the
            // constructor, because onBindRealViewHolder uses these fields without null checks.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the ad card, laid out from view_weal_adapter_ad. Its fields are filled in the
     * same way as ViewHolder's.
     */
    static class ViewHolder_AD extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_weal_title_ad)
        TextView tv_title_ad;
        @BindView(R.id.tv_weal_scan_ad)
        TextView tv_scan_ad;
        @BindView(R.id.iv_weal_image_ad)
        ImageView iv_image_ad;
        @BindView(R.id.rl_weal_container_ad)
        RelativeLayout rl_container_ad;
        @BindView(R.id.tv_number_ad)
        TextView tv_number_ad;
        @BindView(R.id.tv_content_ad)
        TextView tv_content_ad;
        @BindView(R.id.relative_01_ad)
        RelativeLayout relative_01_ad;

        public ViewHolder_AD(View itemView) {
            super(itemView);
            // If the ad layout lacks any bound id, binding throws here, when
            // onCreateRealViewHolder creates the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
