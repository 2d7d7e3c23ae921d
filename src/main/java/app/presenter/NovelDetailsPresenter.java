package app.presenter;

import android.content.Context;

import app.api.ApiUrls;
import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.observer.ChangeBroadcaster;
import app.toast.MainThreadToast;
import app.util.CommonUtil2;
import app.view.NovelDetailsView;

import com.app.core.AppUtils;
import com.app.core.R;
import com.evmevan.bc8sp0a8d.model.entity.NovelDetailsEntity;
import com.evmevan.bc8sp0a8d.model.entity.NovelListEntity;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;
import com.evmevan.bc8sp0a8d.ui.NovelReaderAct;
import com.evmevan.bc8sp0a8d.ui.VipRechargeAct;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 小说详情：简介与推荐，加入书架，开始阅读。
 * The shelf is the JSON list kept on the device under NOVEL_BOOKSHELF_LIST; the details answer is
 * kept under NOVEL_DETAILS_DATA, where NovelListAdapter reads it.
 */
public class NovelDetailsPresenter extends BasePresenterImpl<NovelDetailsView> {

    public void loadNovelDetails(Context context, String bid) {
        JsonParams params = new JsonParams();
        params.put("bid", bid);
        params.put("uid", CommonUtil2.DeviceInfo.getDeviceToken());
        HttpClient.post(ApiUrls.novelDetailsUrl, params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                NovelDetailsEntity entity = null;
                try {
                    entity = new JsonParser().parseObject(result, NovelDetailsEntity.class);
                } catch (Exception e) {
                    LogUtils.printStackTrace(e);
                }
                if (getView() == null) return;
                if (entity == null || entity.getStatus() == null || entity.getStatus().getSucceed() != 1
                        || entity.getData() == null) {
                    getView().showLoadFailure();
                    return;
                }
                AppUtils.putString("NOVEL_DETAILS_DATA", result);
                getView().showNovelInfo(entity.getData());
                // The header sits in the list, so the list is shown even without recommendations.
                List<NovelDetailsEntity.DataBean.NoverecommdBean.NoverecommdlistBean> list = new ArrayList<>();
                if (entity.getData().getNoverecommd() != null && entity.getData().getNoverecommd().getNoverecommdlist() != null) {
                    list = entity.getData().getNoverecommd().getNoverecommdlist();
                }
                getView().showRefreshData(list);
            }

            @Override
            public void onFailured(String failured) {
                if (getView() != null) getView().showLoadFailure();
            }
        });
    }

    //加入书架：书架中没有时加入，阅读位置为第一章
    public void collectNovel(Context context, final String bid, final NovelDetailsEntity.DataBean data) {
        if (data == null) return;
        if (findOnShelf(bid) >= 0) {
            MainThreadToast.showToastById(R.string.novel_details_collected);
            return;
        }
        loadFirstChapter(bid, new OnFirstChapter() {
            @Override
            public void onChapter(NovelListEntity.DataBean.ClistBean chapter) {
                if (findOnShelf(bid) >= 0) return;
                List<NovelShelfEntity.DataBean> list = readShelf();
                NovelShelfEntity.DataBean book = new NovelShelfEntity.DataBean();
                book.setMnid(data.getBid());
                if (data.getBfinish() != null && data.getBfinish().contains("完结"))
                    book.setMnfinish(0);
                else if (data.getBfinish() != null && data.getBfinish().contains("连载"))
                    book.setMnfinish(1);
                book.setMnname(data.getBname());
                book.setMndesc(data.getBdesc());
                book.setMnauth(data.getBauth());
                book.setMntype(data.getBcate());
                book.setMnimg(data.getBimg());
                book.setReadid(chapter.getId());
                list.add(book);
                AppUtils.putString("NOVEL_BOOKSHELF_LIST", new Gson().toJson(list));
                ChangeBroadcaster.getInstance().broadcast("UPDATA_BOOLSHELF_DATA");
                MainThreadToast.showToastById(R.string.novel_details_collect_ok);
            }
        });
    }

    //开始阅读：从第一章开始；第一章不免费且非VIP时去充值
    public void startReading(final Context context, final String bid, NovelDetailsEntity.DataBean data) {
        if (data == null) return;
        loadFirstChapter(bid, new OnFirstChapter() {
            @Override
            public void onChapter(NovelListEntity.DataBean.ClistBean chapter) {
                if (chapter.getCnfree() == 1 && !AppUtils.getBoolean2("is_vip", false)) {
                    VipRechargeAct.startAction(context, "novel_details");
                } else {
                    NovelReaderAct.startAction(context, chapter.getId() + "", bid);
                }
            }
        });
    }

    private interface OnFirstChapter {
        void onChapter(NovelListEntity.DataBean.ClistBean chapter);
    }

    //目录第一页的第一章
    private void loadFirstChapter(String bid, final OnFirstChapter callback) {
        JsonParams params = new JsonParams();
        params.put("bid", bid);
        params.put("pi", 1);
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
                if (entity != null && entity.getStatus() != null && entity.getStatus().getSucceed() == 1
                        && entity.getData() != null && entity.getData().getClist() != null
                        && entity.getData().getClist().size() > 0) {
                    callback.onChapter(entity.getData().getClist().get(0));
                } else {
                    MainThreadToast.showToastById(R.string.novel_details_no_chapter);
                }
            }

            @Override
            public void onFailured(String failured) {
                MainThreadToast.showToastById(R.string.novel_details_no_chapter);
            }
        });
    }

    private List<NovelShelfEntity.DataBean> readShelf() {
        String shelf = AppUtils.getString2("NOVEL_BOOKSHELF_LIST", null);
        List<NovelShelfEntity.DataBean> list = null;
        if (shelf != null && shelf.length() > 0) {
            try {
                list = new JsonParser().fromJsonList(shelf, NovelShelfEntity.DataBean.class);
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }
        }
        return list != null ? new ArrayList<>(list) : new ArrayList<NovelShelfEntity.DataBean>();
    }

    //书架中该书的位置，没有时为-1
    private int findOnShelf(String bid) {
        List<NovelShelfEntity.DataBean> list = readShelf();
        for (int i = 0; i < list.size(); i++) {
            if (bid.equalsIgnoreCase(list.get(i).getMnid() + "")) return i;
        }
        return -1;
    }
}
