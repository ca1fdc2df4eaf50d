// Stands in for the ads SDK's log session (not served): b is the session id stamped on buffered lines.
package com.google.android.gms.internal.ads;

public final class fo0 {
    public final String b;

    public fo0(String sessionId) {
        this.b = sessionId;
    }
}
