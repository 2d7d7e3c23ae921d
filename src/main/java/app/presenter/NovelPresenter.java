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
import app.view.NovelSearchView;

import com.evmevan.bc8sp0a8d.model.entity.TabNovelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 小说首页：分类、最近阅读、推荐小说，以及按分类和按关键字搜索
 */
public class NovelPresenter extends BasePresenterImpl<NovelSearchView> {

    //加载小说首页
    public void loadNovelData(Context context, final int curPage) {
        JsonParams params = new JsonParams();
        params.put("pi", curPage);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        HttpClient.post(ApiUrls.novelIndexUrl, params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                TabNovelEntity entity = parse(result);
                if (getView() == null) return;
                if (entity == null || entity.getStatus() == null || entity.getStatus().getSucceed() != 1) {
                    getView().showLoadFailure();
                    return;
                }
                if (entity.getData() == null) {
                    getView().showNoData();
                    return;
                }
                getView().showNovelInfo(entity.getData());
                List<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> list = novels(entity);
                if (list.size() > 0) {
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

    //按分类搜索：有结果为1，无结果为2
    public void searchByCategory(Context context, String ncid) {
        JsonParams params = new JsonParams();
        params.put("ncid", ncid);
        params.put("pi", 1);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        HttpClient.post(ApiUrls.novelCateListUrl, params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                TabNovelEntity entity = parse(result);
                if (getView() == null) return;
                if (entity == null || entity.getStatus() == null || entity.getStatus().getSucceed() != 1) {
                    getView().showLoadFailure();
                    return;
                }
                List<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> list = novels(entity);
                getView().showBarSearchResult(list, list.size() > 0 ? 1 : 2);
            }

            @Override
            public void onFailured(String failured) {
                if (getView() != null) getView().showLoadFailure();
            }
        });
    }

    //按关键字搜索：无结果时显示“没有搜索到”
    public void searchByKeyword(Context context, String keyword) {
        JsonParams params = new JsonParams();
        params.put("keyword", keyword);
        params.put("pi", 1);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        HttpClient.post(ApiUrls.novelSearchUrl, params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                TabNovelEntity entity = parse(result);
                if (getView() == null) return;
                if (entity == null || entity.getStatus() == null || entity.getStatus().getSucceed() != 1) {
                    getView().showLoadFailure();
                    return;
                }
                List<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> list = novels(entity);
                if (list.size() > 0) {
                    getView().showKeySearchResult(list);
                } else {
                    getView().showBarSearchResult(list, 2);
                }
            }

            @Override
            public void onFailured(String failured) {
                if (getView() != null) getView().showLoadFailure();
            }
        });
    }

    private TabNovelEntity parse(String result) {
        try {
            return new JsonParser().parseObject(result, TabNovelEntity.class);
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            return null;
        }
    }

    //推荐(或搜索到的)小说，没有时为空列表
    private List<TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean> novels(TabNovelEntity entity) {
        if (entity.getData() != null && entity.getData().getNoverecommd() != null
                && entity.getData().getNoverecommd().getNoverecommdlist() != null) {
            return entity.getData().getNoverecommd().getNoverecommdlist();
        }
        return new ArrayList<>();
    }
}
