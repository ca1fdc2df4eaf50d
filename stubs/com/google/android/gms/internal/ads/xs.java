// Stands in for another of the ads SDK's ad views (not served), with its listener A.
package com.google.android.gms.internal.ads;

public final class xs {
    public fs A;
}
