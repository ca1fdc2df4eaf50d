/*
 * Builds a PlacementSpec from one PlacementSettings object as flags are switched on and reads back
 * mode and offsets. It shows custom outranks alternate, alternate outranks default, and only the
 * fallback keeps the offsets.
 */
package app.layout.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import settings.PlacementSettings;

/** The placement spec made from settings: the first set flag wins, only the fallback carries offsets. */
public class PlacementSpecTest {
    /**
     * Joins mode and both offsets with spaces so one equality check covers all three fields.
     */
    private static String spec(PlacementSpec spec) {
        return spec.mode + " " + spec.offsetX + " " + spec.offsetY;
    }

    @Test
    public void firstSetFlagChoosesTheModeAndTheFallbackKeepsTheOffsets() {
        PlacementSettings settings = new PlacementSettings();
        settings.offsetX = 12;
        settings.offsetY = 34;
        // With no flag set, the fallback mode 1 copies offsets 12 and 34.
        assertEquals("1 12 34", spec(PlacementSpec.fromSettings(settings)));
        settings.defaultPlacement = true;
        assertEquals("0 0 0", spec(PlacementSpec.fromSettings(settings)));
        settings.alternatePlacement = true;
        assertEquals("2 0 0", spec(PlacementSpec.fromSettings(settings)));
        assertFalse(PlacementSpec.fromSettings(settings).isCustomMode());
        settings.customPlacement = true;
        assertTrue(PlacementSpec.fromSettings(settings).isCustomMode());
    }
}
