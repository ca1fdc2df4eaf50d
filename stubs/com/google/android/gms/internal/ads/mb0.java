// Stand-in for a Google Mobile Ads internal (not served): the SDK's receiver of an interstitial load made for a
// mediation request; V3 turns a load error into the form W3 reports, S3 reports a loaded ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class mb0 {
    public static Object V3(LoadAdError loadAdError) {
        return loadAdError;
    }

    public abstract void W3(Object error, String requestKey);

    public abstract void S3(InterstitialAd ad, String adUnitId, String requestKey);
}
