/*
 * Themed base for app fragments, holding the services that BaseHiltFragment.inject fills. onCreate
 * stores the host activity and sets its theme from CallScreenUtils before the superclass creates
 * anything. It then resolves the appThemes attribute from that theme and null-checks the result
 * together with the single property reference in DELEGATED_PROPERTIES. Each getter returns its
 * injected field but calls Checks.throwUninitializedPropertyAccessException while the field is
 * still null, so the getters belong after attach.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import ads.InterstitialManager;
import ads.nativead.NativeAdLoader;

import app.logging.PerfConfig;

import billing.BillingManager;
import com.dorrario.colorcall.themechanger.ela.R;
import connectivity.ConnectivityController;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import network.InternetController;
import checks.Checks;

public abstract class BaseThemedFragment extends BaseHiltFragment {

    public InterstitialManager interstitialController;
    /**
     * Set in onCreate. getHostActivity() throws before that.
     */
    public FragmentActivity mContext;
    public CoroutineScope coroutineScope;
    public BillingManager mySharedPreference;
    public ConnectivityController connectivityController;
    public NativeAdLoader nativeAdController;
    public InternetController internetController;
    public Handler baseHandler;

    public CoroutineDispatcher dispatcher;

    public final PerfConfig themeDelegate = new PerfConfig();

    public BaseThemedFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requireActivity throws when the fragment is not attached. mContext must be set first,
        // because getHostActivity reads it.
        this.mContext = this.requireActivity();
        // The theme is set on the activity before super.onCreate; resolveAttribute below reads
        // from this theme.
        this.getHostActivity().setTheme(CallScreenUtils.currentTheme(this.getHostActivity()).getThemeResId());
        super.onCreate(savedInstanceState);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed, so typedValue.data holds the final value
        // of appThemes.
        this.getHostActivity().getTheme().resolveAttribute(R.attr.appThemes, typedValue, true);
        int themeId = typedValue.data;
        // Index 0 is the only entry: the themeColor reference built in the static block.
        KProperty property =DELEGATED_PROPERTIES[0];
        Integer value =themeId;
        Checks.checkNotNullParameter("property", property);
        Checks.checkNotNullParameter("value", value);
    }

    public static final KProperty[] DELEGATED_PROPERTIES;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes a mutable Int property themeColor of this class, whose getter signature is
        // getThemeColor()I.
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(BaseThemedFragment.class, "themeColor", "getThemeColor()I", 0);
        properties[0] = reference;
        DELEGATED_PROPERTIES = properties;
    }

    /**
     * Non-null only after inject() has run during attach.
     */
    public final InternetController getInternetController() {
        InternetController controller = this.internetController;
        if (controller == null) {
            Checks.throwUninitializedPropertyAccessException("internetController");
        }

        return controller;
    }

    /**
     * The connection check, under the name the settings click listener and the apply screen read it by.
     */
    public final InternetController getNetworkChecker() {
        // Same object as getInternetController(), with the same throw while the field is unset.
        return getInternetController();
    }


    public final FragmentActivity getHostActivity() {
        FragmentActivity activity = this.mContext;
        if (activity == null) {
            Checks.throwUninitializedPropertyAccessException("mContext");
        }

        return activity;
    }

    /**
     * Filled by inject(); throws the uninitialized-property error until then.
     */
    public final CoroutineScope getCoroutineScope() {
        CoroutineScope scope = this.coroutineScope;
        if (scope == null) {
            Checks.throwUninitializedPropertyAccessException("mCoroutineScope");
        }

        return scope;
    }

    public final BillingManager getSharedPreference() {
        BillingManager preference = this.mySharedPreference;
        if (preference == null) {
            Checks.throwUninitializedPropertyAccessException("mySharedPreference");
        }

        return preference;
    }
    public final NativeAdLoader getNativeAdController() {
        NativeAdLoader loader = this.nativeAdController;
        if (loader == null) {
            Checks.throwUninitializedPropertyAccessException("nativeAdController");
        }

        return loader;
    }
}
