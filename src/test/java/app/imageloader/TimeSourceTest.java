package app.imageloader;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The image loader's time source reads the wall clock at each call (plain JVM: Robolectric would emulate it). */
public class TimeSourceTest {
    @Test
    public void clockReadsTheCurrentTimeAtEachCall() throws Exception {
        long before = System.currentTimeMillis();
        long first = (Long) TimeSources.clock.invoke();
        Thread.sleep(20);
        long second = (Long) TimeSources.clock.invoke();
        assertTrue(before <= first && first + 20 <= second && second <= System.currentTimeMillis());
    }
}
