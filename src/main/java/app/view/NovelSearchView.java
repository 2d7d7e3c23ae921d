/*
 * List view contract for NovelPresenter over TabNovelEntity's nested NoverecommdlistBean items.
 * One callback takes the enclosing DataBean and two take search results.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.NovelPresenter;

import com.evmevan.bc8sp0a8d.model.entity.TabNovelEntity;

import java.util.List;

public interface NovelSearchView extends BaseListView<NovelPresenter,TabNovelEntity.DataBean.NoverecommdBean.NoverecommdlistBean>{

    void showNovelInfo(TabNovelEntity.DataBean data);
    /**
     * Raw List: elements arrive untyped, so implementers must cast them.
     */
    void showBarSearchResult(List list1, int i);
    void showKeySearchResult(List list1);
}
