// Stand-in for a Google Mobile Ads internal (not served): the mediation listener that passes an adapter's events on
// to the SDK's remote listener w.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class kn implements MediationInterstitialListener {
    public final Object w;

    public kn(Object w) {
        this.w = w;
    }
}
