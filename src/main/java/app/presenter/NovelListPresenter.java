package app.presenter;

import android.content.Context;

import app.api.ApiUrls;
import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.util.CommonUtil2;
import app.view.NovelListView;

import com.evmevan.bc8sp0a8d.model.entity.NovelListEntity;

import java.util.List;

/**
 * 小说目录(分页)
 */
public class NovelListPresenter extends BasePresenterImpl<NovelListView> {

    //总条数
    public int totalCount = 0;

    public void loadNovelList(Context context, String bid, final int curPage) {
        JsonParams params = new JsonParams();
        params.put("bid", bid);
        params.put("pi", curPage);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        HttpClient.post(ApiUrls.novelCatalogListUrl, params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                NovelListEntity entity = null;
                try {
                    entity = new JsonParser().parseObject(result, NovelListEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                }
                if (getView() == null) return;
                if (entity == null || entity.getStatus() == null || entity.getStatus().getSucceed() != 1) {
                    getView().showLoadFailure();
                    return;
                }
                if (entity.getPaginated() != null) {
                    totalCount = entity.getPaginated().getTotal();
                }
                List<NovelListEntity.DataBean.ClistBean> list = entity.getData() != null ? entity.getData().getClist() : null;
                if (list != null && list.size() > 0) {
                    if (curPage <= 1) {
                        getView().showRefreshData(list);
                    } else {
                        getView().showLoadData(list);
                    }
                } else if (curPage <= 1) {
                    getView().showNoData();
                } else {
                    getView().showNoMoreData();
                }
            }

            @Override
            public void onFailured(String failured) {
                if (getView() != null) getView().showLoadFailure();
            }
        });
    }
}
