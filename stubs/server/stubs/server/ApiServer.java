/*
 * Stand-in for the app's API server (BuildConfig.BASE_URL + API_PATH), which can't be had here.
 * A loopback HTTP server (JDK com.sun.net.httpserver) that answers every path the app calls from
 * the data files in stubs/server/data, and keeps each device's records while it runs.
 * Routes live in one class per area (CoreRoutes, MainRoutes, ...); each registers its paths here.
 * Billing is not rebuilt: orders stay unpaid unless a test itself calls markPaid.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    /** One request as the routes see it. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final String deviceId;

        Call(String path, Map<String, String> params, String deviceId) {
            this.path = path;
            this.params = params;
            this.deviceId = deviceId;
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, "" + fallback).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A path's answer: the JSON text of the response body. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    public static final Gson GSON = new Gson();
    private static final File DATA_DIR = findDataDir();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> dataFiles = new ConcurrentHashMap<>();
    /** Every call that reached the server, in order, for checks and for the start's log. */
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    public ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        new CoreRoutes().register(this);
        new MainRoutes().register(this);
        new HomeRoutes().register(this);
        new SearchRoutes().register(this);
        new VideoRoutes().register(this);
        new VipRoutes().register(this);
        new NovelRoutes().register(this);
        new MineRoutes().register(this);
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** http://127.0.0.1:PORT, what the app's "api_url" setting is set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Registers a path such as "api_ad/get_ab" (without the leading "/api/"). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The records kept for one device while the server runs (watch history, my list, orders...). */
    public Map<String, Object> device(String deviceId) {
        return devices.computeIfAbsent(deviceId == null ? "" : deviceId, k -> new ConcurrentHashMap<>());
    }

    /** A list kept under a name in one device's records. */
    @SuppressWarnings("unchecked")
    public List<JsonObject> deviceList(String deviceId, String name) {
        return (List<JsonObject>) device(deviceId).computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    /** Calls made to one path, newest last. */
    public List<Call> callsTo(String path) {
        List<Call> out = new ArrayList<>();
        synchronized (calls) {
            for (Call c : calls) {
                if (c.path.equals(path)) out.add(c);
            }
        }
        return out;
    }

    /** A data file of stubs/server/data, parsed; "{base}" in it stands for this server's address. */
    public JsonObject data(String name) {
        return dataFiles.computeIfAbsent(name, n -> {
            try {
                String text = new String(Files.readAllBytes(new File(DATA_DIR, n + ".json").toPath()), StandardCharsets.UTF_8);
                return JsonParser.parseString(text.replace("{base}", baseUrl())).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("no data file " + n, e);
            }
        }).deepCopy();
    }

    /** {"status":{"succeed":1,"errorCode":0,"errorDesc":""},"data":data}, the shape most entities parse. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.add("status", status(1, ""));
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** {"status":{"succeed":0,"errorCode":1,"errorDesc":message}} */
    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.add("status", status(0, message));
        return o;
    }

    private static JsonObject status(int succeed, String desc) {
        JsonObject s = new JsonObject();
        s.addProperty("succeed", succeed);
        s.addProperty("errorCode", succeed == 1 ? 0 : 1);
        s.addProperty("errorDesc", desc);
        return s;
    }

    /** Page number page (1-based) of size items. */
    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        String body;
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            String raw = ex.getRequestURI().getPath();
            if (raw.startsWith("/img/")) {
                File f = new File(new File(DATA_DIR, "img"), raw.substring(5));
                if (f.isFile()) {
                    send(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
                return;
            }
            String path = raw.startsWith("/api/") ? raw.substring(5) : raw.substring(1);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            String device = ex.getRequestHeaders().getFirst("device-id");
            Call call = new Call(path, params, device == null || device.isEmpty() ? params.get("uid") : device);
            calls.add(call);
            Route r = routes.get(path);
            if (r == null) {
                code = 404;
                body = fail("no such path: " + path).toString();
            } else {
                Object answer = r.answer(call);
                body = answer instanceof String ? (String) answer : GSON.toJson(answer);
            }
        } catch (Exception e) {
            code = 500;
            body = fail(String.valueOf(e)).toString();
        }
        bytes = body.getBytes(StandardCharsets.UTF_8);
        send(ex, code, type, bytes);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static File findDataDir() {
        for (String p : new String[]{"stubs/server/data", "../stubs/server/data"}) {
            File f = new File(p);
            if (f.isDirectory()) return f;
        }
        return new File("../stubs/server/data");
    }

    /** Runs the server alone: java stubs.server.ApiServer, then set the app's api_url to it. */
    public static void main(String[] args) throws Exception {
        ApiServer s = new ApiServer().start();
        System.out.println(s.baseUrl());
    }
}
