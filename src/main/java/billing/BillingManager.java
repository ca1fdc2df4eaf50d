package billing;

import android.content.SharedPreferences;

/**
 * The app's settings store over its SharedPreferences: the premium flag, the call-screen switch and the chosen themes.
 */
public final class BillingManager {
    public final SharedPreferences preferences;

    public BillingManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * True once a purchase of the premium product has been recorded; ads are then left out.
     */
    public final boolean isPremium() {
        return this.preferences.getBoolean("IS_PREMIUM_KEY", false);
    }

    public final void setPremium(boolean premium) {
        this.preferences.edit().putBoolean("IS_PREMIUM_KEY", premium).apply();
    }

    /**
     * The call-screen switch of the settings screen (on until the user turns it off).
     */
    public final boolean isEnabled() {
        return this.preferences.getBoolean("CALL_SCREEN_ENABLE_KRY", true);
    }

    /**
     * The theme for all calls: a drawable id as text, or the path of a downloaded picture.
     */
    public final void saveSelectedTheme(String theme) {
        this.preferences.edit().putString("IS_APPLIED_FOR_ALL_KEY", theme).apply();
    }

    public final void setSelectedContactsTheme(String theme) {
        this.preferences.edit().putString("SPECIFIC_CONTACTS_THEME_KEY", theme).apply();
    }

    /**
     * The contact picker writes "-1" here while a contact stays unselected.
     */
    public final void setSelectedContact(String contact) {
        this.preferences.edit().putString("SELECTED_CONTACT_KEY", contact).apply();
    }

    /**
     * The number of the last call the screening service saw.
     */
    public final void setIncomingCallerNumber(String number) {
        this.preferences.edit().putString("INCOMING_CALLER_NUMBER", number).apply();
    }
}
