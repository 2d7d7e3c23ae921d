/*
 * Loads the withdrawal record list for a WithdrawRecordView. loadFundLog requests page 1 with type
 * 2 and the device token, so only the first page is ever fetched. A statusCode of 200 with items
 * shows them, and a 200 with a null or empty list shows the no-data state. Parse errors, other
 * status codes and network failures show load failure.
 */
package app.presenter;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.log.LogUtils;
import app.view.WithdrawRecordView;
import com.evmevan.bc8sp0a8d.model.entity.WithDrawRecordEntity;

/**
 * 类描述：提现记录
 */

public class WithdrawRecordPresenter extends BasePresenterImpl<WithdrawRecordView> {

    /**
     * Last parsed reply; it is replaced only when a parse completes without throwing.
     */
    private WithDrawRecordEntity recordEntity;

    public void loadFundLog() {
        JsonParams params = new JsonParams();
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        // Type 2 and page 1 are fixed, since the method takes no parameters to change them.
        params.put("type", 2);
        params.put("page", 1);

        HttpClient.post("api_member/inquiryFundLog", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    recordEntity = new JsonParser().parse(result, WithDrawRecordEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    getView().showLoadFailure();
                    return;
                }
                if (recordEntity.getStatusCode() == 200) {
                    if (recordEntity.getData() != null && recordEntity.getData().size() > 0) {
                        getView().showRefreshData(recordEntity.getData());
                    } else {
                        getView().showNoData();
                    }
                } else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String message) {
                getView().showLoadFailure();
            }
        });
    }
}
