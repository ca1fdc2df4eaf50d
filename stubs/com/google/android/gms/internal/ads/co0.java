// Stands in for the ads SDK's event config (not served): i0 says whether log lines are buffered with a timestamp.
package com.google.android.gms.internal.ads;

public final class co0 {
    public boolean i0;
}
