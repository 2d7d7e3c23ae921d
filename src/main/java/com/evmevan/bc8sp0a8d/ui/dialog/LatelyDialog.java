/*
 * Presents recent videos as one featured item with image, title, score and text, plus a
 * four-column grid of further items. A refresh button cycles through the list in groups of five.
 * setLatelyList copies the caller's list into mlist and fills mlist_e, the adapter's backing list,
 * with up to five items. showData then pops the first of these into the featured area, so the grid
 * shows the rest. Tapping the featured image opens a details screen for its id, and showDialog
 * lets the dialog appear at most once a day.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;

import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.LatelyEntity;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsAct;
import com.evmevan.bc8sp0a8d.ui.VideoDetailsNewAct;
import com.evmevan.bc8sp0a8d.ui.adapter.LatelyAdapter;

import java.util.ArrayList;
import java.util.List;

public class LatelyDialog extends BaseDialog implements View.OnClickListener {

    private ImageView miv_image, miv_cancel, miv_refresh;
    private TextView mtv_title, mtv_score, mtv_content;
    private RecyclerView mrv_container;
    /**
     * mlist holds the full list in rotating order. mlist_e is shared with the adapter, so changes
     * to it reach the grid on notifyDataSetChanged.
     */
    private List<LatelyEntity.DataBean> mlist = new ArrayList<>();
    private List<LatelyEntity.DataBean> mlist_e = new ArrayList<>();
    private LatelyAdapter mAdapter;
    /**
     * Id and free flag of the featured item, set by showData and read when the featured image is
     * tapped.
     */
    private String mId = null;
    private String mIsfree = null;

    private LatelyDialog.OnButtonClickListener mOnButtonClickListener;

    public LatelyDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        miv_cancel = (ImageView) mDialog.findViewById(com.app.core.R.id.iv_lately_cancel);
        miv_image = (ImageView) mDialog.findViewById(com.app.core.R.id.iv_lately_video);
        mtv_title = (TextView) mDialog.findViewById(com.app.core.R.id.tv_lately_title);
        mtv_score = (TextView) mDialog.findViewById(com.app.core.R.id.tv_lately_score);
        mtv_content = (TextView) mDialog.findViewById(com.app.core.R.id.tv_lately_content);
        mrv_container = (RecyclerView) mDialog.findViewById(com.app.core.R.id.rv_lately_container);
        miv_refresh = (ImageView) mDialog.findViewById(com.app.core.R.id.iv_lately_refresh);

        // 根据屏幕宽度计算视频图片的宽高
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // For a 1080-pixel screen the image is 864 pixels wide and (int)(864 × 0.583) = 503 pixels
        // high.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        params.height = (int) (params.width * 0.583);
        miv_image.setLayoutParams(params);

        // 设置RecyclerView
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        mrv_container.setHasFixedSize(true);
        mrv_container.setLayoutManager(manager);
    }

    @Override
    public void setListener() {
        miv_cancel.setOnClickListener(this);
        miv_image.setOnClickListener(this);
        miv_refresh.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        setContentView(com.app.core.R.layout.view_dialog_lately);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.core.R.id.iv_lately_cancel: {
                dismissDialog();
                break;
            }
            case com.app.core.R.id.iv_lately_refresh: {
                // Each tap moves the first five items of mlist to its end and copies them, in
                // order, into mlist_e. With seven items a to g, the first tap takes a to e and
                // leaves f, g, a, b, c, d, e, so the next tap takes f, g, a, b, c. With fewer than
                // five items the tap does nothing.
                if (mlist.size() >= 5) {
                    mlist_e.clear();
                    for (int i = 0; i < 5; i++) {
                        LatelyEntity.DataBean bean = mlist.get(0);
                        mlist.remove(0);
                        mlist.add(bean);
                        mlist_e.add(bean);
                    }

                    showData();
                }
                break;
            }
            case com.app.core.R.id.iv_lately_video: {
                // An isfree value of "1", in any case, opens the newer details screen and anything
                // else opens the other one. An empty id means no navigation.
                if (!TextUtils.isEmpty(mId)) {
                    if ("1".equalsIgnoreCase(mIsfree)) {
                        VideoDetailsNewAct.startAction(mContext, mId);
                    } else {
                        VideoDetailsAct.startAction(mContext, mId);
                    }

                }
                break;
            }
        }
    }

    @Override
    public void showDialog() {
        long oldTime = AppUtils.getLong2("latest_time", 0L);
        long currentTime = System.currentTimeMillis();
        // 24 hours is 86,400,000 ms. The timestamp is saved before showing, and with no saved time
        // the default of 0 lets the first call through. A clock set backwards gives a negative
        // gap, so nothing is shown.
        if (currentTime - oldTime > 1000 * 60 * 60 * 24) {
            AppUtils.putLong("latest_time", currentTime);
            super.showDialog();
        }
    }

    public void setLatelyList(List<LatelyEntity.DataBean> list) {
        // An empty list returns early and leaves the adapter unset. The refresh branch needs five
        // items in mlist, which only this method supplies, so refresh cannot reach showData
        // without an adapter.
        int size = list.size();
        if (size == 0)
            return;
        mAdapter = new LatelyAdapter(mContext, mlist_e);
        mrv_container.setAdapter(mAdapter);
        mlist.clear();
        mlist.addAll(list);
        // At most five items go into mlist_e: one for the featured area and up to four for one
        // grid row.
        int max = size >= 5 ? 5 : size;
        for (int i = 0; i < max; i++) {
            mlist_e.add(mlist.get(i));
        }
        showData();
    }

    private void showData() {
        // mlist_e must hold at least one item here; both callers add between one and five items
        // before calling.
        LatelyEntity.DataBean bean = mlist_e.get(0);
        mlist_e.remove(0);
        Glide.with(miv_image.getContext())
                .load(bean.getAlertimgv())
                .override(ScreenUtils.getScaled180(), ScreenUtils.getScaled180())
                .thumbnail(0.3f)
                .placeholder(com.app.core.R.drawable.ic_default_horizontal)
                .error(com.app.core.R.drawable.ic_default_horizontal)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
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
        mtv_content.setText(bean.getAlertext());
        mtv_score.setText(bean.getAlertscore());
        mtv_title.setText(bean.getAlertname());
        mId = bean.getAlertid() + "";
        mIsfree = bean.getIsfree() + "";
        mAdapter.notifyDataSetChanged();
    }

    public void setOnButtonClickListener(LatelyDialog.OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onLeft();

        void onRight();
    }
}
