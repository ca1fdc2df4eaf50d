package app.model;

/**
 * One swatch of the settings colour grid: the colour as an ARGB int.
 */
public final class ColorItem {
    public final int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
