// Stand-in for Hilt's ApplicationContextModule (relocated by the release build under this name): holds the
// application context the singleton component hands out.
package androidx.emoji2.text;

import android.content.Context;

public final class p_2 {
    public final Context applicationContext;

    public p_2(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
