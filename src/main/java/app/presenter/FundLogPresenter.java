/*
 * Loads the first page of the signed-in user's fund log with one network request and shows the
 * result in a RechargeRecordView.
 */
package app.presenter;

import android.util.Log;

import com.evmevan.bc8sp0a8d.model.entity.RechargeRecordEntity;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import user.UserHelper;
import app.view.RechargeRecordView;

public class FundLogPresenter extends BasePresenterImpl<RechargeRecordView> {

    private RechargeRecordEntity recordEntity;

    /**
     * 资金明细
     */
    public void loadFundLog() {
        // The request always asks for type 1 and page 1 for the session uid, tagged with this
        // class's simple name.
        JsonParams params = new JsonParams();
        params.put("uid", UserHelper.Session.getUid());
        params.put("type", 1);
        params.put("page", 1);
        HttpClient.request("api_member/inquiryFundLog", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String s) {
                Log.e("666", s);
                try {
                    // Each reply replaces recordEntity. A parse error shows the failure state and
                    // stops here.
                    recordEntity = new JsonParser().fromJson(s, RechargeRecordEntity.class);
                } catch (Exception ex) {
                    LogUtils.error(ex);
                    getView().showLoadFailure();
                    return;
                }

                // Only status code 200 counts as success. A non-empty data list is shown, and a
                // null or empty one gives the no-data state. Any other code, or a network failure,
                // gives the failure state.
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
