package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import network.InternetController;

/**
 * The app's side of Play Billing: connects to the store, lists the premium product with its price, and records in the
 * settings store that premium was bought once the store reports the purchase. Screens set the listeners to hear the
 * store's answers (the splash only connects and refreshes purchases).
 */
public final class ProductsPurchaseHelper implements PurchasesUpdatedListener, BillingClientStateListener {
    /** The one product the app sells: buying it removes the ads. */
    public static final String PREMIUM_PRODUCT_ID = "premium";

    public final Context context;
    public final BillingManager preferences;
    public final InternetController connectivity;
    public BillingClient billingClient;
    /** True while the store connection is set up. */
    public boolean isConnected;
    public PurchasesUpdatedListener purchaseListener;
    public ProductDetailsResponseListener productListener;
    public BillingClientStateListener billingListener;

    public ProductsPurchaseHelper(Context context, BillingManager preferences, InternetController connectivity) {
        this.context = context;
        this.preferences = preferences;
        this.connectivity = connectivity;
    }

    public final void startConnection() {
        if (this.billingClient == null) {
            this.billingClient = BillingClient.newBuilder(this.context).setListener(this).build();
        }
        this.billingClient.startConnection(this);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        this.isConnected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (this.isConnected) {
            queryPurchases();
            queryProducts();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        this.isConnected = false;
    }

    /** Asks the store which products this user owns; an owned premium product is recorded. */
    public final void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        this.billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> savePurchases(purchases));
    }

    /** Asks the store for the premium product and its price, then tells productListener. */
    public final void queryProducts() {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PREMIUM_PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build();
        this.billingClient.queryProductDetailsAsync(params, (billingResult, list) -> {
            if (this.productListener != null) {
                this.productListener.onProductDetailsResponse(billingResult, list);
            }
        });
    }

    /** The end of a purchase flow: a bought premium product is recorded before purchaseListener hears of it. */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            savePurchases(purchases);
        }
        if (this.purchaseListener != null) {
            this.purchaseListener.onPurchasesUpdated(billingResult, purchases);
        }
    }

    public final void savePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(PREMIUM_PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                this.preferences.setPremium(true);
            }
        }
    }
}
