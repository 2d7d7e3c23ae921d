/*
 * Pairs a cancellable request model with a three-way result callback: success with the response,
 * no data, or failure, each carrying a string.
 */
package app.mvp;

import app.api.JsonParams;

public interface ApiContract {
    interface ApiModel {
        void request(ResultCallback callback, JsonParams params);

        void cancel();
    }

    interface ResultCallback {
        void onSuccess(String response);

        void onNoData(String msg);

        void onFailure(String msg);
    }
}
