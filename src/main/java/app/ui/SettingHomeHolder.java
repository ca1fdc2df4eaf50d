package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;

import java.util.List;

/**
 * Holds a SettingHomeUI reference and hears the purchase helper's answers for it: the listed premium product is kept
 * in the screen's adHelper (its price opens the premium screen, and it is what a purchase buys).
 */
public final class SettingHomeHolder implements ProductDetailsResponseListener, PurchasesUpdatedListener {
    public final SettingHomeUI ui;

    public SettingHomeHolder(SettingHomeUI ui) {
        this.ui = ui;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            this.ui.adHelper = productDetailsList.get(0);
        }
    }

    /**
     * The purchase helper has already recorded a bought premium product in the settings store.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
