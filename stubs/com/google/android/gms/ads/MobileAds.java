// Stand-in for Google Mobile Ads (play-services-ads is not served): MobileAds.initialize marks the SDK as started.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = context != null;
    }
}
