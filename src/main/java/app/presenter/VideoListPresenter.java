/*
 * Loads paged video lists for a KindListView. loadVideoList posts the page, token and name to the
 * VIP video page endpoint, logs the raw reply and parses it. It then routes the result by page:
 * page 1 or less replaces the list, and later pages are sent through a separate view call. Parse
 * errors, non-200 status codes and network failures all report load failure.
 */
package app.presenter;

import android.content.Context;
import android.util.Log;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.log.LogUtils;
import app.view.KindListView;
import com.evmevan.bc8sp0a8d.model.entity.KindListEntity;

public class VideoListPresenter extends BasePresenterImpl<KindListView> {

    /**
     * Last parsed page; it is replaced on every parse that completes without throwing.
     */
    private KindListEntity kindListEntity;

    /**
     * villageId is sent as "name", the token under "usertoken", and the page (from 1) as a string.
     */
    public void loadVideoList(Context context, String villageId, final int page) {
        JsonParams params = new JsonParams();
        params.put("page", String.valueOf(page));
        params.put("usertoken", CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("name", villageId);

        HttpClient.post("api_vip/getviodepage", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                // Writes the whole raw response to the Android error log under the tag "结果" on
                // every success callback.
                Log.e("结果",result);

                try {
                    kindListEntity = new JsonParser().parse(result, KindListEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    getView().showLoadFailure();
                    return;
                }
                // Success is statusCode 200. An empty first page shows no data, an empty later
                // page no-more-data, not failure.
                if (kindListEntity.getStatusCode() == 200) {
                    if (kindListEntity.getData() != null && kindListEntity.getData().size() > 0) {
                        // Example: page 1 with 10 items calls showRefreshData, while page 3 with
                        // 10 items calls showLoadData instead.
                        if (page <= 1) getView().showRefreshData(kindListEntity.getData());
                        else getView().showLoadData(kindListEntity.getData());
                    } else if (page <= 1) {
                        getView().showNoData();
                    } else {
                        getView().showNoMoreData();
                    }
                } else {
                    // Any statusCode other than 200 counts as failure, whatever data the reply
                    // holds.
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
