/*
 * Keeps the user's bookshelf as a JSON list of NovelShelfEntity.DataBean stored under the
 * NOVEL_BOOKSHELF_LIST key and shows it in a NovelShelfView. loadBookshelf parses the stored list
 * for display, and removeBook rewrites the stored list without the chosen book. showBookDialog
 * opens a shared NovelDialog for one book. Its buttons either open the book's details or delete
 * the book. The delete path shows the loading indicator before it calls removeBook, which hides
 * the indicator after a removal.
 */
package app.presenter;

import android.content.Context;

import com.app.core.AppUtils;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfDelEntity;
import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;
import com.evmevan.bc8sp0a8d.ui.NovelDetailsAct;
import com.evmevan.bc8sp0a8d.ui.dialog.NovelDialog;
import com.google.gson.Gson;

import app.channel.JsonParser;
import app.log.LogUtils;
import app.mvp.BasePresenterImpl;
import app.view.NovelShelfView;

import java.util.List;

public class BookshelfPresenter extends BasePresenterImpl<NovelShelfView> {

    /**
     * Created on first use with the context passed at that time, then reused for every later book.
     */
    private NovelDialog mDialog;
    private NovelShelfDelEntity mDelDao;

    @Override
    public void attachView(NovelShelfView view) {
        super.attachView(view);
    }

    public void loadBookshelf(Context context) {
        // Three cases give the no-data state: a missing stored value, an empty stored string, or a
        // parsed list with no entries. A parse error is only logged, and the view gets no call at
        // all.
        String bookshelf = AppUtils.getString2("NOVEL_BOOKSHELF_LIST", null);
        if (bookshelf != null && bookshelf.length() > 0) {
            List<NovelShelfEntity.DataBean> listData = null;
            try {
                listData = new JsonParser().fromJsonList(bookshelf,
                        NovelShelfEntity.DataBean.class);
                if (listData != null && listData.size() > 0) {
                    getView().showRefreshData(listData);
                } else {
                    getView().showNoData();
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        } else {
            getView().showNoData();
        }
    }

    /**
     * Reads the same stored JSON as loadBookshelf and removes the first book whose mnid, turned
     * into a string, equals mid ignoring case. For example, a stored mnid 42 matches a mid of
     * "42".
     */
    public void removeBook(Context context, String mid) {
        String history = AppUtils.getString2("NOVEL_BOOKSHELF_LIST", null);
        if (history != null) {
            int count = history.length();
            List<NovelShelfEntity.DataBean> listData = null;
            try {
                if (count > 0) {
                    listData = new JsonParser().fromJsonList(history,
                            NovelShelfEntity.DataBean.class);
                    if (listData != null && listData.size() > 0) {
                        for (int i = 0; i < listData.size(); i++) {
                            String mnid = listData.get(i).getMnid() + "";
                            if (mid.equalsIgnoreCase(mnid)) {
                                // The loop breaks right after the removal, so the indices shifted
                                // by remove are never visited.
                                listData.remove(i);
                                if (listData != null && listData.size() > 0) {
                                    String data = new Gson().toJson(listData)
                                            .toString();
                                    AppUtils.putString("NOVEL_BOOKSHELF_LIST",
                                            data);
                                } else {
                                    // Removing the only remaining book stores null instead of an
                                    // empty JSON array, so loadBookshelf then takes its no-data
                                    // branch.
                                    AppUtils.putString("NOVEL_BOOKSHELF_LIST",
                                            (String) null);
                                }
                                getView().onDeleteBook();
                                getView().getVDelegate().hideLoading();
                                break;
                            }
                        }

                    }
                }
            } catch (Exception ex) {
                LogUtils.error(ex);
            }
        }
    }

    public void showBookDialog(final Context context, final NovelShelfEntity.DataBean mBook) {
        if (mBook != null) {
            if (mDialog == null) {
                mDialog = new NovelDialog(context);
            }
            // The listener is replaced on every call, so both buttons act on the book and context
            // passed this time, even though the dialog is shared.
            mDialog.setOnButtonClickListener(new NovelDialog.OnButtonClickListener() {
                @Override
                public void onLeft() {
                    NovelDetailsAct.startAction(context, mBook.getMnid() + "");
                }

                @Override
                public void onRight() {
                    // Paired with the hideLoading in removeBook.
                    getView().getVDelegate().showLoading();
                    removeBook(context, mBook.getMnid() + "");
                }
            });
            mDialog.setNovelInfo(mBook);
            if (!mDialog.isShowing())
                mDialog.showDialog();
        }

    }
}
