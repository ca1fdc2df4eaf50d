// Stands in for Coil's internal strong memory cache interface (coil.memory.StrongMemoryCache): the first tier,
// which LruBitmapCache and BitmapCacheForwarder implement.
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

public interface MemoryCache {
    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras);

    void trimToSize(int level);
}
