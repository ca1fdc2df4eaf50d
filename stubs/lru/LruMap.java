// Stands in for androidx.collection's LruCache, whose removal hook here takes no
// eviction flag: each entry the LRU removes or replaces is handed to onEntryRemoved, which does nothing unless
// overridden (BitmapLruCache hands it to its backend).
package lru;

import androidx.collection.LruCache;

public class LruMap<K, V> extends LruCache<K, V> {
    public LruMap(int maxSize) {
        super(maxSize);
    }

    @Override
    protected final void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
        onEntryRemoved(key, oldValue, newValue);
    }

    public void onEntryRemoved(K key, V oldValue, V newValue) {
    }
}
