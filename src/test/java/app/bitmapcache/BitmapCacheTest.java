/*
 * Checks the bitmap caches with 10×10 ARGB_8888 bitmaps; each one's allocation size, 400 bytes,
 * sets every LRU capacity in whole bitmaps. LruBitmapCache passes the bitmaps it evicts, trims or
 * cannot hold to the WeakBitmapCache it was given, so the tests read the weak cache to see where
 * each bitmap went. The weak cache is examined through its entries map and the references in each
 * entry, which are cleared by hand. The last two tests cover CacheKey's Parcel round trip and a
 * BitmapLruCache filled from a ConfigStore.
 */
package app.bitmapcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.os.Parcel;

import analytics.ConfigStore;

import analytics.MeasurementSettings;
import analytics.MeasurementConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The strong (LRU) and weak bitmap caches keep, return, evict and trim; keys survive a Parcel. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {
    private static final Map<String, String> EXTRAS = Collections.singletonMap("size", "10x10");
    private final WeakBitmapCache weak = new WeakBitmapCache();
    private final Bitmap a = bitmap(10);
    private final int size = a.getAllocationByteCount();

    private static Bitmap bitmap(int side) {
        return Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
    }

    private static CacheKey key(String name) {
        return new CacheKey(name, EXTRAS);
    }

    @Test
    public void strongCacheReturnsWhatItKeepsAndHandsEvictedBitmapsToTheWeakCache() {
        // A capacity of 2 × 400 = 800 bytes leaves room for exactly two small bitmaps.
        LruBitmapCache strong = new LruBitmapCache(2 * size, weak);
        strong.put(key("a"), a, EXTRAS);
        strong.put(key("b"), bitmap(10), EXTRAS);
        // Reading a makes it the most recently used, so b is the one evicted when c arrives.
        assertEquals(new CacheValue(a, EXTRAS), strong.get(key("a")));
        Bitmap c = bitmap(10);
        strong.put(key("c"), c, EXTRAS);
        // b was the least recently used: it leaves the LRU but is still found in the weak cache
        assertNull(strong.get(key("b")));
        assertEquals(10, weak.get(key("b")).bitmap.getWidth());
        assertSame(c, strong.get(key("c")).bitmap);
        assertNull(weak.get(key("c")));
        Bitmap large = bitmap(30);
        // A 30×30 bitmap takes 3600 bytes, more than the whole 800-byte capacity, so the LRU drops
        // key c and the bitmap goes to the weak cache.
        strong.put(key("c"), large, EXTRAS);
        assertNull(strong.get(key("c")));
        assertSame(large, weak.get(key("c")).bitmap);
    }

    @Test
    public void strongCacheTrimHalvesOrEmptiesByLevel() {
        LruBitmapCache strong = new LruBitmapCache(4 * size, weak);
        strong.put(key("a"), a, EXTRAS);
        strong.put(key("b"), bitmap(10), EXTRAS);
        // The capacity is 1600 and 800 bytes are held. Level 5 keeps both bitmaps, level 15 keeps
        // half (400, after moving a, the least recent, to the weak cache) and level 40 empties the
        // cache, leaving both keys in the weak cache.
        strong.trimToSize(5);
        assertEquals(2 * size, strong.lruCache.size());
        strong.trimToSize(15);
        assertSame(a, weak.get(key("a")).bitmap);
        assertEquals(size, strong.lruCache.size());
        strong.trimToSize(40);
        assertEquals(0, strong.lruCache.size());
        assertEquals(2, weak.entries.size());
    }

    @Test
    public void weakCacheReturnsTheLargestLiveBitmapAndDropsCollectedOnes() {
        Bitmap large = bitmap(20);
        // The last argument is the size; the entry of size 400 wins over the one of size 100 while
        // both bitmaps are live.
        weak.put(key("k"), a, EXTRAS, 100);
        weak.put(key("k"), large, EXTRAS, 400);
        assertSame(large, weak.get(key("k")).bitmap);
        Map<String, String> newer = Collections.singletonMap("v", "2");
        // Putting the same bitmap again keeps two entries and only replaces that entry's extras.
        weak.put(key("k"), large, newer, 400);
        List<WeakBitmapEntry> list = (List<WeakBitmapEntry>) weak.entries.get(key("k"));
        assertEquals(2, list.size());
        assertEquals(newer, weak.get(key("k")).extras);
        // a cleared reference stands for a bitmap the garbage collector took
        list.get(0).reference.clear();
        // With the large bitmap's reference cleared, get falls back to a, the largest bitmap still
        // live.
        assertSame(a, weak.get(key("k")).bitmap);
        // A trim at 20 keeps both entries and a trim at 10 leaves one; after that entry's
        // reference is also cleared, a trim at 80 removes key k from entries.
        weak.trimToSize(20);
        assertEquals(2, list.size());
        weak.trimToSize(10);
        assertEquals(1, list.size());
        list.get(0).reference.clear();
        weak.trimToSize(80);
        assertNull(weak.entries.get(key("k")));
    }

    @Test
    public void forwarderServesNothingAndPutsIntoItsBackend() {
        BitmapCacheForwarder forwarder = new BitmapCacheForwarder(weak);
        forwarder.put(key("a"), a, EXTRAS);
        // The forwarder answers get with null but stores each put in the weak cache it wraps.
        assertNull(forwarder.get(key("a")));
        assertSame(a, weak.get(key("a")).bitmap);
    }

    @Test
    public void keySurvivesParcel() {
        Parcel parcel = Parcel.obtain();
        key("https://host/a.png").writeToParcel(parcel, 0);
        // The read must start where the write began, so the position is rewound to 0 first.
        parcel.setDataPosition(0);
        assertEquals(key("https://host/a.png"), CacheKey.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void configModeCreatesMissingEntriesFromTheStore() {
        ConfigStore store = new ConfigStore();
        store.saved.put("saved.app", new MeasurementConfig(Collections.singletonMap("upload", "on")));
        store.configs.put("loaded.app", new MeasurementConfig(Collections.singletonMap("upload", "off")));
        // Neither key is in the cache beforehand; get builds the entry from the store's saved map
        // or its configs map, and returns null when neither map has the key.
        BitmapLruCache cache = new BitmapLruCache(store);
        assertEquals("on", ((MeasurementSettings) cache.get("saved.app")).settings.get("upload"));
        assertEquals("off", ((MeasurementSettings) cache.get("loaded.app")).settings.get("upload"));
        assertNull(cache.get("unknown.app"));
    }
}
