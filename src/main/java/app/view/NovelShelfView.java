/*
 * List view contract that pairs BookshelfPresenter with NovelShelfEntity.DataBean items, plus an
 * onDeleteBook callback that takes no arguments.
 */
package app.view;

import app.mvp.BaseListView;
import app.presenter.BookshelfPresenter;

import com.evmevan.bc8sp0a8d.model.entity.NovelShelfEntity;

public interface NovelShelfView  extends BaseListView<BookshelfPresenter,NovelShelfEntity.DataBean>{

    void  onDeleteBook();
}
