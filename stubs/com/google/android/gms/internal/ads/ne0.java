// Stands in for the ads SDK's log buffer (not served): a keeps each stamped line, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ne0 {
    public final List<t5_2> lines = new ArrayList<>();

    public void a(t5_2 line) {
        lines.add(line);
    }
}
