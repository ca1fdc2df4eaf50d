// Stands in for the Firebase measurement settings made from one config message (not served): a read-only copy of
// the config's settings.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class g0_2 {
    public final Map<String, String> settings;

    public g0_2(y1_2 config) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(config.settings));
    }
}
