/*
 * Shows an update prompt. setDownloadContent fills in the download URL, the force flag and the
 * description from an UpdateEntity. showDialog then either locks the dialog for a forced update or
 * records when it was shown, and the update button hands the URL to DownloadService. Call
 * setDownloadContent before showDialog, because showDialog reads isForceUpdate to decide whether
 * the dialog can be cancelled.
 */
package com.evmevan.bc8sp0a8d.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CommonUtil2;
import app.util.ScreenUtils;

import app.log.LogUtils;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.UpdateEntity;
import com.app.core.service.DownloadService;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {

    private TextView mtv_content;
    private ImageView mtv_cancel;
    private ImageView mtv_sure;
    private String mUrl;
    private boolean isForceUpdate = false; //是否强制更新

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected void initDialog() {
        // Sets the width to 80% of the screen width, so 1080 px gives 864 px.
        setWidth((int)(ScreenUtils.getScreenWidth()*0.8));
        setContentView(R.layout.view_dialog_app_update);
        setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        mtv_content = (TextView) mDialog.findViewById(R.id.tv_download_content);
        mtv_cancel = (ImageView) mDialog.findViewById(R.id.iv_update_x);
        mtv_sure = (ImageView) mDialog.findViewById(R.id.iv_update_update);
    }

    @Override
    public void setListener() {
        mtv_cancel.setOnClickListener(this);
        mtv_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_update_x:
                // During a forced update the close button does nothing, which leaves the update
                // button as the only way out.
                if (!isForceUpdate) {
                    dismissDialog();
                }
                break;
            case R.id.iv_update_update:
                // The URL goes under the "url" key. If setDownloadContent failed before assigning
                // it, null is sent.
                Intent intent = new Intent(mContext, DownloadService.class);
                Bundle bundle = new Bundle();
                bundle.putString("url",mUrl);
                intent.putExtras(bundle);
                intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                mContext.startService(intent);
                // Clears the stored "system_config" preference before the dialog closes.
                AppUtils.removePreference("system_config");
                dismissDialog();
                break;
        }
    }

    @Override
    public void showDialog() {
        if(isForceUpdate){
            mDialog.setCancelable(false);
        }else{
            // A missing key reads as 0, so the first show always stores the current time.
            long updateTime = AppUtils.getLong2("update_time",0L);
            long current = System.currentTimeMillis();
            // 7200 * 1000 = 7,200,000 ms. A show one hour after the stored time leaves it
            // unchanged, while a show three hours after overwrites it.
            if((current - updateTime) > 7200 * 1000){//距上次记录超过两小时则更新时间
                AppUtils.putLong("update_time", current);
            }
        }
        super.showDialog();
    }

    public void setDownloadContent(UpdateEntity info) {
        try {
            // The fields are assigned in order, so an exception from a null link in the chain
            // leaves the earlier fields already set. The exception is logged, not rethrown.
            mUrl = info.getData().getInfo().getAsource();
            isForceUpdate = info.getData().isIsforceupdate();
            String content = info.getData().getInfo().getAdesc();
            // An empty description keeps the text the layout already has.
            if(!TextUtils.isEmpty(content)){
                mtv_content.setText(CommonUtil2.TextUtil.cleanBracketsText(content));
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }

}
