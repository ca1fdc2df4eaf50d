package com.google.android.gms.internal.ads;

import adsruntime.Globals;

import java.util.ArrayList;
import java.util.Iterator;

public final class LogForwarder {
    public final co0 eventConfig;
    public final fo0 logSession;
    public final ne0 logSink;
    public final br0 logWriter;
    public final pq0 logStore;

    public LogForwarder(ne0 logSink, br0 logWriter, co0 eventConfig, fo0 logSession, pq0 logStore) {
        this.eventConfig = eventConfig;
        this.logSession = logSession;
        this.logSink = logSink;
        this.logWriter = logWriter;
        this.logStore = logStore;
    }

    /**
     * When eventConfig.i0 is false, the text goes straight to logWriter with logStore, and i is dropped.
     * Otherwise it is stamped with the current time and logSession.b and passed to logSink.
     */
    public final void log(int i, String str) {
        if (!this.eventConfig.i0) {
            this.logWriter.a(str, this.logStore);
            return;
        }
        // getClass() only forces a null check on clock. The timestamp itself comes from
        // System.currentTimeMillis().
        Globals.INSTANCE.clock.getClass();
        this.logSink.a(new t5_2(System.currentTimeMillis(), this.logSession.b, str, i));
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
