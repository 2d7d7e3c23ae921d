/*
 * Supplies the pages of a ViewPager, one zoomable PhotoView per WealDetailsEntity.DataBean, with
 * the item's wname as the page title. instantiateItem builds a RelativeLayout around a PhotoView,
 * starts a Glide load of wimg and adds the layout to the container. destroyItem removes that
 * layout. isViewFromObject matches pages by identity because the returned key is the view itself.
 */
package com.evmevan.bc8sp0a8d.ui.adapter;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.evmevan.bc8sp0a8d.model.entity.WealDetailsEntity;
import com.app.core.photos.PhotoView;
import com.app.core.R;

import java.util.ArrayList;
import java.util.List;

public class WealDetailsAdapter extends PagerAdapter {

    /**
     * The constructor replaces this initial list with the caller's list as given, so null breaks
     * getCount, and later changes to the list need notifyDataSetChanged.
     */
    private List<WealDetailsEntity.DataBean> mDatas = new ArrayList<>();
    private Context mContext;
    private View.OnClickListener mOnClickListener;

    public WealDetailsAdapter(List<WealDetailsEntity.DataBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).getWname();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

        RelativeLayout view = new RelativeLayout(container.getContext());
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final PhotoView photoView = new PhotoView(container.getContext());
        view.addView(photoView, params);
        // The listener is read when a page is created, so pages built before setOnClickListener
        // keep the earlier listener or none.
        photoView.setOnClickListener(mOnClickListener);
        WealDetailsEntity.DataBean entity = mDatas.get(position);
        // skipMemoryCache keeps these full photos out of Glide's memory cache while the resized
        // result is still cached on disk. The size comes from the photo setting, not the list
        // setting.
        Glide.with(photoView.getContext()).load(entity.getWimg())
                .thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_horizontal)
                .error(R.drawable.ic_default_horizontal)
                .dontAnimate()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(ScreenUtils.getPhotoImageSize(), ScreenUtils.getPhotoImageSize())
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
                .into(photoView);
        // PagerAdapter expects instantiateItem to add the page to the container and return the
        // object used as its key.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Returns the same wimg that is loaded into the page at this position.
     */
    public String getPageUrl(int position) {
        return mDatas.get(position).getWimg();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
