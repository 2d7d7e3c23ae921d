/*
 * Sends the user's contact details and feedback text to the server and drives a RequestSuccessView
 * from the reply. submitSeekRequest shows the view's loading indicator first. Every reply path it
 * handles (parse error, non-1 status, network failure, success) calls hideLoading again. Only a
 * parsed reply whose succeed flag is 1 also calls showRequestSuccess and shows the success toast.
 * The callbacks reach the view through getView(), so the view is expected to be attached through
 * attachView before the request is sent.
 */
package app.presenter;

import android.content.Context;

import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.MineCustomEntity;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.toast.MainThreadToast;
import app.util.CommonUtil2;
import app.view.RequestSuccessView;

public class CustomerServicePresenter extends BasePresenterImpl<RequestSuccessView> {

    /**
     * Holds the most recently parsed reply. Each successful callback overwrites it, and it is only
     * read inside that same callback.
     */
    private MineCustomEntity customerEntity;

    @Override
    public void attachView(RequestSuccessView view) {
        super.attachView(view);
    }

    /**
     * 提交客服反馈和求片反馈
     * @param context
     * @param txtContact
     * @param txtRemark
     */
    public void submitSeekRequest(Context context, String txtContact, String txtRemark) {
        // The indicator goes up before the request is built, which is why every branch of both
        // callbacks below takes it down again.
        getView().getVDelegate().showLoading();
        JsonParams params = new JsonParams();
        params.put("ct",txtContact); // 连接方式
        params.put("lk",txtRemark); // 反馈内容
        params.put("uid","2"); // 固定值
        params.put("us",CommonUtil2.DeviceInfo.getDeviceToken()); // 设备识别码
        params.put("um",CommonUtil2.DeviceInfo.getOsVersion()); // 系统版本号
        params.put("t",CommonUtil2.DeviceInfo.getDeviceModel()); // 手机品牌
        HttpClient.request("api_other/other_seek", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    // If parsing throws, the method returns before the status check, so that check
                    // never reads a reply this call failed to parse.
                    customerEntity = new JsonParser().parse(result, MineCustomEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    getView().getVDelegate().hideLoading();
                    return;
                }
                // Only a succeed value of 1 counts as success. Any other value just hides loading,
                // with no message to the user.
                if (customerEntity.getStatus().getSucceed() == 1) {
                    getView().getVDelegate().hideLoading();
                    getView().showRequestSuccess();
                    MainThreadToast.showToastById(R.string.customer_request_success);
                } else {
                    getView().getVDelegate().hideLoading();
                }
            }

            @Override
            public void onFailured(String errorMsg) {
                getView().getVDelegate().hideLoading();
            }
        });
    }

}
