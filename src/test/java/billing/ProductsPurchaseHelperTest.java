package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.InternetController;

/** Billing behind the splash and the premium screen: connect, list the product with its price, never paid. */
@RunWith(RobolectricTestRunner.class)
public class ProductsPurchaseHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BillingManager settings;
    private ProductsPurchaseHelper helper;
    private final List<ProductDetails> products = new ArrayList<>();
    private final List<Integer> purchaseAnswers = new ArrayList<>();

    @Before
    public void setUp() {
        settings = new BillingManager(app.getSharedPreferences("billing-test", 0));
        helper = new ProductsPurchaseHelper(app, settings, new InternetController(app));
        helper.productListener = (result, list) -> products.addAll(list);
        helper.purchaseListener = (result, purchases) -> purchaseAnswers.add(result.getResponseCode());
    }

    @Test
    public void connectsListsThePremiumPriceAndAPurchaseFlowNeverPays() {
        helper.startConnection();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(helper.isConnected);
        assertEquals(1, products.size());
        assertEquals("$4.99", products.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice());
        assertFalse(settings.isPremium());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(products.get(0)).build())).build();
        helper.billingClient.launchBillingFlow(activity, params);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(BillingClient.BillingResponseCode.USER_CANCELED), purchaseAnswers);
        assertFalse(settings.isPremium());
    }

    @Test
    public void onlyABoughtPremiumProductIsRecorded() throws Exception {
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        helper.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":4}", "")));
        helper.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("{\"productId\":\"other\",\"purchaseState\":0}", "")));
        assertFalse(settings.isPremium());
        helper.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":0}", "")));
        assertTrue(settings.isPremium());
        assertEquals(3, purchaseAnswers.size());
    }
}
