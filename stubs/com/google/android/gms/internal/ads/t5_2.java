// Stands in for one buffered ads SDK log line (not served): time, session id, text and level.
package com.google.android.gms.internal.ads;

public final class t5_2 {
    public final long timeMs;
    public final String sessionId;
    public final String text;
    public final int level;

    public t5_2(long timeMs, String sessionId, String text, int level) {
        this.timeMs = timeMs;
        this.sessionId = sessionId;
        this.text = text;
        this.level = level;
    }
}
