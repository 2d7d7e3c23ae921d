/*
 * Base presenter that holds its view weakly and, on detach or destroy, cancels the model and
 * clears pending handler messages. destroy goes further: it sets detached, cancels HTTP requests
 * tagged with the subclass simple name, and nulls model and handler.
 */
package app.mvp;

import android.os.Handler;

import app.net.HttpClient;

import java.lang.ref.WeakReference;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    private static final String VIEW_NULL_MESSAGE = "v can not be null";

    /**
     * Weak so an attached view can be collected while this presenter lives on; read it through
     * getView, which may return null.
     */
    private WeakReference<V> viewRef;
    protected ApiContract.ApiModel model;
    protected V view;
    protected Handler handler = null;
    protected boolean detached = false;

    @Override
    public void attachView(V v) {
        viewRef = new WeakReference<V>(v);
        detached = false;
    }

    @Override
    public void detachView() {
        // Unlike destroy, this leaves viewRef, detached, model and handler in place.
        if (model != null) {
            model.cancel();
        }
        //将消息队列中的所有消息和所有的runable都移除
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void destroy() {
        view = null;
        detached = true;
        // An anonymous subclass has an empty simple name, so the tag cancel is skipped for it.
        if (getClass().getSimpleName() != null && getClass().getSimpleName().length() > 0) {
            HttpClient.cancelTag(getClass().getSimpleName());
        }
        if (model != null) {
            model.cancel();
            model = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Null before attachView or after the view is collected; callers must check before use.
     */
    protected V getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
