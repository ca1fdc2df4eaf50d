// Stands in for Coil's internal weak-cache entry (RealWeakMemoryCache.InternalValue): the bitmap's identity hash, a
// weak reference to it, its extras and its byte size.
package app.bitmapcache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakBitmapEntry {
    public final int identityHash;
    public final WeakReference reference;
    public final Map extras;
    public final int size;

    public WeakBitmapEntry(int identityHash, WeakReference reference, Map extras, int size) {
        this.identityHash = identityHash;
        this.reference = reference;
        this.extras = extras;
        this.size = size;
    }
}
