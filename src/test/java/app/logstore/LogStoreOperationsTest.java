/*
 * Runs LogStore, LogEventCleanup and MetricsStateQuery against an in-memory SQLite database with
 * the three tables they touch. Grouped per-source event counts flow through LogStore.query into
 * LogEventCleanup, which adds them to dropped counts keyed by source and reason. A cleanup with
 * code 0 instead clears those counts and stamps the upload time, and the metrics query opens its
 * window at that stored time.
 */
package app.logstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import logevents.LastUpload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The event-store operations read and write a real SQLite database. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class LogStoreOperationsTest {
    /**
     * Fixed clock for LogStore, 500000 ms after the seeded last upload, so the stamped time and
     * the window end are predictable.
     */
    private static final long NOW = 1_700_000_500_000L;
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private final LogStore store = new LogStore(db, () -> NOW);

    {
        // Runs for each test instance, so every test starts with empty events and dropped tables
        // and one upload row.
        db.execSQL("CREATE TABLE events (transport_name TEXT NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {1_700_000_000_000L});
    }

    private Cursor eventsPerSource() {
        return db.rawQuery("SELECT COUNT(*), transport_name FROM events GROUP BY transport_name", null);
    }

    /**
     * Flattens the dropped table into sorted source/reason=count pairs; group_concat over no rows
     * yields NULL, which the reset test expects.
     */
    private String dropped() {
        return DatabaseUtils.stringForQuery(db, "SELECT group_concat(row, ' ') FROM (SELECT log_source || '/' || reason"
                + " || '=' || events_dropped_count AS row FROM log_event_dropped ORDER BY 1)", null);
    }

    @Test
    public void droppedEventsAreCountedPerSourceAndReason() {
        for (String source : new String[] {"cct", "cct", "cct", "fll"}) {
            db.execSQL("INSERT INTO events VALUES (?)", new Object[] {source});
        }
        Cursor cursor = eventsPerSource();
        // Code 1 adds the 3 cct and 1 fll events as MESSAGE_TOO_OLD and code 2 adds them as
        // MAX_RETRIES_REACHED. The second code-1 run adds onto the same keys, giving 6 and 2.
        LogStore.query(cursor, new LogEventCleanup(store, 1));
        assertTrue(cursor.isClosed());
        LogStore.query(eventsPerSource(), new LogEventCleanup(store, 2));
        LogStore.query(eventsPerSource(), new LogEventCleanup(store, 1));
        assertEquals("cct/MAX_RETRIES_REACHED=3 cct/MESSAGE_TOO_OLD=6 fll/MAX_RETRIES_REACHED=1 fll/MESSAGE_TOO_OLD=2", dropped());
    }

    @Test
    public void resetClearsDroppedEventsAndStampsTheUploadTime() {
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"cct", "MESSAGE_TOO_OLD", 4});
        new LogEventCleanup(store, 0).apply(db);
        assertNull(dropped());
        assertEquals(NOW, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }

    @Test
    public void timeWindowRunsFromTheLastUploadToTheGivenTime() {
        LastUpload window = (LastUpload) new MetricsStateQuery(0, NOW).apply(db);
        assertEquals(1_700_000_000_000L, window.start);
        assertEquals(NOW, window.end);
    }
}
