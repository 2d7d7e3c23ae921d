/* Part of the API server stand-in (see ApiServer): the paths of the main screen's dialogs and pages. */
package stubs.server;

import com.google.gson.JsonObject;

class MainRoutes {
    void register(ApiServer s) {
        // Update check: a newer version exists when the app's version code (v) is below the
        // data's version; only then are the package and its text sent.
        s.route("api_other/other_appupdate", call -> {
            JsonObject update = s.data("main").getAsJsonObject("update");
            int latest = update.get("version").getAsInt();
            JsonObject data = new JsonObject();
            boolean newer = call.intParam("v", Integer.MAX_VALUE) < latest;
            data.addProperty("hasupdate", newer ? 1 : 0);
            data.addProperty("isforceupdate", update.get("isforceupdate").getAsBoolean());
            if (newer) {
                JsonObject info = new JsonObject();
                info.addProperty("asource", update.get("asource").getAsString());
                info.addProperty("adesc", update.get("adesc").getAsString());
                info.addProperty("version", latest);
                data.add("info", info);
            }
            return ApiServer.ok(data);
        });
        // The package the update points at (a small stand-in file).
        s.route("update/app-release.apk", call -> s.data("main").get("update_file").getAsString());
        // City look-up: the script text the app cuts its JSON object out of.
        s.route("cityjson", call -> "var returnCitySN = " + s.data("main").getAsJsonObject("city") + ";");
        s.route("api_other/show_urllist", call -> ApiServer.ok(s.data("main").getAsJsonArray("show_urllist")));
        s.route("api_recommd/alertguesslikelist/null", call -> ApiServer.ok(s.data("main").getAsJsonArray("lately")));

        // StatsReporter's reports: each is kept under its own name in the device's records.
        s.route("api_allstatics/statics_player", call -> record(s, call, "player_stats", 0));
        s.route("api_static/adstaticnew", call -> record(s, call, "ad_stats", 0));
        s.route("new_apierror/materialerroradd", call -> record(s, call, "material_errors", 0));
        // The app takes error code 1 as "recorded" for this report (and then drops its copy).
        s.route("new_apierror/clientapplicationerror", call -> record(s, call, "client_errors", 1));
    }

    private static JsonObject record(ApiServer s, ApiServer.Call call, String name, int errorCode) {
        s.deviceList(call.deviceId, name).add(CoreRoutes.record(call));
        JsonObject answer = ApiServer.ok(new JsonObject());
        answer.getAsJsonObject("status").addProperty("errorCode", errorCode);
        return answer;
    }
}
