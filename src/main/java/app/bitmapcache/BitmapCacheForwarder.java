package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A {@link MemoryCache} that forwards writes to a {@link BitmapCacheBackend} and never serves reads.
 */
public final class BitmapCacheForwarder implements MemoryCache {
    public final BitmapCacheBackend delegate;

    public BitmapCacheForwarder(BitmapCacheBackend delegate) {
        this.delegate = delegate;
    }

    /**
     * Always returns null, so every lookup misses here; entries written through put are held only
     * by the backend.
     */
    @Override
    public final CacheValue get(CacheKey key) {
        return null;
    }

    /**
     * Nothing is kept in this class, so there is nothing to trim at any level.
     */
    @Override
    public final void trimToSize(int level) {}

    @Override
    public final void put(CacheKey key, Bitmap bitmap, Map extras) {
        // The backend takes the bitmap's byte size with each entry.
        int size = bitmap.getAllocationByteCount();
        delegate.put(key, bitmap, extras, size);
    }
}
