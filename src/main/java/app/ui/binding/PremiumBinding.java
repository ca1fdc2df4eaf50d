/*
 * Keeps the premium offer screen's views as final fields set once by the constructor; the class
 * finds and inflates nothing itself, so whoever builds it must pass views already taken from one
 * inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_premium_app (the premium offer screen); PremiumApp looks the views up and builds it.
 */
public final class PremiumBinding {
    public final ConstraintLayout root;
    public final Button btnPurchaseContinue;
    public final ImageView imgBtnCancelScreen;
    public final TextView tvAppPrice;
    public final TextView tvPrivacyPolicy;
    public final View divider;

    /**
     * Arguments are stored as given with no null check, so a missing view only shows up when that
     * field is first used.
     */
    public PremiumBinding(ConstraintLayout root, Button btnPurchaseContinue, ImageView imgBtnCancelScreen, TextView tvAppPrice, TextView tvPrivacyPolicy, View divider) {
        this.root = root;
        this.btnPurchaseContinue = btnPurchaseContinue;
        this.imgBtnCancelScreen = imgBtnCancelScreen;
        this.tvAppPrice = tvAppPrice;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.divider = divider;
    }
}
