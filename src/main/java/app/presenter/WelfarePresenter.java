package app.presenter;

import android.content.Context;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.view.WealTabView;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.TabWealEntity;

/**
 * 妹子福利页
 */

public class WelfarePresenter extends BasePresenterImpl<WealTabView> {

    private TabWealEntity welfareEntity;
    //总条数
    public  int totalCount=0;

    @Override
    public void attachView(WealTabView view) {
        super.attachView(view);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    //加载福利数据
    public void loadWelfare(Context context,final int curPage){
        JsonParams jsonParams=new JsonParams();
        jsonParams.put("pi",curPage);
        jsonParams.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());

        HttpClient.post("api_welfare/revisionwelfareshoplist",jsonParams.getJsonObject(),context.getClass().getSimpleName(),new ResponseCallback(){

            @Override
            public void onSucceed(String result) {
                try {
                    welfareEntity= new JsonParser().parseObject(result,TabWealEntity.class);
                }catch (Exception e){
                    LogUtils.printStackTrace(e);
                    getView().showLoadFailure();
                    return;
                }

                if(welfareEntity.getStatus().getSucceed()==1){
                    if(welfareEntity.getPaginated()!=null){
                        totalCount=welfareEntity.getPaginated().getTotal();
                    }
                    if(welfareEntity.getData()!=null){
                        AppUtils.getBoolean2("is_vip",welfareEntity.getData().isIsvip());

                        //banner数据
                        if(curPage==1){
                            if(welfareEntity.getData().getBlist()!=null&&welfareEntity.getData().getBlist().size()>0){
                                getView().showSlider(welfareEntity.getData().getBlist());
                            }

                            if(welfareEntity.getData().getWlist()!=null&&welfareEntity.getData().getWlist().size()>0){
                                getView().showRefreshData(welfareEntity.getData().getWlist());
                            }

                        }else {
                            if(welfareEntity.getData().getWlist()!=null&&welfareEntity.getData().getWlist().size()>0){
                                getView().showLoadData(welfareEntity.getData().getWlist());
                            }
                        }
                    }else {
                        getView().showNoData();
                    }
                }else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String failured) {
                if(getView()!=null){
                    getView().showLoadFailure();
                }
            }
        });
    }
}
