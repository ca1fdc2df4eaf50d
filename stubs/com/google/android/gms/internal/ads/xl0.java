// Stands in for the ads SDK's request for device signals (not served). The signals service it asks is not on this
// machine, so nothing is ever put in z and callers fall back to b(), the empty answer.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class xl0 {
    /** Where the service's answer arrives. */
    public final LinkedBlockingQueue<x6_2> z = new LinkedBlockingQueue<>();

    public xl0(Context context, String packageName, String versionCode) {
    }

    public static x6_2 b() {
        return new x6_2(null, null);
    }
}
