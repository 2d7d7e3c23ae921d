/*
 * List view contract that uses SearchMergeEntity both as the list item type and as the element
 * type of the separate showGroomData list.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.SearchPresenter;

import com.evmevan.bc8sp0a8d.model.entity.SearchMergeEntity;

import java.util.List;

public interface SearchView extends BaseListView<SearchPresenter, SearchMergeEntity> {

    void showGroomData(List<SearchMergeEntity> groomList);
}
