package app.channel;

import android.content.Context;

import com.app.core.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

public class StatsReporterTest extends AppTest {

    @Test
    public void reportsReachServerAndRecordedClientErrorIsDropped() {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putString("eclass", "SomeAct");
        AppUtils.putString("emsg", "boom");
        StatsReporter.reportClientError(context, "SomeAct", "boom");
        StatsReporter.reportPlayerStatistics(context, "101", "示例影片一", StatsReporter.PAGE_TYPE_DETAIL);
        waitFor("client error recorded", () -> AppUtils.getString2("eclass", null) == null);
        assertEquals("boom", server.callsTo("new_apierror/clientapplicationerror").get(0).param("emsg", ""));
        waitFor("play recorded", () -> !server.callsTo("api_allstatics/statics_player").isEmpty());
        assertEquals("101", server.callsTo("api_allstatics/statics_player").get(0).param("pid", ""));
        assertEquals(null, AppUtils.getString2("emsg", null));
    }
}
