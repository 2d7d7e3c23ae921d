/*
 * Requests one page of a special-topic list by category id and page index and routes the parsed
 * TabSpecialEntity to the attached SpecialTabView. A first page replaces the view's list or shows
 * the empty state, and later pages append items or signal the end of the list. A parse error, a
 * succeed flag other than 1 and a network failure each end in showLoadFailure.
 */
package app.presenter;

import android.content.Context;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.view.SpecialTabView;
import com.evmevan.bc8sp0a8d.model.entity.TabSpecialEntity;

/**
 * 专题详情栏目
 *
 */
public class SpecialDetailPresenter extends BasePresenterImpl<SpecialTabView> {

    /**
     * Holds the last parsed response and is overwritten by each callback.
     */
    private TabSpecialEntity specialEntity;

    /**
     * Stays -1 until a response with succeed flag 1 arrives, then holds the server's paginated
     * total for callers to read.
     */
    public int total = -1;

    public void loadSpecialDetail(Context context, String cid, final int page) {

        JsonParams params = new JsonParams();
        params.put("cid", cid);
        params.put("pi", page);

        HttpClient.request("api_recommd/specialdetaillist", params.getJsonObject(), getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String response) {

                try {
                    // A malformed body throws here, and the return skips the status checks.
                    specialEntity = new JsonParser().parse(response, TabSpecialEntity.class);
                } catch (Exception e) {
                    LogUtils.logException(e);
                    getView().showLoadFailure();
                    return;
                }

                if (specialEntity.getStatus().getSucceed() == 1) {

                    total = specialEntity.getPaginated().getTotal();

                    if (specialEntity.getData() != null && specialEntity.getData().size() > 0) {

                        // Page 0 and page 1 both count as the first page. For example, page 1 with
                        // 5 items calls showRefreshData and page 3 with 5 items calls
                        // showLoadData, while an empty page 1 calls showNoData and an empty page 3
                        // calls showNoMoreData.
                        if (page <= 1) {
                            getView().showRefreshData(specialEntity.getData());
                        } else {
                            getView().showLoadData(specialEntity.getData());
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
            public void onFailured(String error) {
                getView().showLoadFailure();
            }
        });

    }
}
