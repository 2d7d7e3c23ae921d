/*
 * Shows a menu entry made of an image and a caption, both taken from the view_menu layout that the
 * constructors inflate straight into this LinearLayout. setMenu fills the caption and hands the
 * image URL to Glide. Glide first loads a reduced thumbnail and shows a placeholder drawable while
 * loading and on failure. The result is scaled to a screen-width square and cropped to the centre.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import com.app.core.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

public class MenuLayout extends LinearLayout {
    private ImageView imageView;
    private TextView textView;

    public MenuLayout(Context context) {
        super(context);
        initView();
        initData();
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is missing, nothing is inflated and both view fields stay null,
        // so a later setMenu call would fail on them.
        if (inflate != null) {
            View view = inflate.inflate(R.layout.view_menu, this);
            imageView = view.findViewById(R.id.iv_menu_image);
            textView = view.findViewById(R.id.tv_menu_text);
        }
    }

    private void initData() {

    }

    /**
     * 设置菜单资料，如果不需要显示文字
     * 就传入null
     */
    public void setMenu(String imageUrl, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        // An empty or null URL returns before Glide is called, so the image view keeps whatever it
        // showed before.
        if (TextUtils.isEmpty(imageUrl))
            return;
        Glide
                .with(imageView.getContext()).load(imageUrl)
                .thumbnail(0.3f)
                .placeholder(R.drawable.ic_pre2_load_img).error(R.drawable.ic_pre2_load_img).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT).override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth()).centerCrop()
                .listener(new RequestListener() {
                    // Both callbacks return false, which lets Glide carry on with its own
                    // handling, so the error drawable or the loaded image is still set on the
                    // view.
                    @Override
                    public boolean onException(Exception e, Object o, Target target, boolean z) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object o, Object o2, Target target, boolean z, boolean z2) {
                        return false;
                    }
                }).into(imageView);
    }
}
