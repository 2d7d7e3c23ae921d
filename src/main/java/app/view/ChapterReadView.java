/*
 * View contract for NovelChapterPresenter that receives chapter lists and content strings through
 * void callbacks. getContentWidth and getPaint are the only methods here that hand a value back,
 * an int width and an android Paint.
 */
package app.view;

import android.graphics.Paint;

import app.mvp.BaseView;
import app.presenter.NovelChapterPresenter;

import com.app.core.presenter.novel.ChapterListEntity;

import java.util.List;

public interface ChapterReadView extends BaseView<NovelChapterPresenter> {

    void getChapterList(List<ChapterListEntity> chaptersListBeans);

    int getContentWidth();

    Paint getPaint();

    void initContents(int width, int height, int i);

    void showContent(String result, String str);

    void showRecharge();
}
