package com.google.android.gms.internal.ads;

import adsruntime.Globals;

import java.util.ArrayList;
import java.util.Iterator;

public final class LogForwarder {
    public final co0 a;
    public final fo0 b;
    public final ne0 c;
    public final br0 d;
    public final pq0 e;

    public LogForwarder(ne0 logSink, br0 logWriter, co0 eventConfig, fo0 logSession, pq0 logStore) {
        this.a = eventConfig;
        this.b = logSession;
        this.c = logSink;
        this.d = logWriter;
        this.e = logStore;
    }

    /**
     * When a.i0 is false, the text goes straight to d with e, and i is dropped. Otherwise it is
     * stamped with the current time and b.b and passed to c.
     */
    public final void log(int i, String str) {
        if (!this.a.i0) {
            this.d.a(str, this.e);
            return;
        }
        // getClass() only forces a null check on clock. The timestamp itself comes from
        // System.currentTimeMillis().
        Globals.INSTANCE.clock.getClass();
        this.c.a(new t5_2(System.currentTimeMillis(), this.b.b, str, i));
    }

    /**
     * Every entry is passed on with the fixed int 2.
     */
    public final void logAll(ArrayList<String> arrayList) {
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            log(2, it.next());
        }
    }
}
