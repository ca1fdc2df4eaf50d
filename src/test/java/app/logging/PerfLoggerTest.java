/*
 * Sends the logger from getInstance through plain and formatted calls at each level, first
 * disabled and then enabled, and checks what reached the Android log under the FirebasePerformance
 * tag as captured by Robolectric's ShadowLog.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The perf logger logs under its tag only while enabled. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class PerfLoggerTest {
    /**
     * Renders each captured entry as its numeric priority and message in logging order, so one
     * list comparison checks level, text and order together.
     */
    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebasePerformance")) {
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    @Test
    public void logsEachLevelOnlyWhileEnabled() {
        PerfLogger logger = PerfLogger.getInstance();
        logger.debug("hidden");
        logger.errorFormat("hidden %d", 1);
        assertTrue(logged().isEmpty());
        logger.enabled = true;
        logger.debug("trace started");
        logger.warn("slow frame");
        logger.infoFormat("%s took %d ms", "onCreate", 42);
        logger.debugFormat("%.1f%%", 12.5);
        logger.warnFormat("%d dropped", 3);
        logger.errorFormat("failed: %s", "io");
        // Puts the flag back to disabled, because the logger comes from getInstance rather than a
        // fresh constructor.
        logger.enabled = false;
        // 3 debug, 4 info, 5 warn, 6 error
        assertEquals(List.of("3 trace started", "5 slow frame", "4 onCreate took 42 ms", "3 12.5%", "5 3 dropped", "6 failed: io"), logged());
    }
}
