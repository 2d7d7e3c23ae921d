/*
 * Presenter contract for binding a view, unbinding it and releasing resources.
 */
package app.mvp;

public interface BasePresenter<V> {
    void attachView(V v);

    void detachView();

    void destroy();
}
