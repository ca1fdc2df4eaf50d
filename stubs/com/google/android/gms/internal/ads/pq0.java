// Stands in for the ads SDK's log (not served): the lines written to it, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class pq0 {
    public final List<String> lines = new ArrayList<>();
}
