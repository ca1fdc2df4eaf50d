// Stands in for the provider type bundled in the ads SDK (not served): e gives the provided object.
package com.google.android.gms.internal.ads;

public interface ge1 {
    Object e();
}
