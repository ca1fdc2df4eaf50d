// Stands in for the ads SDK's ad-view listener (not served): it keeps the window visibility it was last told.
package com.google.android.gms.internal.ads;

public final class js implements fs {
    public int visibility = -1;

    public void onWindowVisibilityChanged(int visibility) {
        this.visibility = visibility;
    }
}
