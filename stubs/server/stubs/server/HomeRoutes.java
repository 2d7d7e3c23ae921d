/* Part of the API server stand-in (see ApiServer): the paths of the home screens. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Home tab: the groom page (recommdlistv2), the movie/TV/variety/comic pages (recommdlist by type
 * id), the sheet details (hotfilm by id) and the special topics (specialdetaillist by type, paged;
 * specialsourcelist by topic id). The lists in data/home.json name videos by vid; the answers look
 * them up in its "videos" catalogue. The groom page's further pages (api_morepagger/morepagger,
 * data/home_more.json) are served by VipRoutes.
 */
class HomeRoutes {
    /** Fields of a video in list rows. */
    private static final String[] BRIEF = {"vid", "vname", "vimg", "vext", "vclear", "vf", "vscore", "vtag", "vtagcolor", "isfree", "isprew"};

    void register(ApiServer s) {
        s.route("api_recommd/recommdlistv2", call -> {
            JsonObject home = s.data("home");
            JsonObject groom = home.getAsJsonObject("groom");
            JsonObject data = new JsonObject();
            data.add("bannerlist", banners(home, groom.getAsJsonArray("banners")));
            data.add("sublist", groom.get("sublist"));
            JsonArray glist = new JsonArray();
            for (JsonElement vid : groom.getAsJsonArray("glist")) {
                JsonObject v = video(home, vid.getAsInt());
                JsonObject g = new JsonObject();
                g.add("vid", v.get("vid"));
                g.add("vname", v.get("vname"));
                g.add("vext", v.get("vext"));
                g.add("vfree", v.get("isfree"));
                g.add("vprew", v.get("isprew"));
                glist.add(g);
            }
            data.add("glist", glist);
            JsonArray catelist = new JsonArray();
            for (JsonElement c : groom.getAsJsonArray("catelist")) {
                JsonObject cate = c.getAsJsonObject();
                JsonObject child = new JsonObject();
                child.add("videolist", videos(home, cate.remove("vids").getAsJsonArray()));
                JsonArray children = new JsonArray();
                children.add(child);
                cate.add("childcatelist", children);
                catelist.add(cate);
            }
            data.add("catelist", catelist);
            return ApiServer.ok(data);
        });

        // One home type (6 movie, 7 TV, 8 variety, 9 comic) by its id.
        s.route("api_recommd/recommdlist", call -> {
            JsonObject home = s.data("home");
            JsonObject type = home.getAsJsonObject("types").getAsJsonObject(call.param("id", ""));
            if (type == null) {
                return ApiServer.fail("no such type: " + call.param("id", ""));
            }
            JsonObject data = new JsonObject();
            data.add("bannerlist", banners(home, type.getAsJsonArray("banners")));
            data.add("sublist", type.get("sublist"));
            JsonArray catelist = new JsonArray();
            for (JsonElement c : type.getAsJsonArray("catelist")) {
                JsonObject cate = c.getAsJsonObject();
                cate.add("videolist", videos(home, cate.remove("vids").getAsJsonArray()));
                catelist.add(cate);
            }
            data.add("catelist", catelist);
            return ApiServer.ok(data);
        });

        // A sheet (hot list) by its id: banners and categories with their videos.
        s.route("api_recommd/hotfilm", call -> {
            JsonObject home = s.data("home");
            JsonObject sheet = byInt(home.getAsJsonArray("sheets"), "id", call.intParam("id", -1));
            if (sheet == null) {
                return ApiServer.fail("no such sheet: " + call.param("id", ""));
            }
            JsonObject data = new JsonObject();
            data.add("blist", banners(home, sheet.getAsJsonArray("banners")));
            JsonArray clist = new JsonArray();
            for (JsonElement c : sheet.getAsJsonArray("clist")) {
                JsonObject cate = c.getAsJsonObject();
                cate.add("vlist", videos(home, cate.remove("vids").getAsJsonArray()));
                clist.add(cate);
            }
            data.add("clist", clist);
            return ApiServer.ok(data);
        });

        // The special topics of one type (cid), page pi (1-based; 0 counts as 1), with the total.
        s.route("api_recommd/specialdetaillist", call -> {
            JsonObject home = s.data("home");
            String type = call.param("cid", "");
            JsonArray all = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("specials")) {
                JsonObject sp = e.getAsJsonObject();
                if (sp.get("type").getAsString().equals(type)) {
                    all.add(topic(sp));
                }
            }
            int size = home.get("page_size_special").getAsInt();
            int page = Math.max(1, call.intParam("pi", 1));
            JsonObject answer = ApiServer.ok(ApiServer.page(all, page, size));
            JsonObject paginated = new JsonObject();
            paginated.addProperty("total", all.size());
            paginated.addProperty("more", page * size < all.size() ? 1 : 0);
            answer.add("paginated", paginated);
            return answer;
        });

