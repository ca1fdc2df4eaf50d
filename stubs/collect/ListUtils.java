// Stands in for the release build's name of kotlin-stdlib's collection helpers (CollectionsKt): WeakBitmapCache
// takes the first entry of a list, or null when it is empty.
package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
