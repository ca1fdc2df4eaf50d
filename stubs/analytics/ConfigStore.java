// Stands in for the Firebase Analytics measurement config store (not served): per app id, the configs saved for
// it, the ones loaded, and the settings made from a loaded config. BitmapLruCache mode 1 reads it.
package analytics;

import androidx.collection.LruCache;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    /** Configs saved for an app id and not loaded yet. */
    public final Map<String, MeasurementConfig> saved = new HashMap<>();
    /** Configs loaded so far; an app id without a saved config maps to null once tried. */
    public final Map<String, MeasurementConfig> configs = new HashMap<>();
    /** Settings made from each applied config. */
    public final LruCache<String, MeasurementSettings> resultCache = new LruCache<>(20);
    private final Thread worker = Thread.currentThread();

    /** The store is used from the thread that made it. */
    public void checkState() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from the store's worker thread");
        }
    }

    public boolean hasConfig(String appId) {
        return configs.get(appId) != null || saved.containsKey(appId);
    }

    public void loadConfig(String appId) {
        MeasurementConfig config = saved.remove(appId);
        configs.put(appId, config);
        if (config != null) {
            applyConfig(appId, config);
        }
    }

    public void applyConfig(String appId, MeasurementConfig config) {
        resultCache.put(appId, new MeasurementSettings(config));
    }
}
