/*
 * Loads the user's video watch history and deletes single entries, sending the results to a
 * MineRecordView. loadVideoRecords fetches the whole list in one unpaged request tied to the
 * device token. deleteVideoRecord removes one entry by id. On success it updates the view and
 * broadcasts RECORE_ADD_DELETE so other listeners can react.
 */
package app.presenter;

import android.content.Context;

import com.evmevan.bc8sp0a8d.model.entity.DeleteRecordEntity;
import com.evmevan.bc8sp0a8d.model.entity.MineRecordEntity;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.observer.ChangeBroadcaster;
import app.toast.MainThreadToast;
import app.util.CommonUtil2;
import app.view.MineRecordView;

public class VideoRecordPresenter2 extends BasePresenterImpl<MineRecordView> {

    /**
     * Each field holds the most recent parsed reply of its request and is overwritten on every
     * successful callback.
     */
    private MineRecordEntity recordEntity;
    private DeleteRecordEntity deleteRecordEntity;

    @Override
    public void attachView(MineRecordView view) {
        super.attachView(view);
    }

    /**
     * 获取观看记录列表
     * @param context
     */
    public void loadVideoRecords(Context context) {
        JsonParams params = new JsonParams();
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        // The request carries no page number, so every non-empty reply replaces the view's list
        // and showNoMoreData is never called.
        HttpClient.request("api_other/other_videorecordlist", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    recordEntity = new JsonParser().parse(result, MineRecordEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    getView().showLoadFailure();
                    return;
                }
                // A non-1 status, a parse error and a network failure all end in showLoadFailure.
                // A successful reply with a null or empty list ends in showNoData.
                if (recordEntity.getStatus().getSucceed() == 1) {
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
            public void onFailured(String errorMsg) {
                getView().showLoadFailure();
            }
        });
    }

    /**
     * 删除观看记录
     * @param context
     * @param id
     */
    public void deleteVideoRecord(Context context, String id) {
        JsonParams params = new JsonParams();
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        params.put("id", id);
        HttpClient.request("api_other/other_videorecorddel", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    deleteRecordEntity = new JsonParser().parse(result, DeleteRecordEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                    MainThreadToast.showToast("网络连接失败");
                    return;
                }
                // The view is told to drop the entry before the broadcast, and only after the
                // server confirms the delete. A parse error or network failure shows the same
                // fixed toast, and a non-1 status shows the server's error text.
                if (deleteRecordEntity.getStatus().getSucceed() == 1) {
                    getView().deleteRecord();
                    ChangeBroadcaster.getInstance().broadcast("RECORE_ADD_DELETE");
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
