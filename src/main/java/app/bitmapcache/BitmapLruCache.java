package app.bitmapcache;

import analytics.MeasurementSettings;
import analytics.MeasurementConfig;

import java.util.LinkedHashMap;

import analytics.ConfigStore;
import androidx.collection.LruCache;
import com.google.android.gms.common.internal.Preconditions;

/**
 * An LRU map with two modes. Mode 0 backs a {@link LruBitmapCache}: entries are sized by their
 * bitmap's byte count and removed entries are handed to the owner's backend. Mode 1 backs a
 * {@link ConfigStore} and creates missing entries from its loaded configuration.
 */
public final class BitmapLruCache extends LruCache {

    /**
     * 0 when built for an LruBitmapCache, 1 when built for a ConfigStore; every override switches
     * on it.
     */
    public final int mode;

    /**
     * Cast to LruBitmapCache or ConfigStore according to mode; any other pairing throws
     * ClassCastException.
     */
    public final Object owner;

    /**
     * @param maxSize the maximum total byte size of cached entries
     * @param owner the cache whose {@code delegate} receives removed entries
     */
    public BitmapLruCache(int maxSize, LruBitmapCache owner) {
        super(maxSize);
        this.mode = 0;
        this.owner = owner;
    }

    /**
     * Builds the value for a missing key; only the {@link ConfigStore} mode creates values.
     */
    @Override
    public final Object create(Object key) {
        switch (mode) {
            case 1:
                {
                    String appId = (String) key;
                    Preconditions.checkNotEmpty(appId);
                    ConfigStore store = (ConfigStore) owner;
                    store.checkState();
                    Preconditions.checkNotEmpty(appId);
                    MeasurementSettings result = null;
                    // Without a config for appId the method returns null.
                    if (store.hasConfig(appId)) {
                        // A config already held for appId is applied directly; otherwise it is
                        // loaded first.
                        if (store.configs.containsKey(appId) && store.configs.getOrDefault(appId, null) != null) {
                            store.applyConfig(appId, (MeasurementConfig) store.configs.getOrDefault(appId, null));
                        } else {
                            store.loadConfig(appId);
                        }
                        LruCache cache = store.resultCache;
                        LinkedHashMap snapshot;
                        // The result cache is copied while holding its monitor, and the lookup
                        // then reads the copy with the monitor released.
                        synchronized (cache) {
                            snapshot = new LinkedHashMap<>(cache.snapshot());
                        }
                        result = (MeasurementSettings) snapshot.get(appId);
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    /**
     * Sizes a cache entry by its bitmap's byte count so the LRU evicts by memory cost, not count.
     */
    @Override
    public final int sizeOf(Object key, Object value) {
        switch (mode) {
            case 0:
                {
                    SizedBitmapEntry entry = (SizedBitmapEntry) value;
                    // The size stored when the entry was built is used, so it has to stay fixed
                    // while the entry is cached.
                    return entry.size;
                }
            default:
                // Mode 1 counts entries, so its capacity of 20 is a number of entries, not bytes.
                return 1;
        }
    }

    /**
     * Hands a removed entry to the lower-tier {@link BitmapCacheBackend} rather than discarding the
     * bitmap.
     */
    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        switch (mode) {
            case 0:
                {
                    // The old bitmap goes to the backend whatever newValue is, so a removed bitmap
                    // can still be found there.
                    CacheKey typedKey = (CacheKey) key;
                    SizedBitmapEntry oldEntry = (SizedBitmapEntry) oldValue;
                    ((LruBitmapCache) this.owner).delegate.put(typedKey, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
                    return;
                }
            default:
                return;
        }
    }

    public BitmapLruCache(ConfigStore store) {
        // 20 is an entry count here, since sizeOf returns 1 in this mode.
        super(20);
        this.mode = 1;
        this.owner = store;
    }
}
