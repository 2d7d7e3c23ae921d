package app.presenter;

import android.content.Context;
import android.util.Log;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.DataStore;
import app.view.VaultFilterView;

import com.evmevan.bc8sp0a8d.model.entity.VaultEntity;
import com.evmevan.bc8sp0a8d.model.entity.VaultListEntity;

/**
 * 名库筛选子页
 */

public class VaultPresenter extends BasePresenterImpl<VaultFilterView> {

    //类型
    private VaultEntity vaultEntity;

    //筛选
    private VaultListEntity vaultListEntity;

    public int totalCount=-1;


    @Override
    public void attachView(VaultFilterView view) {
        super.attachView(view);
    }

    //加载筛选条件
    public void loadVaultTypes(Context context,String type){
        //名库文件
        String vaultKey="";
        if(type.equalsIgnoreCase("1")){
            vaultKey="vault_film";
        }else if(type.equalsIgnoreCase("2")){
            vaultKey="vault_tv";
        }else if(type.equalsIgnoreCase("3")){
            vaultKey="vault_variety";
        }else if(type.equalsIgnoreCase("4")){
            vaultKey="vault_anime";
        }

        if(vaultKey!=null&&vaultKey.length()>0){
            String vault= DataStore.readFile(context,vaultKey);

            try {
                vaultEntity=new JsonParser().parseObject(vault,VaultEntity.class);
            }catch (Exception e){
                LogUtils.printStackTrace(e);
            }

            if(vaultEntity.getData()!=null){
                //类型
                if(vaultEntity.getData().getClist()!=null&&vaultEntity.getData().getClist().size()>0){
                    getView().showTypeList(vaultEntity.getData().getClist());
                }

                //地区
                if(vaultEntity.getData().getAlist()!=null&&vaultEntity.getData().getAlist().size()>0){
                    getView().showAreaList(vaultEntity.getData().getAlist());
                }

                //年份
                if(vaultEntity.getData().getYlist()!=null&&vaultEntity.getData().getYlist().size()>0){
                    getView().showYearList(vaultEntity.getData().getYlist());
                }

            }

        }else {
            Log.e("....","读取文件失败...");
        }
    }


    //筛选
    public void searchVault(Context context,String pid,String id,String area,String year,final int curPage){
        JsonParams jsonParams=new JsonParams();
        jsonParams.put("pid",pid);
        jsonParams.put("id",id);
        jsonParams.put("area",area);
        jsonParams.put("year",year);
        jsonParams.put("pi",curPage);

        HttpClient.post("api_search/searchvsourcelist",jsonParams.getJsonObject(),getClass().getSimpleName(),new ResponseCallback(){

            @Override
            public void onSucceed(String result) {
                try {
                    vaultListEntity= new JsonParser().parseObject(result,VaultListEntity.class);
                }catch (Exception e){
                    LogUtils.printStackTrace(e);
                    getView().showLoadFailure();
                    return;
                }

                if(vaultListEntity.getStatus().getSucceed()==1){
                    totalCount=vaultListEntity.getPaginated().getTotal();
                    // a first page with no match still replaces the list (the filter rows stay)
                    if(vaultListEntity.getData()!=null&&(vaultListEntity.getData().size()>0||curPage<=1)){
                        if(curPage<=1){
                            getView().showRefreshData(vaultListEntity.getData());
                        }else {
                            getView().showLoadData(vaultListEntity.getData());
                        }
                    }else {
                        getView().showNoMoreData();
                    }
                }else {
                    //没有更多数据
                    getView().showNoMoreData();
                }
            }

            @Override
            public void onFailured(String failured) {
                getView().showLoadFailure();
            }
        });
    }
}
