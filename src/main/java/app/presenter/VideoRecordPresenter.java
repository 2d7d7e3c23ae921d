package app.presenter;

import android.app.Activity;
import android.content.Context;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.observer.ChangeBroadcaster;
import app.toast.MainThreadToast;
import app.util.CommonUtil2;
import app.view.VideoResumeView;

import com.evmevan.bc8sp0a8d.model.entity.PublicEntity;
import com.evmevan.bc8sp0a8d.ui.dialog.VipRechargeDialog;

/**
 * 播放记录
 */

public class VideoRecordPresenter extends BasePresenterImpl<VideoResumeView> {

    private PublicEntity recordEntity;

    private Context context;
    private VipRechargeDialog vipDialog;



    @Override
    public void attachView(VideoResumeView view) {
        super.attachView(view);
        if(view instanceof Context)
            this.context=(Context)view;
    }

    //显示信息
    public void showMessage(String msg,String type){
        if(!detached){
            MainThreadToast.showToast(msg);
        }
    }


    //关闭充值对话框
    public void closeDialog(){
        if(vipDialog!=null&&!((Activity)context).isFinishing()&&vipDialog.isShowing()){
            vipDialog.dismissDialog();
        }
    }

    //观看记录
    public void recordVideo(String vid,String pid,String pro,String pl){
        JsonParams jsonParams=new JsonParams();
        jsonParams.put("vid",vid);
        jsonParams.put("pid",pid);
        jsonParams.put("pro",pro);
        jsonParams.put("vl",pl);
        jsonParams.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        jsonParams.put("us", CommonUtil2.DeviceInfo.getOsVersion());
        jsonParams.put("um",CommonUtil2.DeviceInfo.getDeviceModel());

        HttpClient.post("api_other/other_videorecord",jsonParams.getJsonObject(),getClass().getSimpleName(),new ResponseCallback(){

            @Override
            public void onSucceed(String result) {
                try {
                    recordEntity= new JsonParser().parseObject(result,PublicEntity.class);
                }catch (Exception e){
                    LogUtils.printStackTrace(e);
                    return;
                }

                if(recordEntity.getStatus().getSucceed()==1){
                    ChangeBroadcaster.getInstance().broadcast("RECORE_ADD_DELETE");
                }
            }

            @Override
            public void onFailured(String failured) {

            }
        });
    }



}
