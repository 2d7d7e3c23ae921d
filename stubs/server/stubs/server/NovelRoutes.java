/* Part of the API server stand-in (see ApiServer): the paths of the welfare and novel screens. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class NovelRoutes {

    /** Recently read books the novel index shows per device. */
    static final int RECENT_BOOKS = 3;
    /** Chapter ids are the book id times this plus the chapter number (1-based). */
    static final int CHAPTER_BASE = 1000;
    /** Device record: the book whose catalogue the reader fetched last, until its chapter is asked. */
    private static final String OPENING = "novel_opening";

    void register(ApiServer s) {
        // Welfare sets: banners on page 1 and the rows of page pi (ad rows included); total ends
        // the paging.
        s.route("api_welfare/revisionwelfareshoplist", call -> {
            JsonObject data = s.data("novel_welfare");
            int page = call.intParam("pi", 1);
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("rows")) rows.add(welfareRow(s, e.getAsJsonObject()));
            JsonObject out = new JsonObject();
            out.addProperty("isvip", isVip(s, device(call)));
            out.add("blist", page <= 1 ? data.getAsJsonArray("banners") : new JsonArray());
            out.add("wlist", ApiServer.page(rows, page, data.get("page_size").getAsInt()));
            JsonObject answer = ApiServer.ok(out);
            answer.add("paginated", paginated(rows.size(), page, data.get("page_size").getAsInt()));
            return answer;
        });
        // The pictures of one set (id); a set that is not free is refused to a device that is not
        // VIP.
        s.route("api_welfare/welfaredetails", call -> {
            JsonObject set = welfareSet(s, call.intParam("id", -1));
            if (set == null) return ApiServer.fail("图集不存在");
            if (set.get("wisfree").getAsInt() != 0 && !isVip(s, device(call))) return ApiServer.fail("开通VIP后查看");
            JsonArray pictures = new JsonArray();
            int n = 0;
            for (JsonElement p : set.getAsJsonArray("pictures")) {
                JsonObject picture = new JsonObject();
                picture.addProperty("wname", set.get("wname").getAsString() + " " + (++n));
                picture.addProperty("wimg", img(s, p.getAsString()));
                pictures.add(picture);
            }
            return ApiServer.ok(pictures);
        });

        // Novel index: categories, the device's recently read books and the recommended novels.
        s.route("api_novel/novelindex", call -> {
            JsonObject novel = s.data("novel");
            JsonArray recommended = new JsonArray();
            if (call.intParam("pi", 1) <= 1) {
                for (JsonElement b : novel.getAsJsonArray("books")) {
                    if (b.getAsJsonObject().get("recommend").getAsBoolean()) recommended.add(novelItem(b.getAsJsonObject()));
                }
            }
            JsonArray mine = new JsonArray();
            List<JsonObject> recent = s.deviceList(device(call), "novel_recent");
            synchronized (recent) {
                for (int i = recent.size() - 1; i >= 0 && mine.size() < RECENT_BOOKS; i--) mine.add(recent.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("catelist", novel.getAsJsonArray("categories"));
            data.add("mybooklist", mine);
            data.add("noverecommd", novelList(novel.get("hotname").getAsString(), recommended));
            return ApiServer.ok(data);
        });
        // Novels of one category (ncid), page pi.
        s.route("api_novel/novelcatelist", call -> {
            JsonObject novel = s.data("novel");
            int ncid = call.intParam("ncid", -1);
            JsonArray found = new JsonArray();
            for (JsonElement b : novel.getAsJsonArray("books")) {
                if (b.getAsJsonObject().get("ncid").getAsInt() == ncid) found.add(novelItem(b.getAsJsonObject()));
            }
            return searchAnswer(novel, found, call.intParam("pi", 1));
        });
        // Novels whose name or author holds the keyword, page pi.
        s.route("api_novel/novelsearch", call -> {
            JsonObject novel = s.data("novel");
            String keyword = call.param("keyword", "").trim();
            JsonArray found = new JsonArray();
            for (JsonElement b : novel.getAsJsonArray("books")) {
                JsonObject book = b.getAsJsonObject();
                if (!keyword.isEmpty() && (book.get("bname").getAsString().contains(keyword)
                        || book.get("bauth").getAsString().contains(keyword))) {
                    found.add(novelItem(book));
                }
            }
            return searchAnswer(novel, found, call.intParam("pi", 1));
        });
        // One novel (bid) with the other novels of its category, then the rest, as recommendations.
        s.route("api_novel/noveldetails", call -> {
            JsonObject novel = s.data("novel");
            JsonObject book = book(novel, call.intParam("bid", -1));
            if (book == null) return ApiServer.fail("小说不存在");
            JsonArray same = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonElement b : novel.getAsJsonArray("books")) {
                JsonObject other = b.getAsJsonObject();
                if (other.get("bid").getAsInt() == book.get("bid").getAsInt()) continue;
                (other.get("ncid").getAsInt() == book.get("ncid").getAsInt() ? same : others).add(novelItem(other));
            }
            same.addAll(others);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"bid", "bname", "bauth", "bdesc", "bimg", "bfinish", "bfree", "bclick"}) {
                data.add(key, book.get(key));
            }
            data.addProperty("bcate", category(novel, book.get("ncid").getAsInt()));
            data.add("noverecommd", novelList(null, same));
            return ApiServer.ok(data);
        });
        // The catalogue of one novel (bid), page pi.
        s.route("api_novel/novelcateloglist", call -> {
            JsonObject novel = s.data("novel");
            JsonObject book = book(novel, call.intParam("bid", -1));
            if (book == null) return ApiServer.fail("小说不存在");
            int page = call.intParam("pi", 1);
            int size = novel.get("catalog_page_size").getAsInt();
            JsonArray chapters = chapters(novel, book);
            JsonObject data = new JsonObject();
            data.add("clist", ApiServer.page(chapters, page, size));
            JsonObject answer = ApiServer.ok(data);
            answer.add("paginated", paginated(chapters.size(), page, size));
            return answer;
        });
        // The whole catalogue of one novel (bid): the reader is opening the book, so the next
        // chapter asked for it is the one the device reads.
        s.route("api_novel/novelcateloglist_all", call -> {
            JsonObject novel = s.data("novel");
            JsonObject book = book(novel, call.intParam("bid", -1));
            if (book == null) return ApiServer.fail("小说不存在");
            s.device(device(call)).put(OPENING, book.get("bid").getAsInt());
            JsonObject data = new JsonObject();
            data.add("clist", chapters(novel, book));
            return ApiServer.ok(data);
        });
        // One chapter's text (cid of novel bid). The first one asked after the catalogue (not the
        // neighbours the reader fetches ahead) goes to the device's recent books.
        s.route("api_novel/novelcontent", call -> {
            JsonObject novel = s.data("novel");
            JsonObject book = book(novel, call.intParam("bid", -1));
            int cid = call.intParam("cid", -1);
            int n = cid - (book == null ? 0 : book.get("bid").getAsInt() * CHAPTER_BASE);
            if (book == null || n < 1 || n > book.get("chapters").getAsInt()) return ApiServer.fail("章节不存在");
            JsonObject data = new JsonObject();
            data.addProperty("nowid", cid);
            data.addProperty("bname", chapterName(novel, n));
            data.addProperty("content", chapterText(novel, book.get("bid").getAsInt(), n));
            data.addProperty("isfree", n > book.get("free_chapters").getAsInt() ? 1 : 0);
            if (s.device(device(call)).remove(OPENING, book.get("bid").getAsInt())) {
                recordReading(s, device(call), book, cid);
            }
            return ApiServer.ok(data);
        });
    }

    /** A device is VIP once one of its orders has been marked paid (only a test can do that). */
    static boolean isVip(ApiServer s, String deviceId) {
        List<JsonObject> orders = VipRoutes.orders(s, deviceId);
        synchronized (orders) {
            for (JsonObject o : orders) {
                if (o.has("paid") && o.get("paid").getAsBoolean()) return true;
            }
        }
        return false;
    }

    private static String device(ApiServer.Call call) {
        return call.deviceId != null ? call.deviceId : call.param("uid", "");
    }

    private static String img(ApiServer s, String name) {
        return s.baseUrl() + "/img/" + name + ".png";
    }

    private static JsonObject paginated(int total, int page, int size) {
        JsonObject p = new JsonObject();
        p.addProperty("total", total);
        p.addProperty("more", page * size < total ? 1 : 0);
        return p;
    }

    /** A set as a list row: its first three pictures as previews and their count. */
    private static JsonObject welfareRow(ApiServer s, JsonObject set) {
        JsonObject row = set.deepCopy();
        if (row.has("pictures")) {
            JsonArray pictures = row.remove("pictures").getAsJsonArray();
            String[] keys = {"wimg", "wimgt", "wimgs"};
            for (int i = 0; i < keys.length && i < pictures.size(); i++) row.addProperty(keys[i], img(s, pictures.get(i).getAsString()));
            row.addProperty("wimgcount", pictures.size());
        }
        return row;
    }

    private static JsonObject welfareSet(ApiServer s, int wid) {
        for (JsonElement e : s.data("novel_welfare").getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("wt").getAsInt() == 0 && row.get("wid").getAsInt() == wid) return row;
        }
        return null;
    }

    private static JsonObject book(JsonObject novel, int bid) {
        for (JsonElement b : novel.getAsJsonArray("books")) {
            if (b.getAsJsonObject().get("bid").getAsInt() == bid) return b.getAsJsonObject();
        }
        return null;
    }

    private static String category(JsonObject novel, int ncid) {
        for (JsonElement c : novel.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("ncid").getAsInt() == ncid) return c.getAsJsonObject().get("ncname").getAsString();
        }
        return "";
    }

    /** A novel as a grid item. */
    private static JsonObject novelItem(JsonObject book) {
        JsonObject item = new JsonObject();
        item.add("nrid", book.get("bid"));
        item.add("nrname", book.get("bname"));
        item.add("nrimg", book.get("bimg"));
        item.add("isfree", book.get("bfree"));
        return item;
    }

    private static JsonObject novelList(String hotname, JsonArray items) {
        JsonObject list = new JsonObject();
        if (hotname != null) list.addProperty("nrhotname", hotname);
        list.add("noverecommdlist", items);
        return list;
    }

    private static JsonObject searchAnswer(JsonObject novel, JsonArray found, int page) {
        int size = novel.get("search_page_size").getAsInt();
        JsonObject data = new JsonObject();
        data.add("noverecommd", novelList(null, ApiServer.page(found, page, size)));
        JsonObject answer = ApiServer.ok(data);
        answer.add("paginated", paginated(found.size(), page, size));
        return answer;
    }

    /** The chapters of a book: id, bid, name and free flag (chapters past free_chapters are not free). */
    private static JsonArray chapters(JsonObject novel, JsonObject book) {
        JsonArray out = new JsonArray();
        int bid = book.get("bid").getAsInt();
        for (int n = 1; n <= book.get("chapters").getAsInt(); n++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", bid * CHAPTER_BASE + n);
            c.addProperty("bid", bid);
            c.addProperty("cnname", chapterName(novel, n));
            c.addProperty("cnfree", n > book.get("free_chapters").getAsInt() ? 1 : 0);
            out.add(c);
        }
        return out;
    }

    private static String chapterName(JsonObject novel, int n) {
        JsonArray names = novel.getAsJsonArray("chapter_names");
        return "第" + n + "章 " + names.get((n - 1) % names.size()).getAsString();
    }

    /** Eight paragraphs of the sample text, chosen by book and chapter. */
    private static String chapterText(JsonObject novel, int bid, int n) {
        JsonArray paragraphs = novel.getAsJsonArray("paragraphs");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            text.append("\u3000\u3000").append(paragraphs.get((bid * 3 + n + i) % paragraphs.size()).getAsString()).append('\n');
        }
        return text.toString();
    }

    /** Moves the book to the end (newest) of the device's recent books, with cid as read last. */
    private static void recordReading(ApiServer s, String deviceId, JsonObject book, int cid) {
        List<JsonObject> recent = s.deviceList(deviceId, "novel_recent");
        synchronized (recent) {
            for (int i = recent.size() - 1; i >= 0; i--) {
                if (recent.get(i).get("nmid").getAsInt() == book.get("bid").getAsInt()) recent.remove(i);
            }
            JsonObject entry = new JsonObject();
            entry.add("nmid", book.get("bid"));
            entry.add("nmname", book.get("bname"));
            entry.addProperty("readid", cid);
            recent.add(entry);
        }
    }
}
