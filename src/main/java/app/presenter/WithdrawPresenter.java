package app.presenter;

import android.text.TextUtils;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.observer.ChangeBroadcaster;
import app.toast.MainThreadToast;
import app.util.CommonUtil2;
import app.view.CloseActivityView;

import com.evmevan.bc8sp0a8d.model.entity.AddWithDrawEntity;

import java.math.BigInteger;

/**
 * 提现申请
 */

public class WithdrawPresenter extends BasePresenterImpl<CloseActivityView> {

    private AddWithDrawEntity withdrawResult;

    public void submitWithdraw(String wname,String wphone,String wbank,String wcount,String wvip){
        JsonParams jsonParams=new JsonParams();
        jsonParams.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        jsonParams.put("name",wname);
        jsonParams.put("phone",wphone);
        jsonParams.put("account",wbank);
        jsonParams.put("money",""+new BigInteger(wcount).multiply(BigInteger.valueOf(100)));
        jsonParams.put("desc",wvip);

        HttpClient.post("api_member/addWithdraw",jsonParams.getJsonObject(),getClass().getSimpleName(),new ResponseCallback(){

            @Override
            public void onSucceed(String result) {
                try {
                    withdrawResult= new JsonParser().parseObject(result,AddWithDrawEntity.class);
                }catch (Exception e){
                    LogUtils.printStackTrace(e);
                    MainThreadToast.showToast("网络错误～");
                    return;
                }

                if(withdrawResult.getStatusCode()==200){
                    MainThreadToast.showToast("提交申请成功～");
                    //发送广播
                    ChangeBroadcaster.getInstance().broadcast("WITHDRAW_APLLLY_SUCCESS");
                    getView().closeActivity();
                }else {
                    if(!TextUtils.isEmpty(withdrawResult.getMsg())){
                        MainThreadToast.showToast(""+withdrawResult.getMsg());
                    }else {
                        MainThreadToast.showToast("提交申请失败");
                    }
                }
            }

            @Override
            public void onFailured(String failured) {
                MainThreadToast.showToast("网络错误～");
            }
        });

    }

}
