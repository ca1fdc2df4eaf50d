// Stands in for the Firebase measurement settings made from one config message (not served): a read-only copy of
// the config's settings.
package analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MeasurementSettings {
    public final Map<String, String> settings;

    public MeasurementSettings(MeasurementConfig config) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(config.settings));
    }
}
