package com.evmevan.bc8sp0a8d.logger;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrettyLoggerTest {

    private static List<String> lines(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void printsABoxWithThreadCallersAndTheFormattedMessage() {
        PrettyLogger.getPrinter("box", 1).debug("count %d", 3);
        List<String> lines = lines("box");
        assertTrue(lines.get(0).startsWith("┌"));
        assertTrue(lines.get(1), lines.get(1).contains("Thread: "));
        assertTrue(lines.get(3), lines.get(3).contains("PrettyLoggerTest.printsABoxWithThreadCallersAndTheFormattedMessage"));
        assertEquals("│ count 3", lines.get(5));
        assertTrue(lines.get(6).startsWith("└"));
        assertEquals(7, lines.size());
    }

    @Test
    public void jsonIsIndentedAndLevelNoneSilencesATag() {
        PrettyLogger.getConfig("json").hideThreadInfo();
        PrettyLogger.getPrinter("json", 0).json("{\"a\":1}");
        assertEquals(List.of("┌", "│ {", "│   \"a\": 1", "│ }", "└"), firstChars(lines("json")));

        PrettyLogger.getConfig("quiet").setLogLevel(LogLevel.NONE);
        PrettyLogger.getPrinter("quiet").error("not shown");
        assertEquals(0, lines("quiet").size());
    }

    /** Borders shortened to their first char. */
    private static List<String> firstChars(List<String> lines) {
        List<String> out = new ArrayList<>();
        for (String l : lines) {
            out.add(l.startsWith("│") ? l : l.substring(0, 1));
        }
        return out;
    }
}
