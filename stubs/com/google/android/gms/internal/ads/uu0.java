// Stands in for the predicate type bundled in the ads SDK (not served): f tells whether an object passes.
package com.google.android.gms.internal.ads;

public interface uu0 {
    boolean f(Object obj);
}
