package app.theme;

/**
 * The screen behind the colour grid: told to repaint itself once a new colour scheme is chosen.
 */
public interface ThemeListener {
    void applyThemeColors();
}
