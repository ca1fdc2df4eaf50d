// Stands in for the ads SDK's device-signals holder (not served): its context, the executor that runs the fetch
// (DispatchRunnable kind 3), the last answer, the pending retry, and whether retries may still be submitted.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class i8_2 {
    public final Context a;
    public final ExecutorService b;
    public x6_2 j;
    public Future k;
    public boolean n;

    public i8_2(Context context, ExecutorService executor, boolean retries) {
        this.a = context;
        this.b = executor;
        this.n = retries;
    }
}
