// Stands in for the ads SDK's ad-view listener (not served): told of window visibility changes, it has no ad view
// to pass them on to.
package com.google.android.gms.internal.ads;

public final class js implements fs {
    public void onWindowVisibilityChanged(int visibility) {
    }
}
