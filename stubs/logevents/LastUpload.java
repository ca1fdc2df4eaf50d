// Stands in for datatransport's TimeWindow (not served): the span from the last metrics upload to now.
package logevents;

public final class LastUpload {
    public final long start;
    public final long end;

    public LastUpload(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
