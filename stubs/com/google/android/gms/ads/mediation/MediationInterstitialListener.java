// Stand-in for Google Mobile Ads mediation (not served): where a mediation adapter reports its interstitial's events.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