        // One special topic by its id (cid): image, name, its videos and the other topics of its type.
        s.route("api_recommd/specialsourcelist", call -> {
            JsonObject home = s.data("home");
            JsonObject sp = byInt(home.getAsJsonArray("specials"), "sid", call.intParam("cid", -1));
            if (sp == null) {
                return ApiServer.ok(JsonNull.INSTANCE);
            }
            JsonObject data = new JsonObject();
            data.add("cimg", sp.get("cimg"));
            data.add("cname", sp.get("cname"));
            JsonArray vlist = new JsonArray();
            for (JsonElement vid : sp.getAsJsonArray("vids")) {
                vlist.add(video(home, vid.getAsInt()));
            }
            data.add("vlist", vlist);
            JsonArray slist = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("specials")) {
                JsonObject other = e.getAsJsonObject();
                if (other.get("type").equals(sp.get("type")) && !other.get("sid").equals(sp.get("sid"))) {
                    slist.add(topic(other));
                }
            }
            data.add("slist", slist);
            return ApiServer.ok(data);
        });
    }

    /** The catalogue entry of a video; an unknown vid is an error in the data. */
    private static JsonObject video(JsonObject home, int vid) {
        JsonObject v = byInt(home.getAsJsonArray("videos"), "vid", vid);
        if (v == null) {
            throw new IllegalStateException("home.json names unknown video " + vid);
        }
        return v;
    }

    /** List rows (BRIEF fields) of the videos named by vids, in that order. */
    private static JsonArray videos(JsonObject home, JsonArray vids) {
        JsonArray out = new JsonArray();
        for (JsonElement vid : vids) {
            JsonObject v = video(home, vid.getAsInt());
            JsonObject row = new JsonObject();
            for (String f : BRIEF) {
                row.add(f, v.get(f));
            }
            out.add(row);
        }
        return out;
    }

    /** Banners for the videos named by vids: bid is the video, bname its name, bimg the wide banner image. */
    private static JsonArray banners(JsonObject home, JsonArray vids) {
        JsonArray out = new JsonArray();
        for (JsonElement vid : vids) {
            JsonObject v = video(home, vid.getAsInt());
            JsonObject b = new JsonObject();
            b.add("bid", v.get("vid"));
            b.add("bname", v.get("vname"));
            b.add("bimg", home.get("banner_img"));
            b.add("bfree", v.get("isfree"));
            b.add("bprew", v.get("isprew"));
            out.add(b);
        }
        return out;
    }

    /** A special topic as a list row. */
    private static JsonObject topic(JsonObject sp) {
        JsonObject t = new JsonObject();
        t.add("sid", sp.get("sid"));
        t.add("sname", sp.get("sname"));
        t.add("simg", sp.get("simg"));
        return t;
    }

    private static JsonObject byInt(JsonArray array, String key, int value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(key).getAsInt() == value) {
                return o;
            }
        }
        return null;
    }
}
