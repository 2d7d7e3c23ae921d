package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.observer.ChangeBroadcaster;
import app.util.CommonUtil2;
import app.view.VideoAdView;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.GetAdEntity;
import com.evmevan.bc8sp0a8d.model.entity.PublicEntity;
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsEntity;
import com.app.core.service.DownloadService;

/**
 * 详情页
 */

public class VideoDetailsPresenter extends BasePresenterImpl<VideoAdView> {

    private VideoDetailsEntity detailsEntity;

    private PublicEntity followEntity;

    private String downloadUrl;
    private String downloadName;
    private String downloadAid;

    private GetAdEntity adEntity;

    @Override
    public void attachView(VideoAdView view) {
        super.attachView(view);
    }


    //下载当前视频
    public void downloadCurrent(Context context){
        if(TextUtils.isEmpty(downloadUrl)||TextUtils.isEmpty(downloadName))return ;

        //启动下载服务
        Intent intentService = new Intent(context, DownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", downloadUrl);
        bundle.putString("name", downloadName);
        bundle.putString("aid", downloadAid);

        intentService.putExtras(bundle);
        intentService.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
        context.startService(intentService);
    }

    //下载视频
    public void downloadVideo(Context context,String downUrl,String downName,String aid){
        if(TextUtils.isEmpty(downUrl)||TextUtils.isEmpty(downName)||TextUtils.isEmpty(aid))return ;

        //启动下载服务
        Intent intentService = new Intent(context, DownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", downUrl);
        bundle.putString("name", downName);
        bundle.putString("aid", aid);

        //来源
        bundle.putString("download_source","0");

        intentService.putExtras(bundle);
        intentService.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
        context.startService(intentService);
    }

    //加载影片详情数据
    public void loadVideoDetails(Context context,String vid){
        JsonParams jsonParams=new JsonParams();
        jsonParams.put("vid",vid);
        jsonParams.put("uid",CommonUtil2.DeviceInfo.getDeviceToken());
        jsonParams.put("isvip",AppUtils.getBoolean2("is_vip",false));
        jsonParams.put("issvip",AppUtils.getBoolean2("is_svip",false));

        HttpClient.post("api_vsource/vsourcedetail",jsonParams.getJsonObject(),getClass().getSimpleName(),new ResponseCallback(){

            @Override
            public void onSucceed(String result) {
                try {
                    detailsEntity= new JsonParser().parseObject(result,VideoDetailsEntity.class);
                }catch (Exception e){
                    LogUtils.printStackTrace(e);
                    getView().showFailure();
                    return;
                }

                if(detailsEntity.getStatus().getSucceed()==1){
                    if(detailsEntity.getData()!=null){
                        if(detailsEntity.getData().getVd()!=null){
                            getView().showVideoDetails(detailsEntity.getData().getVd());

                            //剧集数据
                            if(detailsEntity.getData().getVd()!=null){
                                getView().showVideoDrama(detailsEntity.getData().getVd());
                            }
                        }

                        //app广告
                        if(detailsEntity.getData().getSad()!=null){
                            downloadUrl=detailsEntity.getData().getSad().getSapk();
                            downloadName=detailsEntity.getData().getSad().getSname();
                            downloadAid=""+detailsEntity.getData().getSad().getSid();

                            getView().showAppAds(detailsEntity.getData().getSad());
                        }

                        if(detailsEntity.getData().getClist()!=null&&detailsEntity.getData().getClist().size()>0){
                            getView().showVideoList(detailsEntity.getData().getClist());
                        }

                        //展示广告
                        getView().showImageAds(detailsEntity.getData().getShopad());
                    }

                }else {
                    getView().showError();
                }
            }

            @Override
            public void onFailured(String failured) {
                getView().showFailure();
            }
       });
    }

    //收藏或取消收藏
    public void followVideo(Context context,String vid,final String type){
        JsonParams jsonParams=new JsonParams();
        jsonParams.put("vid",vid);
        jsonParams.put("t",type);
        jsonParams.put("uid",CommonUtil2.DeviceInfo.getDeviceToken());
        jsonParams.put("us",CommonUtil2.DeviceInfo.getDeviceModel());
        jsonParams.put("um",CommonUtil2.DeviceInfo.getDeviceModel());

        HttpClient.post("api_other/other_seesingle",jsonParams.getJsonObject(),getClass().getSimpleName(),new ResponseCallback(){

            @Override
            public void onSucceed(String result) {
                try {
                    followEntity= new JsonParser().parseObject(result,PublicEntity.class);
                }catch (Exception e){
                    LogUtils.printStackTrace(e);
                    return;
                }

                if(followEntity.getStatus().getSucceed()==1){
                    if("0".equalsIgnoreCase(type)){
                        ChangeBroadcaster.getInstance().broadcast("SEE_ADD_DELETE");
                        getView().showFollow(false);
                    }else {
                        ChangeBroadcaster.getInstance().broadcast("SEE_ADD_DELETE");
                        getView().showFollow(true);
                    }
                }
            }

            @Override
            public void onFailured(String failured) {

            }
        });
    }

    //获取广告
    public void loadAd(Context context){
        JsonParams jsonParams=new JsonParams();
        jsonParams.put("TypeId", 12);

        HttpClient.post("api_ad/get_ab",jsonParams.getJsonObject(),getClass().getSimpleName(),new ResponseCallback(){

            @Override
            public void onSucceed(String result) {
                try {
                    adEntity= new JsonParser().parseObject(result,GetAdEntity.class);
                }catch (Exception e){
                    LogUtils.printStackTrace(e);
                    return;
                }

                if(adEntity.getStatus().getSucceed()==1){
                    if(adEntity.getData()!=null){
                        getView().showADSuccess(adEntity.getData());
                    }
                }

            }

            @Override
            public void onFailured(String failured) {

            }
        });
    }

}
