// Stands in for datatransport's SQLiteEventStore (not served), the parts its operations (LogEventCleanup,
// MetricsStateQuery) use: the clock, the record of dropped events in table
// log_event_dropped(log_source, reason, events_dropped_count), and running an operation on a cursor that is then
// closed.
package app.logstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import config.ConfigProvider;
import eventrecords.LogEventRecord;

public final class LogStore {
    public final ConfigProvider configProvider;
    private final SQLiteDatabase db;

    public LogStore(SQLiteDatabase db, ConfigProvider clock) {
        this.db = db;
        this.configProvider = clock;
    }

    /** Adds the record's count to the row of its log source and reason, making the row when there is none. */
    public void add(LogEventRecord record) {
        SQLiteStatement update = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, record.count);
        update.bindString(2, record.logSource);
        update.bindString(3, record.reason.name());
        if (update.executeUpdateDelete() > 0) {
            return;
        }
        ContentValues row = new ContentValues();
        row.put("log_source", record.logSource);
        row.put("reason", record.reason.name());
        row.put("events_dropped_count", record.count);
        db.insertOrThrow("log_event_dropped", null, row);
    }

    public static Object query(Cursor cursor, DbOperation operation) {
        try {
            return operation.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
