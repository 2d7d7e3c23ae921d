/*
 * Fetches the member's balance for a MoneyView: loadBalance posts the device token as "uid" to the
 * member-info endpoint, parses the reply and passes the balance to the view only when statusCode
 * is 200 and data is present. Parse errors are only logged, other status codes are ignored, and
 * network failures do nothing, so on any failure the view is left as it was.
 */
package app.presenter;

import android.content.Context;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.log.LogUtils;
import app.view.MoneyView;
import com.evmevan.bc8sp0a8d.model.entity.BalanceWithdrawEntity;

/**
 * 类描述：我的余额
 */

public class BalancePresenter extends BasePresenterImpl<MoneyView> {

    /**
     * Holds the last parsed reply; it is replaced only when a parse completes without throwing.
     */
    private BalanceWithdrawEntity balanceEntity;

    public void loadBalance(Context context) {
        JsonParams params = new JsonParams();
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());

        HttpClient.post("api_member/memberInfo", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    balanceEntity = new JsonParser().parse(result, BalanceWithdrawEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    return;
                }
                if (balanceEntity.getStatusCode() == 200) {
                    if (balanceEntity.getData() != null) {
                        getView().showMoney(balanceEntity.getData().getBalance());
                    }
                }
            }

            @Override
            public void onFailured(String message) {

            }
        });
    }
}
