// Stands in for a Firebase measurement config message (not served): named settings for one app.
package analytics;

import java.util.Map;

public final class MeasurementConfig {
    public final Map<String, String> settings;

    public MeasurementConfig(Map<String, String> settings) {
        this.settings = settings;
    }
}
