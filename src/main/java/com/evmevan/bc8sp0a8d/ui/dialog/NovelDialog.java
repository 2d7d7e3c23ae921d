/*
 * Shows a full-width sheet at the bottom of the screen with a novel's cover, title, author, status
 * and type, and two actions. setNovelInfo fills the views found in initView, so it must run after
 * initView. A tap on details calls the listener's onLeft and a tap on delete calls onRight, and
 * either tap then dismisses the dialog.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;

public class NovelDialog extends BaseDialog implements View.OnClickListener {

    private ImageView miv_image;
    private TextView mtv_title, mtv_author, mtv_status, mtv_type, mtv_details, mtv_delete;

    private OnButtonClickListener mOnButtonClickListener;

    public NovelDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // These ids belong to the layout set in initDialog, so the lookups succeed only once that
        // layout is in place.
        miv_image = (ImageView) mDialog.findViewById(com.app.core.R.id.iv_dialog_novel_image);
        mtv_title = (TextView) mDialog.findViewById(com.app.core.R.id.tv_dialog_novel_title);
        mtv_author = (TextView) mDialog.findViewById(com.app.core.R.id.tv_dialog_novel_author);
        mtv_status = (TextView) mDialog.findViewById(com.app.core.R.id.tv_dialog_novel_status);
        mtv_type = (TextView) mDialog.findViewById(com.app.core.R.id.tv_dialog_novel_type);
        mtv_details = (TextView) mDialog.findViewById(com.app.core.R.id.tv_dialog_novel_details);
        mtv_delete = (TextView) mDialog.findViewById(com.app.core.R.id.tv_dialog_novel_delete);
    }

    @Override
    public void setListener() {
        mtv_details.setOnClickListener(this);
        mtv_delete.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        setWidth(ScreenUtils.getScreenWidth());
        setContentView(com.app.core.R.layout.view_dialog_novel);
        setGravity(Gravity.BOTTOM);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.core.R.id.tv_dialog_novel_delete: {
                // The listener runs before dismissDialog, so it still sees the dialog open. A
                // missing listener only skips the callback.
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onRight();
                }
                dismissDialog();
                break;
            }
            case com.app.core.R.id.tv_dialog_novel_details: {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onLeft();
                }
                dismissDialog();
                break;
            }
        }
    }

    public void setNovelInfo(NovelShelfEntity.DataBean bean) {
        mtv_title.setText(bean.getMnname());
        // The colour span covers the whole author name, from 0 to its length, and the coloured
        // name is appended after the label string. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge uncoloured.
        SpannableString ss = new SpannableString(bean.getMnauth());
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                com.app.core.R.color.red_normal_transparent)), 0, bean.getMnauth().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mtv_author.setText(TextUtils.concat(AppUtils.getStringById(com.app.core.R.string.novel_details_author), ss));
        // The flag is compared as text, so 0 gives 完结 (finished) whatever its type. Any other
        // value, including null, gives 连载 (ongoing).
        String status = "0".equals(bean.getMnfinish() + "") ? "完结" : "连载";
        mtv_status.setText(TextUtils.concat(AppUtils.getStringById(com.app.core.R.string.novel_details_status), status));
        mtv_type.setText(TextUtils.concat(AppUtils.getStringById(com.app.core.R.string.novel_details_type), bean.getMntype()));
        // The cover is decoded at a square size from getScaled180 and shown first as a 30% scale
        // thumbnail. The vertical default drawable is used while loading or on error.
        Glide.with(miv_image.getContext())
                .load(bean.getMnimg())
                .thumbnail(0.3f)
                .placeholder(com.app.core.R.drawable.ic_default_vertical)
                .error(com.app.core.R.drawable.ic_default_vertical)
                .dontAnimate()
                .centerCrop()
                .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable drawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        return false;
                    }
                }).into(miv_image);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onLeft();

        void onRight();
    }
}
