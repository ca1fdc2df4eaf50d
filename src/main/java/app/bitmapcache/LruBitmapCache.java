/*
 * Layers a byte-bounded LRU over a backend. put sizes each bitmap by its allocation bytes: a
 * bitmap that fits within maxSize is stored in the LRU, and a larger one bypasses it. The
 * BitmapLruCache is built with this object as owner, so any entry it evicts, replaces or removes
 * is pushed into this cache's delegate. get consults only the LRU.
 */
package app.bitmapcache;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;

import java.util.Map;

/**
 * A {@link MemoryCache} that keeps bitmaps in a size-bounded LRU and passes bitmaps too large for it,
 * as well as removed entries, to a {@link BitmapCacheBackend}.
 */
public final class LruBitmapCache implements MemoryCache {

    public final BitmapCacheBackend delegate;

    public final BitmapLruCache lruCache;

    public LruBitmapCache(int maxSize, BitmapCacheBackend delegate) {
        this.delegate = delegate;
        this.lruCache = new BitmapLruCache(maxSize, this);
    }

    @Override
    public final CacheValue get(CacheKey key) {
        // Only the LRU is searched; a bitmap that has moved to the backend is not found through
        // this method.
        SizedBitmapEntry entry = (SizedBitmapEntry) this.lruCache.get(key);
        if (entry != null) {
            return new CacheValue(entry.bitmap, entry.extras);
        }
        return null;
    }

    @Override
    public final void put(CacheKey key, Bitmap bitmap, Map extras) {
        int size = bitmap.getAllocationByteCount();
        BitmapLruCache bitmapLruCache = this.lruCache;
        int maxSize;
        synchronized (bitmapLruCache) {
            maxSize = bitmapLruCache.maxSize();
        }
        // For example, with maxSize 4,194,304 a 1000×1000 ARGB_8888 bitmap of 4,000,000 bytes is
        // cached here, while a 9,000,000-byte bitmap goes to the backend.
        if (size <= maxSize) {
            this.lruCache.put(key, new SizedBitmapEntry(bitmap, extras, size));
            return;
        }
        // Removing the key first drops any older entry stored under it, and entryRemoved hands
        // that entry to the backend before the new bitmap is added there.
        this.lruCache.remove(key);
        this.delegate.put(key, bitmap, extras, size);
    }

    /**
     * Level 40 and above empties the LRU; levels from 10 up to 20 halve it.
     */
    @Override
    public final void trimToSize(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            // Trimming to -1 evicts until the size is at or below -1, which means every entry, and
            // each one is handed to the backend through entryRemoved.
            this.lruCache.trimToSize(-1);
        } else {
            if (ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW <= level && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                BitmapLruCache bitmapLruCache = this.lruCache;
                int size;
                synchronized (bitmapLruCache) {
                    size = bitmapLruCache.size();
                }
                // For example, 8,000,000 cached bytes are trimmed to 4,000,000 by evicting the
                // least recently used entries.
                bitmapLruCache.trimToSize(size / 2);
            }
        }
    }
}
