package app.log;

import android.app.Application;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChunkedLoggerTest {

    private static List<Integer> lengths(String tag) {
        List<Integer> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg.length());
        }
        return out;
    }

    @Test
    public void longTextGoesOutInChunks() {
        ChunkedLogger.printLong(Log.INFO, "long", "x".repeat(8000));
        assertEquals(List.of(3500, 3500, 1000), lengths("long"));
    }

    @Test
    public void textOfOneChunkGoesOutWhole() {
        ChunkedLogger.printLong(Log.INFO, "edge", "y".repeat(ChunkedLogger.MAX_CHUNK_LENGTH));
        ChunkedLogger.printLong(Log.INFO, "edge", "z".repeat(ChunkedLogger.MAX_CHUNK_LENGTH + 1));
        assertEquals(List.of(3500, 3500, 1), lengths("edge"));
    }

    @Test
    public void appLogWritesOnlyTheLevelsSwitchedOn() {
        AppLog.debugEnabled = true;
        AppLog.infoEnabled = false;
        try {
            AppLog.debug("shown %d", 1);
            AppLog.info("hidden");
        } finally {
            AppLog.debugEnabled = false;
        }
        // The tag names the calling method: "ChunkedLoggerTest.appLogWritesOnlyTheLevelsSwitchedOn(L:n)".
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("ChunkedLoggerTest.appLogWritesOnlyTheLevelsSwitchedOn(L:")) {
                messages.add(item.msg);
            }
        }
        assertEquals(List.of("shown 1"), messages);
    }
}
