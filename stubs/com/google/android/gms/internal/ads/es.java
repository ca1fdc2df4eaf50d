// Stands in for one of the ads SDK's ad views (not served), with its listener K.
package com.google.android.gms.internal.ads;

public final class es {
    public fs K;
}
