/*
 * Serves the settings screen's callbacks: kind 0 reacts to the billing connection result, and any
 * other kind opens a store page for a promoted app. The purchase path reads state set elsewhere:
 * the product that SettingHomeHolder saves in ui.adHelper and the helper in
 * ui.productsPurchaseHelper. A purchase starts only when the flag is true, a product is stored,
 * the client is ready, the device is online and the flow builds without an exception. A missing
 * product or an unready client shows a please-wait message instead.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import billing.ProductsPurchaseHelper;
import kotlin.jvm.functions.Function1;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import moreapps.MoreAppItem;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import checks.Checks;

/**
 * A one-argument callback that always returns Unit.INSTANCE. Kind 0 takes a Boolean and may
 * start a purchase. Any other kind takes a MoreAppItem and opens a store page for it.
 */
public final class SettingsActionLambda extends Lambda implements Function1 {
    /**
     * 0 selects the purchase path; every other value treats the argument as a MoreAppItem.
     */
    public final int kind;
    public final SettingHomeUI ui;

    public SettingsActionLambda(SettingHomeUI ui, int kind) {
        super(1);
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingHomeUI ui = this.ui;
        switch (kind) {
            case 0: {
                Boolean isConnect = (Boolean) obj;
                Checks.checkExpression("booleanValue", isConnect);
                // A false flag ends the call with no message.
                if (isConnect.booleanValue()) {
                    if (ui.adHelper != null) {
                        ProductsPurchaseHelper purchaseHelper = ui.productsPurchaseHelper;
                        // An unset helper raises an uninitialized failure, which is not caught in
                        // this method.
                        if (purchaseHelper == null) {
                            Checks.throwUninitialized("productsPurchaseHelper");
                            throw null;
                        }
                        BillingClient client = purchaseHelper.billingClient;
                        boolean isReady;
                        // A null client counts as not ready, so the user sees the please-wait
                        // message instead of a failure.
                        if (client == null) {
                            isReady = false;
                        } else {
                            if (client == null) {
                                Checks.throwUninitialized("billingClient");
                                throw null;
                            }
                            isReady = client.isReady();
                        }
                        if (isReady) {
                            ProductsPurchaseHelper purchaseHelper2 = ui.productsPurchaseHelper;
                            if (purchaseHelper2 == null) {
                                Checks.throwUninitialized("productsPurchaseHelper");
                                throw null;
                            }
                            FragmentActivity activity = ui.requireActivity();
                            ProductDetails product = ui.adHelper;
                            // Checked before any parameters are built; offline users see a fixed
                            // English message and nothing is launched.
                            if (!purchaseHelper2.connectivity.isConnected()) {
                                CallScreenUtils.showMessage(activity, "Internet not available");
                                return unit;
                            }
                            BillingClient billingClient = purchaseHelper2.billingClient;
                            // Either value being null here returns silently, without the
                            // please-wait message.
                            if (billingClient == null || product == null) {
                                return unit;
                            }
                            try {
                                ArrayList arrayList = new ArrayList();
                                BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder();
                                productParams.setProductDetails(product);
                                // Only one-time purchase offers supply an offer token; a product
                                // without one is launched with no token set.
                                if (product.getOneTimePurchaseOfferDetails() != null) {
                                    product.getOneTimePurchaseOfferDetails().getClass();
                                    productParams.setOfferToken(product.getOneTimePurchaseOfferDetails().getOfferToken());
                                }
                                arrayList.add(productParams.build());
                                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                                flowBuilder.setProductDetailsParamsList(new ArrayList(arrayList));
                                BillingFlowParams build = flowBuilder.build();
                                if (billingClient == null) {
                                    Checks.throwUninitialized("billingClient");
                                    throw null;
                                }
                                // The returned BillingResult is not inspected; the Play Billing
                                // library delivers the purchase outcome to the client's
                                // purchases-updated listener, not to this method.
                                Object launchResult = billingClient.launchBillingFlow(activity, build);
                                Checks.checkExpression("{\n                val li…FlowParams)\n            }", launchResult);
                                return unit;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return unit;
                            }
                        }
                    }
                    // Reached when no product is stored yet or the client is not ready.
                    FragmentActivity host = ui.requireActivity();
                    String string = ui.getString(R.string.please_wait_initializing_billing);
                    Checks.checkExpression("getString(R.string.pleas…ait_initializing_billing)", string);
                    CallScreenUtils.showMessage(host, string);
                }
                return unit;
            }
            default: {
                MoreAppItem it = (MoreAppItem) obj;
                Checks.checkParameter("moreApps", it);
                Context mCtx = ui.requireActivity();
                String packageName = it.packageName;
                Checks.checkParameter("package_name", packageName);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The match is case-sensitive: com.example.app opens
                    // details?id=com.example.app, while Example Studio or Com.x opens the
                    // developer page for that text.
                    if (StringsKt.startsWith(packageName, "com.", false)) {
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                    } else {
                        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=".concat(packageName)));
                    }
                    // With no app able to show the link, nothing starts and no message appears;
                    // any exception here is swallowed below.
                    if (intent.resolveActivity(mCtx.getPackageManager()) != null) {
                        mCtx.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
                return unit;
            }
        }
    }
}
