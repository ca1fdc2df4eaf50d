package app.ui;

import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;

/**
 * Holds a SettingHomeUI reference and adds no behaviour.
 */
public final class SettingHomeHolder {
    public final SettingHomeUI ui;

    public SettingHomeHolder(SettingHomeUI ui) {
        this.ui = ui;
    }
}
