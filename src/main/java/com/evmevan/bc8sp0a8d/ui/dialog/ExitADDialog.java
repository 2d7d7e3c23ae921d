/*
 * Builds a centred exit dialog at 80% of screen width with cancel and confirm buttons and an
 * optional advert image. initView reads the advert image address and target address from stored
 * settings and shows the image only when both are non-empty. Every tap is forwarded to the
 * listener as onLeft, onRight or onAd, and the dialog itself neither dismisses nor opens anything.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.app.core.AppUtils;

public class ExitADDialog extends BaseDialog implements View.OnClickListener {

    private TextView mtv_cancel, mtv_update;

    private OnButtonClickListener mOnButtonClickListener;

    private ImageView img_ad;

    /**
     * Both start empty and are replaced in initView; an empty value keeps the advert hidden.
     */
    private String imageUrl = "";
    private String adUrl = "";

    public ExitADDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        mtv_cancel = (TextView) mDialog.findViewById(com.app.core.R.id.tv_update_cancel);
        mtv_update = (TextView) mDialog.findViewById(com.app.core.R.id.tv_update_update);
        img_ad = (ImageView) mDialog.findViewById(com.app.core.R.id.img_ad);
        imageUrl = AppUtils.getString2("EXIT_AD_IMAGE_ADDRESS","");
        adUrl = AppUtils.getString2("EXIT_AD_ADDRESS","");

        // The null and length checks treat a missing value like an empty one. A configured image
        // without a target address, or the reverse, leaves the advert hidden.
        if (imageUrl != null && imageUrl.length() > 0 && adUrl != null && adUrl.length() > 0 ){
            img_ad.setVisibility(View.VISIBLE);
            // Glide first shows a 30% scale thumbnail and uses the default drawable while loading
            // or on error. It skips the fade-in, caches the final transformed image on disk and
            // crops it to fill the view.
            Glide.with(mContext)
                    .load(imageUrl)
                    .thumbnail(0.3f)
                    .placeholder(com.app.core.R.drawable.ic_default_horizontal)
                    .error(com.app.core.R.drawable.ic_default_horizontal)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .into(img_ad);
        }else {
            img_ad.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListener() {
        mtv_cancel.setOnClickListener(this);
        mtv_update.setOnClickListener(this);
        // A listener on the hidden image never fires, because a GONE view receives no touches.
        img_ad.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        setContentView(com.app.core.R.layout.view_dialog_exitad);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.core.R.id.tv_update_cancel: {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onLeft();
                }
                break;
            }
            case com.app.core.R.id.tv_update_update: {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onRight();
                }
                break;
            }
            case com.app.core.R.id.img_ad: {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onAd();
                }
                break;
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onLeft();
        void onRight();
        void onAd();
    }
}
