package app.logstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import logevents.DropReason;

import eventrecords.LogEventRecord;

import config.ConfigProvider;

/**
 * Database step chosen by kind. Kind 0 clears dropped-event records and resets the metrics upload
 * time. Kind 1 and every other value read dropped events from a cursor, each with its own reason.
 * input must be an SQLiteDatabase for kind 0 and a Cursor otherwise.
 */
public final class LogEventCleanup implements DbOperation {

    public final int kind;
    public final LogStore logStore;

    public LogEventCleanup(LogStore logStore, int kind) {
        this.kind = kind;
        this.logStore = logStore;
    }


    @Override
    public final Object apply(Object input) {
        int id = this.kind;
        LogStore logStore = this.logStore;
        switch (id) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) input;
                // getClass() throws NullPointerException early when logStore is null.
                logStore.getClass();
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                // The upload time comes from configuration and is concatenated into the SQL as a
                // number.
                db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                                ((ConfigProvider) logStore.configProvider).getMetricsUploadMs()
                ).execute();

                return null;
            case 1:
                Cursor cursor1 = (Cursor) input;

                logStore.getClass();
                // Column 0 is read as the int id and column 1 as the text of each row.
                while (cursor1.moveToNext()) {
                    int id1 = cursor1.getInt(0);
                    String s1 = cursor1.getString(1);
                    DropReason reason = DropReason.MESSAGE_TOO_OLD;
                    logStore.add(new LogEventRecord(id1, s1, reason));
                }

                return null;
                
            default:
                Cursor cursor2 = (Cursor) input;
                logStore.getClass();

                while (cursor2.moveToNext()) {
                    int id2 = cursor2.getInt(0);
                    String s2 = cursor2.getString(1);
                    DropReason reason2 = DropReason.MAX_RETRIES_REACHED;
                    logStore.add(new LogEventRecord(id2, s2, reason2));
                }

                return null;
        }
    }
}
