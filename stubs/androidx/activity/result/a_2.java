// Stands in for an R8-merged Parcelable.Creator; kind 10, the only one used, reads Coil's MemoryCache.Key
// (app.bitmapcache.CacheKey) in the order CacheKey.writeToParcel writes it.
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import app.bitmapcache.CacheKey;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        String key = source.readString();
        int count = source.readInt();
        LinkedHashMap<String, String> extras = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            extras.put(source.readString(), source.readString());
        }
        return new CacheKey(key, extras);
    }

    @Override
    public Object[] newArray(int size) {
        return new CacheKey[size];
    }
}
