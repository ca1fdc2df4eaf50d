/*
 * Reads the last metrics upload time and pairs it with a timestamp in a LastUpload. Kind 0 queries
 * global_log_event_state and passes the cursor to LogStore.query with a kind 1 copy; any other
 * kind reads column 0 of the first row.
 */
package app.logstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import logevents.LastUpload;

public final class MetricsStateQuery implements DbOperation {
    public final int kind;
    public final long timestamp;


    // Constructor
    public MetricsStateQuery(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase db;
        Cursor cursor;
        long lastMetricsUploadMs;

        switch (this.kind) {
            case 0:
                db = (SQLiteDatabase) input;
                String sql = "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1";
                cursor = db.rawQuery(sql, new String[0]);
                MetricsStateQuery readQuery = new MetricsStateQuery(1, this.timestamp);

                return LogStore.query(cursor, readQuery);

            default:
                cursor = (Cursor) input;
                // Only the first row is read, so the table must hold one.
                cursor.moveToNext();
                lastMetricsUploadMs = cursor.getLong(0);

                return new LastUpload(lastMetricsUploadMs, this.timestamp);
        }
    }
}
