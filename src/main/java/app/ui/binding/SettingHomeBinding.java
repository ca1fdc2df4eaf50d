/*
 * Holds the settings screen's twenty-two views, root included, as final fields set once by the
 * constructor; the class finds nothing by id and inflates nothing, so the caller supplies every
 * view already taken from one inflated layout, and each reference then stays fixed for the
 * binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_setting_home_u_i (the settings screen); SettingHomeUI looks the views up and builds it.
 */
public final class SettingHomeBinding {
    /**
     * root and customTab are both ConstraintLayout, so passing them the other way round still
     * compiles and silently binds the wrong container.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout customTab;
    public final LinearLayout adFrame;
    public final AppCompatImageView btnBackToHomeUI;
    public final TextView callerScreen;
    public final ConstraintLayout cardView2;
    public final TextView howToUse;
    public final RecyclerView rvColorCollection;
    public final RecyclerView rvForMoreApps;
    /**
     * The call-screen setting is stored separately in BillingManager.isEnabled, which reads as on
     * until turned off; this field is only the switch view.
     */
    public final SwitchCompat switchCallFlash;
    public final SwitchCompat switchCallScreenOverlay;
    public final TextView tvFlashLightSwitch;
    public final TextView tvMoreApps;
    public final TextView tvPrivacyPolicy;
    public final TextView tvRateApp;
    public final TextView tvSelectedContacts;
    public final TextView tvShareApp;
    public final View view1;
    public final View view2;
    public final View view20;
    public final View view21;
    public final View view3;

    /**
     * Arguments are assigned in order with no null checks; with six TextViews in a row and five
     * plain Views at the end, a swapped argument still compiles and binds the wrong view.
     */
    public SettingHomeBinding(ConstraintLayout root, ConstraintLayout customTab, LinearLayout adFrame, AppCompatImageView btnBackToHomeUI, TextView callerScreen, ConstraintLayout cardView2, TextView howToUse, RecyclerView rvColorCollection, RecyclerView rvForMoreApps, SwitchCompat switchCallFlash, SwitchCompat switchCallScreenOverlay, TextView tvFlashLightSwitch, TextView tvMoreApps, TextView tvPrivacyPolicy, TextView tvRateApp, TextView tvSelectedContacts, TextView tvShareApp, View view1, View view2, View view20, View view21, View view3) {
        this.root = root;
        this.customTab = customTab;
        this.adFrame = adFrame;
        this.btnBackToHomeUI = btnBackToHomeUI;
        this.callerScreen = callerScreen;
        this.cardView2 = cardView2;
        this.howToUse = howToUse;
        this.rvColorCollection = rvColorCollection;
        this.rvForMoreApps = rvForMoreApps;
        this.switchCallFlash = switchCallFlash;
        this.switchCallScreenOverlay = switchCallScreenOverlay;
        this.tvFlashLightSwitch = tvFlashLightSwitch;
        this.tvMoreApps = tvMoreApps;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRateApp = tvRateApp;
        this.tvSelectedContacts = tvSelectedContacts;
        this.tvShareApp = tvShareApp;
        this.view1 = view1;
        this.view2 = view2;
        this.view20 = view20;
        this.view21 = view21;
        this.view3 = view3;
    }
}
