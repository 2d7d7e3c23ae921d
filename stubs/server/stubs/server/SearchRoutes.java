/* Part of the API server stand-in (see ApiServer): the paths of the search, vault and kind screens.
 * The catalogue is stubs/server/data/search.json: "videos" (sid ..., cid = category 1 film, 2 tv,
 * 3 variety, 4 anime, tag = genre id), "vault" (filter rows per category, the same as the app's
 * assets vault_*), "kinds" (the VIP category lists by name). */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class SearchRoutes {
    /** Vault page size (three columns, three rows). */
    static final int VAULT_PAGE_SIZE = 9;
    /** Category list page size. */
    static final int KIND_PAGE_SIZE = 10;
    /** The filter value meaning "no filter" (VaultAct.KEY_VAULT_ALL). */
    static final String ALL = "全部";

    void register(ApiServer s) {
        // kw: direct hits by name; with none, related names (sharing a character) and four cards
        s.route("api_search/searchkeywordnew", call -> {
            String kw = call.param("kw", "").trim().toLowerCase(Locale.ROOT);
            if (kw.isEmpty()) return ApiServer.fail("empty keyword");
            JsonArray videos = s.data("search").getAsJsonArray("videos");
            JsonArray slist = new JsonArray();
            JsonArray rlist = new JsonArray();
            JsonArray glist = new JsonArray();
            for (JsonElement e : videos) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("sname").getAsString().toLowerCase(Locale.ROOT).contains(kw)) slist.add(v);
            }
            if (slist.size() == 0) {
                for (JsonElement e : videos) {
                    JsonObject v = e.getAsJsonObject();
                    String name = v.get("sname").getAsString();
                    for (char ch : kw.toCharArray()) {
                        if (!Character.isWhitespace(ch) && name.indexOf(ch) >= 0) {
                            rlist.add(related(v));
                            break;
                        }
                    }
                }
                List<JsonObject> best = byScore(videos);
                for (int i = 0; rlist.size() == 0 && i < 6; i++) rlist.add(related(best.get(i)));
                for (int i = 0; i < 4; i++) glist.add(card(best.get(i)));
            }
            JsonObject data = new JsonObject();
            data.add("slist", slist);
            data.add("rlist", rlist);
            data.add("glist", glist);
            return ApiServer.ok(data);
        });

        // the filter rows of one category (cid 1..4), the same as the app's bundled vault files
        s.route("api_search/searchcatelist", call -> {
            JsonElement v = s.data("search").getAsJsonObject("vault").get(call.param("cid", "1"));
            return v == null ? ApiServer.fail("no such category") : ApiServer.ok(v.getAsJsonObject().get("data"));
        });

        // pid: genre tag from the home page ("0" none); id: the type chip (a category id 1..4 or a
        // genre id); area and year ("全部" = any); pi: page from 1
        s.route("api_search/searchvsourcelist", call -> {
            String pid = call.param("pid", "0");
            String id = call.param("id", "1");
            String area = call.param("area", ALL);
            String year = call.param("year", ALL);
            boolean idIsCategory = s.data("search").getAsJsonObject("vault").has(id);
            String tag = !idIsCategory ? id : (pid.equals("0") ? null : pid);
            JsonArray hits = new JsonArray();
            for (JsonElement e : s.data("search").getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (tag != null ? !v.get("tag").getAsString().equals(tag) : !v.get("cid").getAsString().equals(id)) continue;
                if (!area.equals(ALL) && !v.get("sarea").getAsString().equals(area)) continue;
                if (!year.equals(ALL) && !v.get("syear").getAsString().equals(year)) continue;
                hits.add(v);
            }
            JsonObject o = ApiServer.ok(ApiServer.page(hits, call.intParam("pi", 1), VAULT_PAGE_SIZE));
            JsonObject paginated = new JsonObject();
            paginated.addProperty("total", hits.size());
            paginated.addProperty("more", call.intParam("pi", 1) * VAULT_PAGE_SIZE < hits.size() ? 1 : 0);
            o.add("paginated", paginated);
            return o;
        });

        // name: the category's name (KindVideoAct's tabs); page from 1. KindListEntity's shape.
        s.route("api_vip/getviodepage", call -> {
            JsonElement list = s.data("search").getAsJsonObject("kinds").get(call.param("name", ""));
            JsonArray all = list == null ? new JsonArray() : list.getAsJsonArray();
            JsonObject o = new JsonObject();
            o.addProperty("StatusCode", 200);
            o.addProperty("Msg", "");
            o.addProperty("count", all.size());
            o.add("Data", ApiServer.page(all, call.intParam("page", 1), KIND_PAGE_SIZE));
            return o;
        });
    }

    private static List<JsonObject> byScore(JsonArray videos) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : videos) out.add(e.getAsJsonObject());
        out.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        return out;
    }

    private static JsonObject related(JsonObject v) {
        JsonObject r = new JsonObject();
        r.add("rid", v.get("sid"));
        r.add("rname", v.get("sname"));
        r.add("isfree", v.get("isfree"));
        return r;
    }

    private static JsonObject card(JsonObject v) {
        JsonObject g = new JsonObject();
        g.add("gid", v.get("sid"));
        g.add("gname", v.get("sname"));
        g.add("gimg", v.get("simg"));
        g.add("gext", v.get("sext"));
        g.add("gf", v.get("sf"));
        g.add("isfree", v.get("isfree"));
        return g;
    }
}
