package app.net;

import com.android.volley.h_2;

public final class VolleyHolder {
    private static h_2 queue;

    private VolleyHolder() { }

    public static h_2 getQueue() {
        return queue;
    }

    public static void setQueue(h_2 queue) {
        VolleyHolder.queue = queue;
    }

    public static void clear() {
        HttpClient.cancelAll();
        queue = null;
    }
}
