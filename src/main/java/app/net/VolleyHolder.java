/*
 * Holds one process-wide Volley request queue in a static field. clear cancels all requests
 * through HttpClient and then drops the queue, so getQueue returns null until setQueue is called
 * again.
 */
package app.net;

import com.android.volley.RequestQueue;

public final class VolleyHolder {
    private static RequestQueue queue;

    private VolleyHolder() { }

    public static RequestQueue getQueue() {
        return queue;
    }

    public static void setQueue(RequestQueue queue) {
        VolleyHolder.queue = queue;
    }

    public static void clear() {
        HttpClient.cancelAll();
        queue = null;
    }
}
