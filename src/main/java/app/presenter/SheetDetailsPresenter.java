/*
 * Loads one sheet's details by id and routes its two lists to the view: Blist becomes the slider
 * and Clist the refreshed content. A parse error, a status other than 1 and a network failure each
 * call showLoadFailure, while a successful reply with no data calls showNoMoreData.
 */
package app.presenter;

import android.content.Context;

import com.evmevan.bc8sp0a8d.model.entity.SheetDetailsEntity;

import app.api.JsonParams;
import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.net.HttpClient;
import app.net.ResponseCallback;
import app.view.SheetDetailsView;

public class SheetDetailsPresenter extends BasePresenterImpl<SheetDetailsView> {

    private SheetDetailsEntity sheetDetails;

    /**
     * The sid argument is sent under the key "id"; the context parameter takes no part in the
     * request.
     */
    public void loadSheetDetails(Context context, String sid) {
        JsonParams jp = new JsonParams();
        jp.put("id", sid);

        HttpClient.post("api_recommd/hotfilm", jp.getJsonObject(), this.getClass().getSimpleName(), new ResponseCallback() {
            @Override
            public void onSucceed(String result) {
                try {
                    sheetDetails = new JsonParser().fromJson(result, SheetDetailsEntity.class);
                } catch (Exception e) {
                    LogUtils.error(e);
                    getView().showLoadFailure();
                    return;
                }

                if (sheetDetails.getStatus().getSucceed() == 1) {
                    // Each list is shown only when non-empty, so a reply with data but two empty
                    // lists leaves the view without any call.
                    if (sheetDetails.getData() != null) {
                        if (sheetDetails.getData().getBlist() != null && sheetDetails.getData().getBlist().size() > 0) {
                            getView().showSlider(sheetDetails.getData().getBlist());
                        }
                        if (sheetDetails.getData().getClist() != null && sheetDetails.getData().getClist().size() > 0) {
                            getView().showRefreshData(sheetDetails.getData().getClist());
                        }
                    } else {
                        getView().showNoMoreData();
                    }
                } else {
                    getView().showLoadFailure();
                }
            }

            @Override
            public void onFailured(String result) {
                getView().showLoadFailure();
            }
        });
    }

}
