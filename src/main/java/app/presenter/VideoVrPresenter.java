package app.presenter;

import android.content.Context;
import android.util.Log;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.view.VideoDetailsView;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.VideoDetailsNewEntity;

/**
 * VR详情页
 */

public class VideoVrPresenter extends BasePresenterImpl<VideoDetailsView> {

    private VideoDetailsNewEntity vrDetails;

    //加载详情
    public void loadVrDetails(Context context,String vid){
        JsonParams jsonParams=new JsonParams();
        jsonParams.put("vid",vid);
        jsonParams.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        jsonParams.put("isvip", AppUtils.getBoolean2("is_vip",false));
        jsonParams.put("issvip", AppUtils.getBoolean2("is_svip",false));

        HttpClient.post("api_vsource/vsourcedetailvipVR",jsonParams.getJsonObject(),getClass().getSimpleName(),new ResponseCallback(){

            @Override
            public void onSucceed(String result) {
                Log.e("VR详情",result);
                try {
                    vrDetails= new JsonParser().parseObject(result,VideoDetailsNewEntity.class);
                }catch (Exception e){
                    LogUtils.printStackTrace(e);
                    getView().showFailure();
                    return;
                }

                if(vrDetails.getStatus().getSucceed()==1){
                    if(vrDetails.getData()!=null&&vrDetails.getData().getVd()!=null){
                        getView().showVideoDetails(vrDetails.getData().getVd());

                        //剧集数据
                        if(vrDetails.getData().getVd()!=null){
                            getView().showVideoDrama(vrDetails.getData().getVd());
                        }


                        //插入图片
                        if(vrDetails.getData().getVd().getImglist()!=null&&vrDetails.getData().getVd().getImglist().size()>0){
                            getView().showVideoImages(vrDetails.getData().getVd().getImglist());
                        }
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
}
