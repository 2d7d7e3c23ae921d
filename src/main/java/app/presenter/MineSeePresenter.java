/*
 * Loads the user's "want to see" list one page at a time and deletes single entries, sending the
 * results to a MineSeeView. loadSeeList sends the device token and the page number. Page 1 or
 * lower replaces the view's list, and any later page appends to it. deleteSeeRecord removes one
 * entry by id. On success it updates the view and broadcasts SEE_ADD_DELETE through
 * ChangeBroadcaster so other listeners can react.
 */
package app.presenter;

import android.content.Context;

import com.evmevan.bc8sp0a8d.model.entity.DeleteRecordEntity;
import com.evmevan.bc8sp0a8d.model.entity.MineSeeEntity;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.observer.ChangeBroadcaster;
import app.toast.MainThreadToast;
import app.util.CommonUtil2;
import app.view.MineSeeView;

public class MineSeePresenter extends BasePresenterImpl<MineSeeView> {
    /**
     * Each field holds the most recent parsed reply of its request and is overwritten on every
     * successful callback.
     */
    private MineSeeEntity seeEntity;
    private DeleteRecordEntity deleteRecordEntity;

    @Override
    public void attachView(MineSeeView view) {
        super.attachView(view);
    }

    /**
     * 获取想看列表
     * @param context
     * @param page the page, from 1
     */
    public void loadSeeList(Context context, final int page) {
        JsonParams params = new JsonParams();
        params.put("uid",CommonUtil2.DeviceInfo.getDeviceToken()); // 设备识别码
        // The page number is sent as a string.
        params.put("pi", String.valueOf(page)); // 第几页数据
        HttpClient.request("api_other/other_mysinglelist", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    seeEntity = new JsonParser().parse(result, MineSeeEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    getView().showLoadFailure();
                    return;
                }
                // A successful reply with a null or empty first page shows the empty state, an
                // empty later page the end. A non-1 status or a network failure shows the
                // failure state instead.
                if (seeEntity.getStatus().getSucceed() == 1) {
                    if (seeEntity.getData() != null && seeEntity.getData().size() > 0) {
                        // Any page of 1 or lower, including 0 or negative values, counts as the
                        // first page and replaces the list.
                        if (page <= 1) {
                            getView().showRefreshData(seeEntity.getData());
                        } else {
                            getView().showLoadData(seeEntity.getData());
                        }
                        // A page holds 20 entries; a shorter one is the last.
                        if (seeEntity.getData().size() < 20) {
                            getView().showNoMoreData();
                        }
                    } else if (page <= 1) {
                        getView().showNoData();
                    } else {
                        getView().showNoMoreData();
                    }
                } else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String errorMsg) {
                getView().showLoadFailure();
            }
        });
    }

    /**
     * 删除想看记录
     * @param context
     * @param id
     */
    public void deleteSeeRecord(Context context, String id) {
        JsonParams params = new JsonParams();
        params.put("uid",CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("id", id);
        HttpClient.request("api_other/other_seesingledel", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    // A parse error gets the same network-failure toast as a failed request, so
                    // the user cannot tell the two apart.
                    deleteRecordEntity = new JsonParser().parse(result, DeleteRecordEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    MainThreadToast.showToast("网络连接失败");
                    return;
                }
                // The view is told to drop the entry before the broadcast, and only after the
                // server confirms the delete. On a non-1 status the server's error text is shown
                // as a toast instead.
                if (deleteRecordEntity.getStatus().getSucceed() == 1) {
                    getView().deleteSee();
                    ChangeBroadcaster.getInstance().broadcast("SEE_ADD_DELETE");
                } else {
                    MainThreadToast.showToast(deleteRecordEntity.getStatus().getErrorDesc());
                }
            }

            @Override
            public void onFailured(String errorMsg) {
                MainThreadToast.showToast("网络连接失败");
            }
        });
    }
}
