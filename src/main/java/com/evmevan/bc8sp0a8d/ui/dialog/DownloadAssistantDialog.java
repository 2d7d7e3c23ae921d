/*
 * Shows a centred dialog at 80% of screen width that touching outside cannot cancel. Its single
 * button's tap is passed to the caller's listener as onRight, and the dialog does not dismiss
 * itself.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.util.ScreenUtils;

public class DownloadAssistantDialog extends BaseDialog implements View.OnClickListener {

    private TextView mtv_update;

    private OnButtonClickListener mOnButtonClickListener;

    public DownloadAssistantDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The id belongs to the layout set in initDialog, so this lookup only succeeds once that
        // layout is in place.
        mtv_update = (TextView) mDialog.findViewById(com.app.core.R.id.tv_update_update);

    }

    @Override
    public void setListener() {
        mtv_update.setOnClickListener(this);
    }

    @Override
    protected void initDialog() {
        // For a 1080-pixel-wide screen this gives 1080 × 0.8 = 864 pixels.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        setContentView(com.app.core.R.layout.view_dialog_assistant);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.core.R.id.tv_update_update: {
                // Taps made before a listener is set are dropped.
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onRight();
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
    }
}
