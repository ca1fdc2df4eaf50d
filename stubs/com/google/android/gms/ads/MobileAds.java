// Stand-in for Google Mobile Ads (play-services-ads is not served): MobileAds.initialize has nothing to
// start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
