// Stands in for the audio-focus listener of the media player bundled in the ads SDK (not served): it hands focus
// changes (DispatchRunnable kind 6) to its manager b.
package com.google.android.gms.internal.ads;

public final class re1 {
    public final te1 b;

    public re1(te1 manager) {
        this.b = manager;
    }
}
