/*
 * Plain JUnit tests, run without Robolectric, of three ads pieces. NonNullKeyPredicate.f judges
 * map entries by key alone, ConfigDataProvider hands out fresh copies of a held h00, and
 * LogForwarder sends lines either straight to a log or into a buffer of timed records tagged with
 * a session.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The ads SDK fragments: the entry predicate, the config copy and the log forwarding. */
public class AdsFragmentsTest {
    @Test
    public void predicateAcceptsOnlyEntriesWithAKey() {
        // A null value is accepted; only a null key is rejected.
        assertTrue(NonNullKeyPredicate.INSTANCE.f(new AbstractMap.SimpleEntry<>("k", null)));
        assertFalse(NonNullKeyPredicate.INSTANCE.f(new AbstractMap.SimpleEntry<>(null, "v")));
    }

    @Test
    public void providerCopiesEveryFieldButD() {
        h00 held = new h00();
        held.a = "unit";
        held.b = 3;
        held.c = true;
        held.d = "kept apart";
        held.e = 2.5;
        held.f = List.of("x");
        ConfigDataProvider provider = new ConfigDataProvider(held);
        // Both copy() and e() must give equal copies; e() returns Object, hence the cast.
        for (h00 copy : new h00[] {provider.copy(), (h00) provider.e()}) {
            assertNotSame(held, copy);
            // In every copy, d is expected to be null while a, b, c, e and f equal the held
            // values.
            assertEquals(Arrays.asList(held.a, held.b, held.c, null, held.e, held.f),
                    Arrays.asList(copy.a, copy.b, copy.c, copy.d, copy.e, copy.f));
        }
        // Each call builds a new object rather than returning one cached copy.
        assertNotSame(provider.copy(), provider.copy());
    }

    @Test
    public void linesAreWrittenStraightOrBufferedWithTimeAndSession() {
        co0 config = new co0();
        ne0 buffer = new ne0();
        br0 writer = new br0();
        pq0 log = new pq0();
        LogForwarder forwarder = new LogForwarder(buffer, writer, config, new fo0("session-1"), log);
        // With config.i0 still false, the line lands in log.lines as given and nothing is
        // buffered.
        forwarder.log(4, "direct");
        assertEquals(List.of("direct"), log.lines);
        assertTrue(buffer.lines.isEmpty());
        config.i0 = true;
        // Taken before logging, so each record's timeMs must lie between this and the moment of
        // checking, which ties it to the wall clock.
        long before = System.currentTimeMillis();
        forwarder.log(5, "alone");
        // logAll takes no level; the expected "2" shows each line is buffered at level 2, in list
        // order, after "alone".
        forwarder.logAll(new ArrayList<>(List.of("first", "second")));
        List<String> buffered = new ArrayList<>();
        for (t5_2 line : buffer.lines) {
            assertTrue(line.timeMs >= before && line.timeMs <= System.currentTimeMillis());
            // Session, level and text are joined into one string so a single assertion checks all
            // three fields and their order.
            buffered.add(line.sessionId + " " + line.level + " " + line.text);
        }
        assertEquals(List.of("session-1 5 alone", "session-1 2 first", "session-1 2 second"), buffered);
    }
}
