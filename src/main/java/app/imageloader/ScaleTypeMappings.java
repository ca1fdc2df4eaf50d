/*
 * Builds tables for switch statements. Each table maps an enum constant's ordinal to a 1-based
 * case number and leaves 0 for constants that have no case. Only the ImageView.ScaleType table is
 * kept in a field.
 */
package app.imageloader;

import android.widget.ImageView;

import enums.IntEnums;

/** Ordinal lookup tables used by switch statements over enums. */
public abstract class ScaleTypeMappings {
    public static final int[] SCALE_TYPE_CASES;

    static {
        int[] fourStateMap = new int[IntEnums.values(4).length];
        try {
            fourStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized to the full ScaleType enum. Constants not listed below, such as CENTER or FIT_XY,
        // keep 0 and fall to a switch's default branch; for example, FIT_END's slot holds 3.
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        // Each store sits in its own try, so a constant missing from the runtime enum, which
        // throws NoSuchFieldError, skips only its own entry.
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Only this table is published.
        SCALE_TYPE_CASES = scaleTypeMap;
        int[] twoStateMap = new int[IntEnums.values(2).length];
        try {
            twoStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            twoStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
