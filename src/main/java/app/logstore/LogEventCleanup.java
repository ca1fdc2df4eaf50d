/*
 * Runs one of three log-store steps chosen by kind. Kind 0 takes an SQLiteDatabase, deletes every
 * dropped-event row and stamps the global state with the configured metrics upload time. Kind 1
 * and any other kind take a Cursor and add one LogEventRecord per row, marked too old or max
 * retries reached.
 */
package app.logstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import logevents.DropReason;

import eventrecords.LogEventRecord;

public final class LogEventCleanup implements DbOperation {

    public final int kind;
    public final LogStore logStore;

    public LogEventCleanup(LogStore logStore, int kind) {
        this.kind = kind;
        this.logStore = logStore;
    }


    @Override
    public final Object apply(Object input) {
        LogStore logStore = this.logStore;
        // Only 0 and 1 are matched, so any other kind, such as 2 or -1, is handled as max retries
        // reached.
        switch (this.kind) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) input;
                // getClass forces a NullPointerException early when logStore is null.
                logStore.getClass();
                // The delete runs before the update, and the upload time is concatenated into the
                // SQL text.
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                                logStore.configProvider.getMetricsUploadMs()
                ).execute();

                // Each branch returns null; its effect lies in the database writes or the records
                // added.
                return null;
            case 1:
                Cursor tooOldCursor = (Cursor) input;

                logStore.getClass();
                // Column 0 is read as the dropped-event count and column 1 as the log source of each row.
                while (tooOldCursor.moveToNext()) {
                    int count = tooOldCursor.getInt(0);
                    String logSource = tooOldCursor.getString(1);
                    DropReason reason = DropReason.MESSAGE_TOO_OLD;
                    logStore.add(new LogEventRecord(count, logSource, reason));
                }

                return null;
                
            default:
                Cursor maxRetriesCursor = (Cursor) input;
                logStore.getClass();

                // Same column layout as case 1; an empty cursor adds no records.
                while (maxRetriesCursor.moveToNext()) {
                    int count = maxRetriesCursor.getInt(0);
                    String logSource = maxRetriesCursor.getString(1);
                    DropReason reason = DropReason.MAX_RETRIES_REACHED;
                    logStore.add(new LogEventRecord(count, logSource, reason));
                }

                return null;
        }
    }
}
