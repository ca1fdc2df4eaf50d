package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * INSTANCE is the shared instance of this predicate.
 */
public final class NonNullKeyPredicate implements uu0 {
    public static final NonNullKeyPredicate INSTANCE = new NonNullKeyPredicate();

    // Accepts only map entries whose key is not null.
    @Override
    public final boolean f(Object obj) {
        // Any argument that is not a Map.Entry fails with ClassCastException.
        return ((Map.Entry) obj).getKey() != null;
    }
}
