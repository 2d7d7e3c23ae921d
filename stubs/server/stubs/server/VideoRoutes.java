/* Part of the API server stand-in (see ApiServer): the paths of the video screens (video details,
 * players, VR list). The catalogue is data/video.json; a vid found only in another area's list data
 * gets that list's title and picture over the catalogue's template. Per device it keeps "see" (my
 * list, other_seesingle) and "record" (watch records, other_videorecord) as JsonObjects with the
 * video's vid, title, pic and time; a watch record also counts as a play ("plays", see CoreRoutes). */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class VideoRoutes {
    private static final String[] ID_KEYS = {"vid", "sid", "bid", "gid", "rid"};
    private static final String[] NAME_KEYS = {"vname", "sname", "bname"};
    private static final String[] IMG_KEYS = {"vimg", "simg", "bimg"};

    void register(ApiServer s) {
        // Details of the older screen (VideoDetailsAct): callers that are not VIP (by this server's
        // records) get the preview path of every video instead of its episodes.
        s.route("api_vsource/vsourcedetail", call -> {
            JsonObject v = find(s, call.param("vid", ""));
            if (v == null) return ApiServer.fail("no such video");
            JsonObject vd = details(s, call, v);
            if (!NovelRoutes.isVip(s, call.deviceId)) {
                for (JsonElement e : vd.getAsJsonArray("vlist")) e.getAsJsonObject().addProperty("spath", v.get("vla").getAsString());
            }
            vd.remove("vla");
            return ApiServer.ok(answer(s, v, vd, 3, 6));
        });
        // Details of VideoDetailsNewAct: comments, preview images and the preview path (vla), which
        // the screen plays for users who are not SVIP.
        s.route("api_vsource/vsourcedetailvip", call -> {
            JsonObject v = find(s, call.param("vid", ""));
            if (v == null) return ApiServer.fail("no such video");
            return ApiServer.ok(answer(s, v, withComments(v, details(s, call, v)), 1, 4));
        });
        // VR details: only VR videos.
        s.route("api_vsource/vsourcedetailvipVR", call -> {
            JsonObject v = find(s, call.param("vid", ""));
            if (v == null || !v.has("vr")) return ApiServer.fail("no such VR video");
            JsonObject data = new JsonObject();
            data.add("vd", withComments(v, details(s, call, v)));
            return ApiServer.ok(data);
        });
        // The VR list, paged (page from 1); the answer has StatusCode/Msg/count/Data.
        s.route("api_vsource/getvsourcelist", call -> {
            JsonObject d = s.data("video");
            JsonArray all = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (!"VR".equalsIgnoreCase(call.param("vsourcetype", "VR")) || !v.has("vr")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", v.get("vid").getAsInt());
                o.addProperty("vsource_name", v.get("vname").getAsString());
                o.addProperty("vsource_imgH", v.get("simg").getAsString());
                o.addProperty("vsource_lookat", v.get("lookat").getAsString());
                o.addProperty("vsource_freetype", 0);
                all.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("StatusCode", 200);
            o.addProperty("Msg", "");
            o.addProperty("count", all.size());
            o.add("Data", ApiServer.page(all, call.intParam("page", 1), d.get("page_size").getAsInt()));
            return o;
        });
        // My list: t=1 adds the video, t=0 removes it.
        s.route("api_other/other_seesingle", call -> {
            JsonObject v = find(s, call.param("vid", ""));
            if (v == null) return ApiServer.fail("no such video");
            List<JsonObject> see = s.deviceList(call.deviceId, "see");
            synchronized (see) {
                remove(see, v.get("vid").getAsString());
                if (!"0".equals(call.param("t", "1"))) see.add(record(v));
            }
            return ApiServer.ok(new JsonObject());
        });
        // Watch record: one per video (the newest last), with the episode, position and length.
        s.route("api_other/other_videorecord", call -> {
            JsonObject v = find(s, call.param("vid", ""));
            if (v == null) return ApiServer.fail("no such video");
            JsonObject r = record(v);
            r.addProperty("pid", call.param("pid", ""));
            r.addProperty("pro", call.intParam("pro", 0));
            r.addProperty("vl", call.intParam("vl", 0));
            List<JsonObject> records = s.deviceList(call.deviceId, "record");
            synchronized (records) {
                remove(records, v.get("vid").getAsString());
                records.add(r);
            }
            s.deviceList(call.deviceId, "plays").add(r);
            return ApiServer.ok(new JsonObject());
        });
        // The sources: the players get these urls; a short text stands in for the media.
        for (JsonElement e : s.data("video").getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("vla").getAsString().length() > 0) s.route(mediaPath(s, v.get("vla").getAsString()), call -> "media");
            for (JsonElement p : v.getAsJsonArray("vlist")) {
                s.route(mediaPath(s, p.getAsJsonObject().get("spath").getAsString()), call -> "media");
            }
        }
        s.route(mediaPath(s, s.data("video").getAsJsonObject("sad").get("sapk").getAsString()), call -> "apk");
    }

    private static String mediaPath(ApiServer s, String url) {
        return url.substring(s.baseUrl().length() + 1);
    }

    /** The catalogue entry of a vid, or one made from another area's list entry, or null. */
    static JsonObject find(ApiServer s, String vid) {
        JsonObject d = s.data("video");
        for (JsonElement e : d.getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("vid").getAsString().equals(vid)) return e.getAsJsonObject();
        }
        File[] files = dataDir().listFiles((dir, name) -> name.endsWith(".json") && !name.startsWith("video"));
        if (files == null || vid.isEmpty()) return null;
        for (File f : files) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", s.baseUrl());
                JsonObject found = search(JsonParser.parseString(text), vid);
                if (found != null) {
                    JsonObject v = d.getAsJsonObject("template");
                    v.addProperty("vid", Integer.parseInt(vid));
                    v.addProperty("vname", first(found, NAME_KEYS));
                    v.addProperty("cover", first(found, IMG_KEYS));
                    v.addProperty("simg", first(found, IMG_KEYS));
                    if (found.has("isfree")) v.addProperty("isfree", found.get("isfree").getAsInt() == 1);
                    v.addProperty("vla", s.baseUrl() + "/media/preview/" + vid + ".mp4");
                    JsonArray list = new JsonArray();
                    JsonObject p = new JsonObject();
                    p.addProperty("pid", Integer.parseInt(vid) * 100 + 1);
                    p.addProperty("pname", "第1集");
                    p.addProperty("spath", s.baseUrl() + "/media/" + vid + "_1.mp4");
                    list.add(p);
                    v.add("vlist", list);
                    s.route(mediaPath(s, v.get("vla").getAsString()), call -> "media");
                    s.route(mediaPath(s, p.get("spath").getAsString()), call -> "media");
                    return v;
                }
            } catch (Exception ignored) {
                // not a data file of lists
            }
        }
        return null;
    }

    private static JsonObject search(JsonElement e, String vid) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                JsonObject r = search(c, vid);
                if (r != null) return r;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : ID_KEYS) {
                if (o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsString().equals(vid)
                        && first(o, NAME_KEYS) != null && first(o, IMG_KEYS) != null) return o;
            }
            for (String k : o.keySet()) {
                JsonObject r = search(o.get(k), vid);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static String first(JsonObject o, String[] keys) {
        for (String k : keys) if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        return null;
    }

    private static File dataDir() {
        File f = new File("stubs/server/data");
        return f.isDirectory() ? f : new File("../stubs/server/data");
    }

    /** The vd part: the video with this device's progress (from its watch record) and my-list mark. */
    private static JsonObject details(ApiServer s, ApiServer.Call call, JsonObject v) {
        String vid = v.get("vid").getAsString();
        JsonObject vd = new JsonObject();
        for (String k : new String[]{"vid", "vname", "vclear", "sscore", "sarea", "sdesc", "cover", "isfree", "isprew", "vsource_palyertype", "vl", "vla"}) {
            vd.add(k, v.get(k));
        }
        vd.add("vlist", v.getAsJsonArray("vlist").deepCopy());
        vd.addProperty("vpro", 0);
        for (JsonObject r : snapshot(s.deviceList(call.deviceId, "record"))) {
            if (r.get("vid").getAsString().equals(vid)) {
                vd.addProperty("vpro", r.get("pro").getAsInt());
                if (r.get("vl").getAsInt() > 0) vd.addProperty("vl", r.get("vl").getAsInt());
            }
        }
        boolean see = false;
        for (JsonObject r : snapshot(s.deviceList(call.deviceId, "see"))) {
            see |= r.get("vid").getAsString().equals(vid);
        }
        vd.addProperty("issee", see);
        return vd;
    }

    /** vd with the video's own comments, preview images and header image. */
    private static JsonObject withComments(JsonObject v, JsonObject vd) {
        vd.add("commlist", v.get("comments"));
        vd.addProperty("commentcount", v.getAsJsonArray("comments").size());
        vd.add("imglist", v.get("images"));
        vd.add("head", v.get("head"));
        return vd;
    }

    /** vd with the app ad, the image ad and sections of other (not VR) videos as recommendations. */
    private static JsonObject answer(ApiServer s, JsonObject v, JsonObject vd, int sections, int size) {
        JsonObject d = s.data("video");
        JsonArray others = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("vr") || o.get("vid").getAsInt() == v.get("vid").getAsInt()) continue;
            JsonObject slot = new JsonObject();
            slot.addProperty("sid", o.get("vid").getAsInt());
            slot.add("sname", o.get("vname"));
            slot.add("sext", o.get("sarea"));
            slot.add("sclear", o.get("vclear"));
            slot.add("sscore", o.get("sscore"));
            slot.add("simg", o.get("simg"));
            others.add(slot);
        }
        JsonArray clist = new JsonArray();
        for (int i = 0; i < sections; i++) {
            JsonObject c = new JsonObject();
            c.add("cname", d.getAsJsonArray("sections").get(i));
            JsonArray slist = new JsonArray();
            for (int j = 0; j < size; j++) slist.add(others.get((i * size + j) % others.size()));
            c.add("slist", slist);
            clist.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("vd", vd);
        data.add("sad", d.get("sad"));
        data.add("clist", clist);
        data.add("shopad", d.get("shopad"));
        return data;
    }

    /** A device record of a video: its vid, title, pic, time and whether it is free (1/0). */
    private static JsonObject record(JsonObject v) {
        JsonObject r = new JsonObject();
        r.addProperty("vid", v.get("vid").getAsInt());
        r.add("title", v.get("vname"));
        r.add("pic", v.get("cover"));
        r.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        r.addProperty("isfree", v.get("isfree").getAsBoolean() ? 1 : 0);
        return r;
    }

    private static void remove(List<JsonObject> list, String vid) {
        list.removeIf(r -> r.get("vid").getAsString().equals(vid));
    }

    private static List<JsonObject> snapshot(List<JsonObject> list) {
        synchronized (list) {
            return new java.util.ArrayList<>(list);
        }
    }
}
