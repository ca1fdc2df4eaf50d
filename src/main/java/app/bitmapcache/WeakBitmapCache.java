/*
 * Stores bitmaps by weak reference, so a bitmap stays reachable through this cache only while
 * something else still holds it. Each CacheKey maps to a list sorted by size, and get returns the
 * first entry whose bitmap is still alive, which is the largest surviving one. put and get are
 * synchronized and share one operation counter, and past its threshold cleanUp sweeps out cleared
 * references and keys left with no entries.
 */
package app.bitmapcache;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Holds bitmaps by weak reference, per key ordered from the largest size down; cleared references
 * are dropped every tenth access.
 */
public final class WeakBitmapCache implements BitmapCacheBackend {
    /**
     * Counts put and get calls since the last sweep; cleanUp resets it to 0, including sweeps
     * started from trimToSize.
     */
    public int operationsSinceCleanUp;
    /**
     * Maps each CacheKey to an ArrayList of WeakBitmapEntry.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Not synchronized itself; the callers in this class hold the object's lock when they call it.
     */
    public final void cleanUp() {
        this.operationsSinceCleanUp = 0;
        Iterator<Map.Entry<CacheKey, ArrayList<WeakBitmapEntry>>> it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            ArrayList<WeakBitmapEntry> value = it.next().getValue();
            // A list with zero or one entries is dropped unless it holds a single bitmap that is
            // still alive.
            if (value.size() <= 1) {
                WeakBitmapEntry weakBitmapEntry = (WeakBitmapEntry) CollectionsKt.firstOrNull(value);
                Reference res = weakBitmapEntry != null ? weakBitmapEntry.reference : null;
                if ((res != null ? (Bitmap) res.get() : null) == null) {
                    it.remove();
                }
            } else {
                int count = value.size();
                int removed = 0;
                // Each removal shifts later items left, so index - removed is the real position;
                // with [A, cleared B, C], at index 2 removed is 1 and C is read at position 1.
                for (int index = 0; index < count; index++) {
                    Reference reference = value.get(index - removed).reference;
                    if (reference.get() == null) {
                        value.remove(index - removed);
                        removed++;
                    }
                }
                // A list whose references have all been cleared removes its key as well.
                if (value.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final synchronized void trimToSize(int level) {
        // Sweeps at RUNNING_LOW (10) and above, except at UI_HIDDEN (20); for example, 15 and 80
        // sweep, while 5 and 20 do not.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            cleanUp();
        }
    }

    @Override
    public final synchronized void put(CacheKey key, Bitmap bitmap, Map extras, int size) {
        ArrayList<WeakBitmapEntry> arrayList = (ArrayList<WeakBitmapEntry>) this.entries.get(key);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            this.entries.put(key, arrayList);
        }
        // The identity hash is a cheap first test; the reference comparison below confirms it is
        // the very same bitmap object.
        int identityHashCode = System.identityHashCode(bitmap);
        WeakBitmapEntry weakBitmapEntry = new WeakBitmapEntry(identityHashCode, new WeakReference(bitmap), extras, size);
        int count = arrayList.size();
        int index = 0;
        // Skips entries larger than the new one, then inserts before the first entry of equal or
        // smaller size, or replaces that entry when it holds this same bitmap; with sizes [9, 5,
        // 2], a new size-5 bitmap goes to index 1.
        while (true) {
            if (index >= count) {
                arrayList.add(weakBitmapEntry);
                break;
            }
            WeakBitmapEntry existing = arrayList.get(index);
            if (size < existing.size) {
                index++;
            } else if (existing.identityHash != identityHashCode || existing.reference.get() != bitmap) {
                arrayList.add(index, weakBitmapEntry);
                break;
            } else {
                arrayList.set(index, weakBitmapEntry);
                break;
            }
        }
        int previousCount = this.operationsSinceCleanUp;
        this.operationsSinceCleanUp = previousCount + 1;
        // The counter is tested before it is incremented, so with the counter at 10 the eleventh
        // operation since the last sweep runs cleanUp.
        if (previousCount >= 10) {
            cleanUp();
        }
    }

    @Override
    public final synchronized CacheValue get(CacheKey key) {
        ArrayList<WeakBitmapEntry> arrayList = (ArrayList<WeakBitmapEntry>) this.entries.get(key);
        CacheValue cacheValue = null;
        if (arrayList == null) {
            return null;
        }
        for (WeakBitmapEntry weakBitmapEntry : arrayList) {
            Bitmap bitmap = (Bitmap) weakBitmapEntry.reference.get();
            // Entries whose bitmap has been collected are skipped, so the result is null only when
            // no bitmap under this key is still alive.
            CacheValue candidate = bitmap != null ? new CacheValue(bitmap, weakBitmapEntry.extras) : null;
            if (candidate != null) {
                cacheValue = candidate;
                break;
            }
        }
        int previousCount = this.operationsSinceCleanUp;
        this.operationsSinceCleanUp = previousCount + 1;
        if (previousCount >= 10) {
            cleanUp();
        }
        return cacheValue;
    }
}
