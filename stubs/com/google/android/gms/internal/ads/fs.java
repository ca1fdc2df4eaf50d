// Stands in for the ads SDK's ad-view listener type (not served); DispatchRunnable casts it to js.
package com.google.android.gms.internal.ads;

public interface fs {
}
