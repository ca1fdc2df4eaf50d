// Stands in for the ads SDK's log writer (not served): a writes a line straight to the given log.
package com.google.android.gms.internal.ads;

public final class br0 {
    public void a(String text, pq0 log) {
        log.lines.add(text);
    }
}
