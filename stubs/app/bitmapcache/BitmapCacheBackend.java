// Stands in for Coil's internal weak memory cache interface (coil.memory.WeakMemoryCache): the second tier, which
// takes the entries the first tier lets go, with their byte size.
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCacheBackend {
    CacheValue get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras, int size);

    void trimToSize(int level);
}
