// Stands in for the ads SDK's runtime globals (not served); LogForwarder reads only the clock, which is the
// play-services-basement default clock.
package adsruntime;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class Globals {
    public static final Globals INSTANCE = new Globals();

    public final Clock clock = DefaultClock.getInstance();

    private Globals() {
    }
}
