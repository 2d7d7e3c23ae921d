/*
 * Loads welfare detail items for a WealDetailsView. loadDetails posts the given num as "id"
 * together with the device token, OS version and device model. It shows the parsed list only when
 * succeed is 1 and the list is non-empty. Non-success replies, empty lists and network failures
 * all leave the view untouched.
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
import app.view.WealDetailsView;
import com.evmevan.bc8sp0a8d.model.entity.WealDetailsEntity;

/**
 * 类描述：福利详情
 */

public class WelfareDetailsPresenter extends BasePresenterImpl<WealDetailsView> {

    /**
     * Last parsed details reply; it is replaced only when a parse completes without throwing.
     */
    private WealDetailsEntity detailsEntity;

    /**
     * Only delegates to the base class and adds no behaviour of its own.
     */
    @Override
    public void attachView(WealDetailsView view) {
        super.attachView(view);
    }

    public void loadDetails(Context context, String num) {
        JsonParams params = new JsonParams();
        params.put("id", num);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("us", CommonUtil2.DeviceInfo.getOsVersion());
        params.put("um", CommonUtil2.DeviceInfo.getDeviceModel());

        HttpClient.post("api_welfare/welfaredetails", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    detailsEntity = new JsonParser().parse(result, WealDetailsEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                }
                if (detailsEntity.getStatus().getSucceed() == 1) {
                    if (detailsEntity.getData() != null && detailsEntity.getData().size() > 0) {
                        // Passes the whole list at once as refresh data, since this request has no
                        // paging.
                        getView().showRefreshData(detailsEntity.getData());
                    }
                }
            }

            @Override
            public void onFailured(String message) {

            }
        });
    }
}
