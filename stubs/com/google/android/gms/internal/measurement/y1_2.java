// Stands in for a Firebase measurement config message (not served): named settings for one app.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class y1_2 {
    public final Map<String, String> settings;

    public y1_2(Map<String, String> settings) {
        this.settings = settings;
    }
}
