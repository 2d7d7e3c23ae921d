/*
 * Adapts Volley's success and error listeners into one callback pair that subclasses implement as
 * onSucceed and onFailured. A string body goes from onResponse to onSuccess, which passes
 * non-empty text to onSucceed and turns an empty body, or an exception thrown by onSucceed, into
 * an onFailured call. onErrorResponse builds a failure string from the Volley error.
 */
package app.net;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.log.LogUtils;
import app.toast.MainThreadToast;

public abstract class ResponseCallback implements Response.ErrorListener, Response.Listener<String> {
    protected static final String KEY_SUCCESS_CODE = "1";
    /**
     * Set by the constructors; the no-argument constructor passes false.
     */
    private boolean is_show_toast;

    public ResponseCallback() {
        this(false);
    }

    public ResponseCallback(boolean is_show_toast) {
        this.is_show_toast = is_show_toast;
    }

    /**
     * May throw; onSuccess catches any exception and reports it through onFailured.
     */
    public abstract void onSucceed(String result);

    /**
     * A null or empty result goes straight to onFailured with a fixed message. A caught exception
     * is logged and reported as cause plus message, e.g. "null..boom" for an exception with no
     * cause.
     */
    public void onSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                onSucceed(result);
            } catch (Exception e) {
                LogUtils.error(e);
                onFailured(e.getCause() + ".." + e.getMessage());
            }
        } else {
            onFailured("数据返回为空！");
        }
    }

    protected void onFailure(String message) {
        // Concatenating with an empty string turns a null message into the text "null".
        MainThreadToast.showToast("" + message);
    }

    public abstract void onFailured(String error);

    @Override
    public void onResponse(String response) {
        onSuccess(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Example: a message "timeout" with network time 1500 gives "timeout/1500". With no
        // message it gives "Case_by:TimeoutError/" when the time is 0. A null error gives an empty
        // string.
        String val_networkTimeMS = "";
        if (error != null && error.getNetworkTimeMs() > 0) {
            val_networkTimeMS += "" + error.getNetworkTimeMs();
        }
        if (error != null && error.getMessage() != null) {
            onFailured(error.getMessage().toString() + "/" + val_networkTimeMS);
        } else if (error != null && error.getClass().getSimpleName() != null) {
            onFailured("Case_by:" + error.getClass().getSimpleName() + "/" + val_networkTimeMS);
        } else {
            onFailured("" + val_networkTimeMS);
        }
    }
}
