/*
 * Feeds purchase updates into ProductsPurchaseHelper and checks two things: BillingManager's
 * premium flag, kept in a SharedPreferences file, and the listener that the helper forwards each
 * update to. Of three updates, only the one with product id premium and purchaseState 0 turns
 * premium on.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.InternetController;

/** Billing behind the premium screen: only a bought premium product turns premium on. */
@RunWith(RobolectricTestRunner.class)
public class ProductsPurchaseHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BillingManager settings;
    private ProductsPurchaseHelper helper;
    private final List<Integer> purchaseAnswers = new ArrayList<>();

    @Before
    public void setUp() {
        settings = new BillingManager(app.getSharedPreferences("billing-test", 0));
        helper = new ProductsPurchaseHelper(app, settings, new InternetController(app));
        // Records the response code of each update the helper passes on, so the test can count
        // forwarded updates.
        helper.purchaseListener = (result, purchases) -> purchaseAnswers.add(result.getResponseCode());
    }

    @Test
    public void onlyABoughtPremiumProductIsRecorded() throws Exception {
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // A premium product with purchaseState 4 and a different product with state 0 both leave
        // premium off.
        helper.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":4}", "")));
        helper.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("{\"productId\":\"other\",\"purchaseState\":0}", "")));
        assertFalse(settings.isPremium());
        helper.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":0}", "")));
        assertTrue(settings.isPremium());
        // All three updates reach the listener, including the two that changed nothing.
        assertEquals(3, purchaseAnswers.size());
    }
}
