/* Part of the API server stand-in (see ApiServer): the paths the start calls (splash). */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

class CoreRoutes {
    void register(ApiServer s) {
        // Device report: the install is recorded per device; the answer is the app's start-up
        // configuration. Nothing here makes a device VIP.
        s.route("api_static/appinstallstatic", call -> {
            s.deviceList(call.deviceId, "installs").add(record(call));
            return ApiServer.ok(s.data("core").getAsJsonObject("launcher"));
        });
        // The ad of the asked type (TypeId), or no data when there is none.
        s.route("api_ad/get_ab", call -> {
            int type = call.intParam("TypeId", 0);
            JsonElement found = JsonNull.INSTANCE;
            for (JsonElement ad : s.data("core").getAsJsonArray("ads")) {
                if (ad.getAsJsonObject().get("Ad_type").getAsInt() == type) {
                    found = ad;
                    break;
                }
            }
            return ApiServer.ok(found);
        });
        // Free plays left for this device; the count runs down as the device's plays are recorded.
        s.route("api_vip/getvipshikancishu/null", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("StatusCode", 200);
            o.addProperty("Msg", "");
            o.addProperty("Data", trialsLeft(s, call.deviceId));
            return o;
        });
        s.route("new_apierror/clienterroradd", call -> {
            s.deviceList(call.deviceId, "errors").add(record(call));
            return ApiServer.ok(new JsonObject());
        });
    }

    /** The call's params as a record. */
    static JsonObject record(ApiServer.Call call) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : call.params.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    /** The data's free-play count less the plays recorded for the device (never below zero). */
    static int trialsLeft(ApiServer s, String deviceId) {
        int all = s.data("core").get("trial_plays").getAsInt();
        return Math.max(0, all - s.deviceList(deviceId, "plays").size());
    }
}
