package app.net;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.app.core.AppUtils;
import com.app.core.BuildConfig;
import com.app.core.Constants;

import org.json.JSONObject;

import java.util.Iterator;

import app.net.request.ParamsRequest;
import app.util.CommonUtil2;
import app.util.ScreenUtils;
import user.UserHelper;

/**
 * The app's calls to its API server, through Volley. post sends the params as form fields,
 * request is a GET with the params in the query. A path is relative to the server's API root
 * (base + BuildConfig.API_PATH); the base is the stored setting Constants.API_URL_KEY when set,
 * else BuildConfig.BASE_URL. With the setting, an absolute URL goes to that base too, keeping its
 * path and query. Each call carries the device headers of Constants and a tag, by which
 * cancelTag drops it.
 */
public final class HttpClient {
    private static final int TIMEOUT_MS = 15000;

    private HttpClient() {
    }

    public static void post(String path, JSONObject params, String tag, ResponseCallback callback) {
        ParamsRequest request = new ParamsRequest(Request.Method.POST, resolveUrl(path), callback, callback);
        if (params != null) {
            request.addJsonParams(params);
        }
        send(request, tag);
    }

    public static void request(String path, JSONObject params, String tag, ResponseCallback callback) {
        send(new ParamsRequest(Request.Method.GET, withQuery(resolveUrl(path), params), callback, callback), tag);
    }

    public static void cancelTag(String tag) {
        RequestQueue queue = VolleyHolder.getQueue();
        if (queue != null && tag != null) {
            queue.cancelAll(tag);
        }
    }

    public static void cancelAll() {
        RequestQueue queue = VolleyHolder.getQueue();
        if (queue != null) {
            queue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
        }
    }

    private static void send(ParamsRequest request, String tag) {
        request.addHeader(Constants.USER_SESSION_HEADER, UserHelper.Session.getUid());
        request.addHeader(Constants.VERSION_HEADER, String.valueOf(CommonUtil2.DeviceInfo.getAppVersionCode()));
        request.addHeader(Constants.DEVICE_ID_HEADER, CommonUtil2.DeviceInfo.getDeviceToken());
        request.addHeader(Constants.USER_SCREEN_HEADER, ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight());
        request.addHeader(Constants.CHANNEL_KEY, CommonUtil2.DeviceInfo.getChannelCode(Constants.UMENG_CHANNEL_KEY));
        request.setTag(tag);
        // A form post is not repeated on a timeout, so an order is never sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue().add(request);
    }

    private static synchronized RequestQueue queue() {
        RequestQueue queue = VolleyHolder.getQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getContext());
            VolleyHolder.setQueue(queue);
        }
        return queue;
    }

    /** The full URL for a path, as the class comment says. */
    static String resolveUrl(String path) {
        String setting = AppUtils.getString2(Constants.API_URL_KEY, null);
        boolean absolute = path.startsWith("http://") || path.startsWith("https://");
        if (absolute) {
            if (TextUtils.isEmpty(setting)) {
                return path;
            }
            Uri uri = Uri.parse(path);
            String rest = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
            if (uri.getEncodedQuery() != null) {
                rest += "?" + uri.getEncodedQuery();
            }
            return trimEnd(setting) + (rest.startsWith("/") ? rest : "/" + rest);
        }
        String base = TextUtils.isEmpty(setting) ? BuildConfig.BASE_URL : setting;
        String root = trimEnd(base) + BuildConfig.API_PATH;
        return root + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String trimEnd(String base) {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    static String withQuery(String url, JSONObject params) {
        if (params == null || params.length() == 0) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            sb.append(Uri.encode(key)).append('=').append(Uri.encode(params.optString(key)));
            if (keys.hasNext()) {
                sb.append('&');
            }
        }
        return sb.toString();
    }
}
