/*
 * A Volley string request that carries its own header and form-parameter maps, which Volley reads
 * through getHeaders and getParams when sending. parseNetworkResponse decodes the body with the
 * charset from the response headers. If a Date header is present and the body has no "{", it
 * passes the body through CryptoUtils decryption before delivering it with cache headers parsed
 * from the response.
 */
package app.net.request;

import android.text.TextUtils;

import crypto.CryptoUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.log.LogUtils;

import org.json.JSONObject;

public class ParamsRequest extends StringRequest {
    private static final String DATE_HEADER = "Date";
    private static final String SERVER_TIME_KEY = "server_time";

    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> params = new HashMap<>();

    public ParamsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    /**
     * Copies each top-level key as a string via optString, so nested objects or arrays arrive as
     * their JSON text; a key already present is overwritten.
     */
    public void addJsonParams(JSONObject jo) {
        Iterator<String> keys = jo.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = jo.optString(key);
            params.put(key, value);
        }
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String jsonString;
        try {
            // If the charset named in the headers is unsupported, the body is decoded with the
            // platform default charset instead.
            jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(e);
            jsonString = new String(response.data);
        }
        // Decryption is tried only when a Date header is present; a decryption failure is logged
        // and the raw text is kept.
        if (!TextUtils.isEmpty(response.headers.get(DATE_HEADER))) {
            try {
                // A body without JSON braces is decrypted first
                if (!jsonString.contains("{")) {
                    jsonString = CryptoUtils.Decryptor.decrypt(jsonString, "");
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }

        // The text is delivered as success whatever the decryption outcome, so decoding problems
        // never reach the error listener from here.
        return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
    }
}
