/*
 * Holds a placement mode and an x/y offset, built either directly or from placement settings. The
 * mode value 3 is the one treated as custom, and the four-argument constructor decides which
 * offset each of its two values fills.
 */
package app.layout.placement;

import settings.PlacementSettings;

public final class PlacementSpec {
        public int mode;
        public int offsetX;
        public int offsetY;

        public PlacementSpec() {
                this.mode = 0;
                this.offsetX = 0;
                this.offsetY = 0;
        }

        public PlacementSpec(int mode, int offsetX, int offsetY) {
                this.mode = mode;
                this.offsetX = offsetX;
                this.offsetY = offsetY;
        }

        // With argumentOrder 3 the two values are offsetX then offsetY; otherwise offsetY then offsetX.
        public PlacementSpec(int mode, int first, int second, int argumentOrder) {
                if (argumentOrder != 3) {
                        this.mode = mode;
                        this.offsetY = first;
                        this.offsetX = second;
                        return;
                }
                this.mode = mode;
                this.offsetX = first;
                this.offsetY = second;
        }

        /**
         * Assigns nothing, so all three fields keep the Java default of zero.
         */
        public PlacementSpec(int unused) {
        }

        public final boolean isCustomMode() {
                return mode == 3;
        }

        /**
         * The flags are checked in a fixed order, so customPlacement wins over alternatePlacement,
         * which wins over defaultPlacement. Each flag case gives zero offsets.
         */
        public static PlacementSpec fromSettings(PlacementSettings settings) {
                if (settings.customPlacement) {
                        return new PlacementSpec(3, 0, 0, 2);
                }
                if (settings.alternatePlacement) {
                        return new PlacementSpec(2, 0, 0, 2);
                }
                if (settings.defaultPlacement) {
                        return new PlacementSpec(0, 0, 0, 2);
                }
                // With order 2 the first value becomes offsetY, so settings.offsetY = 5 and
                // settings.offsetX = 8 give a mode-1 spec with offsetX 8 and offsetY 5.
                return new PlacementSpec(1, settings.offsetY, settings.offsetX, 2);
        }
}
