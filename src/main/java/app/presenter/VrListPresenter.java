/*
 * Loads pages of VR video sources by page number, sending the VR source type and the device token,
 * and reports the outcome to a VrListView. A reply counts as successful only when its statusCode
 * is 200. Page 1 either refreshes the list or shows the empty state, and any other page either
 * appends items or marks the end of the list. Parse errors, other status codes and network
 * failures show a load failure.
 */
package app.presenter;

import android.content.Context;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.view.VrListView;
import com.evmevan.bc8sp0a8d.model.entity.TabVRListEntity;

public class VrListPresenter extends BasePresenterImpl<VrListView> {

    /**
     * Last parsed response, overwritten by each callback.
     */
    private TabVRListEntity vrListEntity;
    /**
     * This class only ever sets the flag to true, when a page other than 1 comes back empty, and
     * nothing here resets it.
     */
    public boolean reachedEnd = false;

    public void loadVrList(Context context, final int page) {

        JsonParams params = new JsonParams();
        params.put("page", page);
        params.put("vsourcetype", "VR");
        params.put("usertoken", CommonUtil2.DeviceInfo.getDeviceToken());

        // The request tag is the context's class name, not the presenter's.
        HttpClient.request("api_vsource/getvsourcelist", params.getJsonObject(), context.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String response) {

                try {
                    vrListEntity = new JsonParser().parse(response, TabVRListEntity.class);
                } catch (Exception e) {
                    LogUtils.logException(e);
                    getView().showLoadFailure();
                    return;
                }

                if (vrListEntity.getStatusCode() == 200) {
                    // Only page 1 is treated as a refresh, so page 0 would take the append branch.
                    if (page == 1) {
                        if (vrListEntity.getData() != null && vrListEntity.getData().size() > 0) {
                            getView().showRefreshData(vrListEntity.getData());
                        } else {
                            getView().showNoData();
                        }
                    } else {
                        if (vrListEntity.getData() != null && vrListEntity.getData().size() > 0) {
                            getView().showLoadData(vrListEntity.getData());
                        } else {
                            reachedEnd = true;
                            getView().showNoMoreData();
                        }
                    }
                } else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String error) {
                // Before reporting a network failure, the callback checks that a view is still
                // attached.
                if (getView() != null) {
                    getView().showLoadFailure();
                }
            }
        });
    }
}
