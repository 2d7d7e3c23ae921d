package app.net;

import org.json.JSONObject;
import org.junit.Test;

import app.util.CommonUtil2;
import stubs.server.ApiServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HttpClientTest extends AppTest {

    static class Answer extends ResponseCallback {
        volatile String text;

        @Override
        public void onSucceed(String result) {
            text = result;
        }

        @Override
        public void onFailured(String error) {
            text = "failed: " + error;
        }
    }

    @Test
    public void postSendsFormFieldsAndTheDeviceIdToTheApiPath() throws Exception {
        server.route("util_test/echo", call -> ApiServer.ok(call.params));
        Answer answer = new Answer();
        HttpClient.post("util_test/echo", new JSONObject().put("id", 7).put("name", "甲 b&c"), "t", answer);
        waitFor("the answer", () -> answer.text != null);

        ApiServer.Call call = server.callsTo("util_test/echo").get(0);
        assertEquals("7", call.params.get("id"));
        assertEquals("甲 b&c", call.params.get("name"));
        assertEquals(CommonUtil2.DeviceInfo.getDeviceToken(), call.deviceId);
        assertEquals("甲 b&c", new JSONObject(answer.text).getJSONObject("data").getString("name"));
    }

    @Test
    public void absoluteUrlGoesToTheSetServerKeepingPathAndQuery() throws Exception {
        server.route("util_test/page", call -> "ie=" + call.params.get("ie") + " x=" + call.params.get("x"));
        Answer answer = new Answer();
        HttpClient.request("http://elsewhere.example/util_test/page?ie=utf-8", new JSONObject().put("x", "1"), "t", answer);
        waitFor("the answer", () -> answer.text != null);
        assertEquals("ie=utf-8 x=1", answer.text);
        assertTrue(server.callsTo("util_test/page").size() == 1);
    }
}
