// Stands in for one datatransport "log events dropped" record (not served): how many events of a log source were
// dropped, and why.
package eventrecords;

import logevents.DropReason;

public final class LogEventRecord {
    public final int count;
    public final String logSource;
    public final DropReason reason;

    public LogEventRecord(int count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
