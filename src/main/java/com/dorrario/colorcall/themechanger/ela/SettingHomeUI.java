/*
 * Runs the settings screen as a navigation fragment and keeps its views, billing hooks, ads and
 * theme colors in step. onAttach() registers a back-press callback. onCreateView() inflates the
 * layout, checks every required child and builds SettingHomeBinding. onViewCreated() then loads
 * the interstitial, logs an analytics event, starts billing, wires the switches and click
 * listeners, builds the rate-us dialog and fills the color grid and the more-apps list. onResume()
 * calls applyThemeColors(), which needs both binding and dialogBinding, so it relies on
 * onCreateView() and onViewCreated() having finished first. showInterstitialAd() pops the back
 * stack and then asks the inherited interstitial controller to show an ad.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import listeners.SettingsInterstitialListener;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SettingHomeBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import androidx.recyclerview.widget.ListAdapter;

import analytics.AnalyticsHolder;

import checks.Checks;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import app.ui.CallScreenUtils;
import app.ui.ClickHandler;
import app.ui.ClickListener;
import app.ui.DismissListener;
import app.ui.SettingHomeClickListener;
import app.ui.SettingHomeHolder;
import app.ui.SettingHomeUiBase;
import app.ui.SettingsActionLambda;
import app.ui.ToggleListener;

import bindings.RateUsDialogBinding;

import app.theme.ThemeListener;
import app.theme.ColorAdapter;
import app.theme.MultiTypeAdapter;

import ads.InterstitialManager;

import billing.ProductsPurchaseHelper;

import config.AdConfig;

import com.android.billingclient.api.ProductDetails;

import app.model.ColorItem;
import moreapps.MoreAppItem;

import observers.ObserverAdapter;

import billing.BillingManager;


/**
 * Serves as the ThemeListener handed to ColorAdapter, so the color adapter can call back into this
 * fragment. interstitialController, nativeAd, adContainer, requestAd() and getSharedPreference()
 * are not declared here; they are inherited.
 */
public final class SettingHomeUI extends SettingHomeUiBase implements ThemeListener {

    /**
     * The entries of the more-apps list, shared by every view of this screen.
     */
    public static final ArrayList moreApps = new ArrayList<>();

    /**
     * Assigned only by onCreateView(). Every later method that reads it throws when it is still null.
     */
    public SettingHomeBinding binding;

    /**
     * Assigned in onViewCreated(). applyThemeColors() throws if it runs before onViewCreated() has built the dialog.
     */
    public RateUsDialogBinding dialogBinding;

    /**
     * Replaced by a new MultiTypeAdapter on every call to onViewCreated(). It stays null until the
     * first such call.
     */
    public MultiTypeAdapter moreAppsAdapter;

    /**
     * Must be assigned before onViewCreated() runs. onViewCreated() throws if it is still null.
     */
    public ProductsPurchaseHelper productsPurchaseHelper;

    public ProductDetails adHelper;

    /**
     * Kept across calls to onViewCreated() so the color grid is filled only once. The same list object is
     * handed to ColorAdapter.
     */
    public final ArrayList colorItems = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter("context", context);
        super.onAttach(context);
        // The callback receives the code 4 and this fragment. What a back press does is decided
        // inside BackPressHandler.
        callbacks.BackPressHandler onBackPressedCallback = new callbacks.BackPressHandler(4, this);
        // Passing the fragment as the LifecycleOwner ties the callback to its lifecycle. The
        // dispatcher lets it handle back presses only while the fragment is at least STARTED, and
        // removes it when the fragment is destroyed, so no manual removal is needed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false because the fragment manager adds the returned view to group
        // itself. With true, inflate() would return group instead of the layout root, and the
        // later cast of view to ConstraintLayout would not hold.
        View view = inflater.inflate(com.dorrario.colorcall.themechanger.ela.R.layout.fragment_setting_home_u_i, group, false);
        // viewId is set to each child's id just before that child is looked up. When a lookup
        // returns null, control falls out of the nesting with viewId still naming the first
        // missing view. For example, if CustomTab and StoreSettings are found but adFrame is not,
        // viewId holds R.id.adFrame at the throw.
        int viewId = com.dorrario.colorcall.themechanger.ela.R.id.CustomTab;
        ConstraintLayout customTab = (ConstraintLayout) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.CustomTab);
        // customTab is kept because applyThemeColors() later paints its background with the theme
        // color.
        if (customTab != null) {
            viewId = com.dorrario.colorcall.themechanger.ela.R.id.StoreSettings;
            // StoreSettings is only checked for presence, and so are callText, callerSetting, both
            // guidelines, imgProfile, modeApps, textView3, textView4, textView9, themesSettings
            // and tvGeneral. None of their references is passed to SettingHomeBinding.
            if (((CardView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.StoreSettings)) != null) {
                viewId = com.dorrario.colorcall.themechanger.ela.R.id.adFrame;
                LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.adFrame);
                if (adFrame != null) {
                    viewId = com.dorrario.colorcall.themechanger.ela.R.id.btnBackToHomeUI;
                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.btnBackToHomeUI);
                    if (backButton != null) {
                        viewId = com.dorrario.colorcall.themechanger.ela.R.id.callText;
                        if (((TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.callText)) != null) {
                            viewId = com.dorrario.colorcall.themechanger.ela.R.id.callerScreen;
                            TextView callerScreen = (TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.callerScreen);
                            if (callerScreen != null) {
                                viewId = com.dorrario.colorcall.themechanger.ela.R.id.callerSetting;
                                if (((CardView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.callerSetting)) != null) {
                                    viewId = com.dorrario.colorcall.themechanger.ela.R.id.cardView2;
                                    // cardView2 is kept so onViewCreated() can give it a
                                    // SettingHomeClickListener.
                                    ConstraintLayout cardView2 = (ConstraintLayout) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.cardView2);
                                    if (cardView2 != null) {
                                        viewId = com.dorrario.colorcall.themechanger.ela.R.id.guidelineEnd;
                                        if (((Guideline) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.guidelineEnd)) != null) {
                                            viewId = com.dorrario.colorcall.themechanger.ela.R.id.guidelineStart;
                                            if (((Guideline) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.guidelineStart)) != null) {
                                                viewId = com.dorrario.colorcall.themechanger.ela.R.id.how_to_use;
                                                TextView howToUse = (TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.how_to_use);
                                                if (howToUse != null) {
                                                    viewId = com.dorrario.colorcall.themechanger.ela.R.id.imgProfile;
                                                    if (((ShapeableImageView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.imgProfile)) != null) {
                                                        viewId = com.dorrario.colorcall.themechanger.ela.R.id.modeApps;
                                                        if (((CardView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.modeApps)) != null) {
                                                            viewId = com.dorrario.colorcall.themechanger.ela.R.id.rvColorCollection;
                                                            // rvColorCollection becomes the six-column color
                                                            // grid, and rvForMoreApps becomes the vertical
                                                            // more-apps list, both set up in onViewCreated().
                                                            RecyclerView rvColorCollection = (RecyclerView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.rvColorCollection);
                                                            if (rvColorCollection != null) {
                                                                viewId = com.dorrario.colorcall.themechanger.ela.R.id.rvForMoreApps;
                                                                RecyclerView rvForMoreApps = (RecyclerView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.rvForMoreApps);
                                                                if (rvForMoreApps != null) {
                                                                    viewId = com.dorrario.colorcall.themechanger.ela.R.id.switchCallFlash;
                                                                    // Both switches are kept because onViewCreated()
                                                                    // restores their checked state from stored
                                                                    // preferences and applyThemeColors() tints their
                                                                    // tracks.
                                                                    SwitchCompat callFlashSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.switchCallFlash);
                                                                    if (callFlashSwitch != null) {
                                                                        viewId = com.dorrario.colorcall.themechanger.ela.R.id.switchCallScreenOverlay;
                                                                        SwitchCompat overlaySwitch = (SwitchCompat) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.switchCallScreenOverlay);
                                                                        if (overlaySwitch != null) {
                                                                            viewId = com.dorrario.colorcall.themechanger.ela.R.id.textView3;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.textView3)) != null) {
                                                                                viewId = com.dorrario.colorcall.themechanger.ela.R.id.textView4;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.textView4)) != null) {
                                                                                    viewId = com.dorrario.colorcall.themechanger.ela.R.id.textView9;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.textView9)) != null) {
                                                                                        viewId = com.dorrario.colorcall.themechanger.ela.R.id.themesSettings;
                                                                                        if (((CardView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.themesSettings)) != null) {
                                                                                            viewId = com.dorrario.colorcall.themechanger.ela.R.id.tvFlashLightSwitch;
                                                                                            // tvFlashLight is kept because applyThemeColors()
                                                                                            // tints its compound drawables. It ends up in the
                                                                                            // binding as tvFlashLightSwitch.
                                                                                            TextView tvFlashLight = (TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.tvFlashLightSwitch);
                                                                                            if (tvFlashLight != null) {
                                                                                                viewId = com.dorrario.colorcall.themechanger.ela.R.id.tvGeneral;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.tvGeneral)) != null) {
                                                                                                    viewId = com.dorrario.colorcall.themechanger.ela.R.id.tvMoreApps;
                                                                                                    TextView tvMoreApps = (TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.tvMoreApps);
                                                                                                    if (tvMoreApps != null) {
                                                                                                        viewId = com.dorrario.colorcall.themechanger.ela.R.id.tvPrivacyPolicy;
                                                                                                        TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.tvPrivacyPolicy);
                                                                                                        if (tvPrivacyPolicy != null) {
                                                                                                            viewId = com.dorrario.colorcall.themechanger.ela.R.id.tvRateApp;
                                                                                                            TextView tvRateApp = (TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.tvRateApp);
                                                                                                            if (tvRateApp != null) {
                                                                                                                viewId = com.dorrario.colorcall.themechanger.ela.R.id.tvSelectedContacts;
                                                                                                                TextView tvSelectedContacts = (TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.tvSelectedContacts);
                                                                                                                if (tvSelectedContacts != null) {
                                                                                                                    viewId = com.dorrario.colorcall.themechanger.ela.R.id.tvShareApp;
                                                                                                                    TextView tvShareApp = (TextView) ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.tvShareApp);
                                                                                                                    if (tvShareApp != null) {
                                                                                                                        viewId = com.dorrario.colorcall.themechanger.ela.R.id.view1;
                                                                                                                        // view1, view2, view20, view21 and view3 are looked
                                                                                                                        // up as plain View with no cast, so any view type
                                                                                                                        // carrying those ids passes the check.
                                                                                                                        View viewOne = ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.view1);
                                                                                                                        if (viewOne != null) {
                                                                                                                            viewId = com.dorrario.colorcall.themechanger.ela.R.id.view2;
                                                                                                                            View viewTwo = ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.view2);
                                                                                                                            if (viewTwo != null) {
                                                                                                                                viewId = com.dorrario.colorcall.themechanger.ela.R.id.view20;
                                                                                                                                View viewTwenty = ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.view20);
                                                                                                                                if (viewTwenty != null) {
                                                                                                                                    viewId = com.dorrario.colorcall.themechanger.ela.R.id.view21;
                                                                                                                                    View viewTwentyOne = ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.view21);
                                                                                                                                    if (viewTwentyOne != null) {
                                                                                                                                        viewId = com.dorrario.colorcall.themechanger.ela.R.id.view3;
                                                                                                                                        View viewThree = ViewBindings.findChildViewById(view, com.dorrario.colorcall.themechanger.ela.R.id.view3);
                                                                                                                                        if (viewThree != null) {
                                                                                                                                            // Reached only when every lookup above succeeded.
                                                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                                                            // layout's top element must be a ConstraintLayout or
                                                                                                                                            // a ClassCastException follows.
                                                                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                                            // The constructor receives root plus 21 child views
                                                                                                                                            // in a fixed order. Several arguments share a type,
                                                                                                                                            // such as the two RecyclerViews, the two
                                                                                                                                            // SwitchCompats and the many TextViews. The position
                                                                                                                                            // of each argument is therefore what decides which
                                                                                                                                            // binding field gets which view.
                                                                                                                                            this.binding = new SettingHomeBinding(root, customTab, adFrame, backButton, callerScreen, cardView2, howToUse, rvColorCollection, rvForMoreApps, callFlashSwitch, overlaySwitch, tvFlashLight, tvMoreApps, tvPrivacyPolicy, tvRateApp, tvSelectedContacts, tvShareApp, viewOne, viewTwo, viewTwenty, viewTwentyOne, viewThree);
                                                                                                                                            Checks.checkNotNullExpressionValue("binding.root", root);
                                                                                                                                            // binding is assigned before the root is returned,
                                                                                                                                            // so it is already in place when onViewCreated()
                                                                                                                                            // reads it.
                                                                                                                                            return root;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName() turns the saved id into its resource name. The message therefore names
        // the missing view instead of showing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // variant is never reassigned. It reaches both ClickHandler and DismissListener of the
        // rate-us dialog as 1.
        int variant = 1;
        Checks.checkNotNullParameter("view", view);
        // interstitialController is inherited, and onViewCreated() throws when it has not been set. The load
        // is requested before any view wiring, under the "SettingHomeUI" tag and the
        // setting-interstitial flag.
        InterstitialManager interstitialController = this.interstitialController;
        if (interstitialController == null) {
            Checks.throwUninitializedPropertyAccessException("interstitialController");
            throw null;
        }

        // The load request runs on every call to onViewCreated(), including each time the view is
        // recreated. Whether an ad is actually fetched is left to loadIfDue() and
        // AdConfig.settingInterstitialEnabled.
        interstitialController.loadIfDue(AdConfig.interstitialId, requireActivity(), "SettingHomeUI", AdConfig.settingInterstitialEnabled);
        // LiveData for "someKey" in the saved state of the current back stack entry
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        MutableLiveData liveData = null;
        // findNavController() throws IllegalStateException when the fragment is not hosted by a
        // NavHostFragment. getCurrentBackStackEntry() returns null when there is no current entry,
        // and then no observer is attached.
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // The handle caches the LiveData, so repeated calls reuse the same object instead
                // of creating a new one each time.
                liveData = savedStateHandle.getLiveData("someKey");
            }
        }
        if (liveData != null) {
            // A new observer is added on every call to onViewCreated(). It is registered with getViewLifecycleOwner() as its
            // owner.
            liveData.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new SettingsActionLambda(this, 0)));
        }
        try {
            // The FirebaseAnalytics instance is created lazily and stored in the static
            // AnalyticsHolder field, so later calls here reuse it. It is only created once
            // AppClass.appContext is set.
            if (AnalyticsHolder.firebaseAnalytics == null) {
                Context appContext = AppClass.appContext;
                if (appContext != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(appContext);
                    Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                    AnalyticsHolder.firebaseAnalytics = instance;
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
                // When no instance exists because appContext was still null, this throw path runs
                // inside the try. The NullPointerException from throw null, or any Exception the
                // check raises, is caught below and setup continues without logging.
                Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            // trim() leaves "Setting_Activity" unchanged, since the literal has no leading or
            // trailing whitespace. The event is sent with an empty Bundle.
            String eventName = StringsKt.trim("Setting_Activity").toString();
            Bundle bundle = new Bundle();
            analytics.eventSink.logEvent(null, eventName, bundle, false);
        } catch (Exception e) {
        }
        ProductsPurchaseHelper productsPurchaseHelper = this.productsPurchaseHelper;
        if (productsPurchaseHelper == null) {
            Checks.throwUninitializedPropertyAccessException("productsPurchaseHelper");
            throw null;
        }

        // Two separate SettingHomeHolder objects are created, each holding this fragment: one for
        // purchase callbacks and one for product callbacks. Both are assigned before
        // queryProducts() or startConnection() is called, so any result from those calls finds the
        // listeners already in place.
        productsPurchaseHelper.purchaseListener = new SettingHomeHolder(this);
        productsPurchaseHelper.productListener = new SettingHomeHolder(this);
        // With a live connection, products are queried at once. Otherwise only startConnection()
        // is called here, and any later product query happens outside this method.
        if (productsPurchaseHelper.isConnected) productsPurchaseHelper.queryProducts();
        else productsPurchaseHelper.startConnection();

        SettingHomeBinding ui = binding;
        if (ui == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The "setting" ad goes into adFrame and depends on AdConfig.settingAdEnabled.
        requestAd(AdConfig.settingAdEnabled, ui.adFrame, "setting");
        // The integer given to each SettingHomeClickListener selects its action. The codes are 0
        // for howToUse, 2 for cardView2, 3 for tvPrivacyPolicy, 4 for tvShareApp, 5 for
        // btnBackToHomeUI and 1 for tvSelectedContacts. The mapping from code to action lives in
        // SettingHomeClickListener.
        ui.howToUse.setOnClickListener(new SettingHomeClickListener(this, 0));
        ui.cardView2.setOnClickListener(new SettingHomeClickListener(this, 2));

        // The BillingManager returned by getSharedPreference() supplies both stored states here:
        // isEnabled() gives the overlay state, and its preferences hold the flash flag.
        BillingManager sharedPreference = getSharedPreference();
        boolean isOverlayEnabled = sharedPreference.isEnabled();
        // Both switch states are set before their listeners are attached below. Restoring the
        // stored values therefore does not call ToggleListener.
        ui.switchCallScreenOverlay.setChecked(isOverlayEnabled);
        // The flash key defaults to true, so the flash switch starts checked when no value is
        // stored. The key is read exactly as spelled, so any code writing this flag must use the
        // identical string.
        boolean isFlashLightEnabled = sharedPreference.preferences.getBoolean("FLASH_LIGHT_ENABLE_KRY", true);
        ui.switchCallFlash.setChecked(isFlashLightEnabled);

        // Both listeners share one BillingManager. The code, 0 for the overlay switch and 1 for
        // the flash switch, is the only thing distinguishing the two ToggleListener instances.
        ui.switchCallScreenOverlay.setOnCheckedChangeListener(new ToggleListener(0, sharedPreference));
        ui.switchCallFlash.setOnCheckedChangeListener(new ToggleListener(1, sharedPreference));

        ui.tvPrivacyPolicy.setOnClickListener(new SettingHomeClickListener(this, 3));
        ui.tvShareApp.setOnClickListener(new SettingHomeClickListener(this, 4));
        // Rate us dialog
        LayoutInflater from = LayoutInflater.from(requireActivity());
        // dialogViewId holds the layout id first, then each child id in turn. Like viewId in onCreateView(),
        // it names the first missing view in the exception below.
        int dialogViewId = com.dorrario.colorcall.themechanger.ela.R.layout.dialog_for_rate_us;
        // The dialog view is inflated with a null parent because it goes into a Dialog, not into
        // this fragment's hierarchy. With no parent, the root element's layout params are not
        // applied at inflate time.
        View inflate = from.inflate(dialogViewId, null, false);
        dialogViewId = com.dorrario.colorcall.themechanger.ela.R.id.ImageView2;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, dialogViewId);
        if (imageView != null) {
            dialogViewId = com.dorrario.colorcall.themechanger.ela.R.id.btnSubmit;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(inflate, dialogViewId);
            if (submitButton != null) {
                dialogViewId = com.dorrario.colorcall.themechanger.ela.R.id.ratingBar;
                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, dialogViewId);
                if (ratingBar != null) {
                    dialogViewId = com.dorrario.colorcall.themechanger.ela.R.id.textView10;
                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, dialogViewId);
                    if (textView10 != null) {
                        dialogViewId = com.dorrario.colorcall.themechanger.ela.R.id.textView8;
                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, dialogViewId);
                        if (textView8 != null) {
                            // The dialog root is cast to CardView, so the dialog layout must have
                            // a CardView as its top element. dialogBinding is replaced here on
                            // every call, which is why applyThemeColors() always recolors the
                            // newest dialog.
                            this.dialogBinding = new RateUsDialogBinding((CardView) inflate, imageView, submitButton, ratingBar, textView10, textView8, 4);

                            // A new dialog and a new dialogBinding are built on every call to onViewCreated().
                            // tvRateApp then opens the dialog built by the latest call.
                            Dialog dialog = new Dialog(requireActivity());
                            // The field is read back into locals before each use. Both null checks
                            // pass on this path because the field was assigned just above.
                            RateUsDialogBinding dialogBinding = this.dialogBinding;
                            if (dialogBinding != null) {
                                // setContentView() receives the same root object that
                                // dialogBinding holds. Later changes made through dialogBinding,
                                // such as those in applyThemeColors(), therefore show up in this
                                // dialog.
                                dialog.setContentView((CardView) dialogBinding.root);
                                RateUsDialogBinding dialogBinding2 = this.dialogBinding;
                                if (dialogBinding2 != null) {
                                    ((MaterialButton) dialogBinding2.btnSubmit).setOnClickListener(
                                            new ClickHandler(dialogBinding2, this, dialog, variant));
                                    // ClickHandler gets the dialog binding, this fragment, the
                                    // dialog and variant 1, while DismissListener gets variant 1
                                    // and this fragment. What happens on submit and on dismiss is
                                    // decided inside those classes.
                                    dialog.setOnDismissListener(new DismissListener(variant, this));

                                    // ClickListener gets code 3 and the dialog object itself, so
                                    // the text view keeps a reference to this particular Dialog
                                    // instance.
                                    ui.tvRateApp.setOnClickListener(new ClickListener(3, dialog));
                                    ui.btnBackToHomeUI.setOnClickListener(new SettingHomeClickListener(this, 5));
                                    ui.tvSelectedContacts.setOnClickListener(new SettingHomeClickListener(this, 1));
                                    // Filled only when empty, so calling onViewCreated() again does not
                                    // duplicate entries. The order added here is the order shown
                                    // in the grid.
                                    if (colorItems.isEmpty()) {
                                        // The twelve colors are resolved against the activity only
                                        // on the first fill. Because colorItems is kept across
                                        // views, later calls reuse these ints without resolving
                                        // them again.
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_purple)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_red)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_blue)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_yellowLight)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_dark_green1)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_yellow)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_lightBlue)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_orange)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_light_green)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_dark_brown)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_pink)));
                                        colorItems.add(new ColorItem(ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.custom_dark_red)));
                                    }
                                    // The adapter receives the kept colorItems list itself, this
                                    // fragment as its ThemeListener, and the activity.
                                    ColorAdapter colorAdapter = new ColorAdapter(colorItems, this, requireActivity());
                                    // Each item takes one span by default. With 6 spans and 12
                                    // colors, the grid shows two full rows: purple, red, blue,
                                    // light yellow, dark green and yellow first, then light blue,
                                    // orange, light green, dark brown, pink and dark red.
                                    ui.rvColorCollection.setLayoutManager(new GridLayoutManager(requireActivity(), 6));
                                    ui.rvColorCollection.setAdapter(colorAdapter);
                                    // The adapter is built with 0 and a SettingsActionLambda
                                    // holding code 1 and this fragment. That lambda decides what
                                    // happens when an entry is acted on.
                                    this.moreAppsAdapter = new MultiTypeAdapter(0, new SettingsActionLambda(this, 1));
                                    // The list is vertical and not reversed, so the first entry
                                    // appears at the top.
                                    ui.rvForMoreApps.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                                    MultiTypeAdapter multiTypeAdapter = this.moreAppsAdapter;
                                    if (multiTypeAdapter != null) {
                                        ui.rvForMoreApps.setAdapter(multiTypeAdapter);
                                        // The field is read back as a ListAdapter because
                                        // submitList() is the ListAdapter method used below. The
                                        // assignment compiles only because MultiTypeAdapter is a
                                        // ListAdapter.
                                        ListAdapter adapter = this.moreAppsAdapter;
                                        if (adapter != null) {
                                            Context context = requireActivity();
                                            // SettingHomeUI.moreApps is a static list. Clearing it
                                            // first means every call leaves exactly one entry, the
                                            // "visit our store" item.
                                            ArrayList list = moreApps;
                                            list.clear();
                                            // The label comes from the visit_our_store string
                                            // resource, so it follows the app's current locale.
                                            String visit_our_store = context.getString(com.dorrario.colorcall.themechanger.ela.R.string.visit_our_store);
                                            Checks.checkNotNullExpressionValue("mContext.getString(R.string.visit_our_store)", visit_our_store);
                                            list.add(new MoreAppItem(visit_our_store));
                                            // The adapter was created just above, so this is the
                                            // first list it receives.
                                            adapter.submitList(list);
                                            // This return ends the only path that completes
                                            // normally. Every statement after it is reached only
                                            // when a field or a view is missing.
                                            return;
                                        }
                                        Checks.throwUninitializedPropertyAccessException("moreAppsAdapter");
                                        throw null;
                                    }
                                    Checks.throwUninitializedPropertyAccessException("moreAppsAdapter");
                                    throw null;
                                }
                                Checks.throwUninitializedPropertyAccessException("dialogBinding");
                                throw null;
                            }
                            Checks.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five dialog children is missing. getResourceName() turns
        // dialogViewId into that child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(dialogViewId)));

    }

    /**
     * Recolors the text, tab, switches, rate dialog and native-ad button with the color resolved
     * from the appThemes attribute. It needs both binding and dialogBinding, so it throws if onViewCreated()
     * has not yet completed.
     */
    public final void applyThemeColors() {
        TypedValue themeValue = new TypedValue();
        // resolveRefs is true, so an attribute that points to a color resource is followed to its
        // final value. data is then used as a color int for every tint below, so appThemes must
        // resolve to a color.
        requireActivity().getTheme().resolveAttribute(com.dorrario.colorcall.themechanger.ela.R.attr.appThemes, themeValue, true);
        int colorData = themeValue.data;
        // The overlayVisibility value is set to TRUE before the app-wide color is applied.
        CallScreenUtils.overlayVisibility.setValue(Boolean.TRUE);
        // The status bar takes the theme color right after overlayVisibility is set, and before
        // any of this screen's views are touched.
        CallScreenUtils.setStatusBarColor(requireActivity(), colorData);

        SettingHomeBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Only the compound drawables of these eight labels are tinted. This method does not
        // change their text color.
        TextViewCompat.setCompoundDrawableTintList(binding.callerScreen, ColorStateList.valueOf(colorData));
        TextViewCompat.setCompoundDrawableTintList(binding.tvFlashLightSwitch, ColorStateList.valueOf(colorData));
        TextViewCompat.setCompoundDrawableTintList(binding.tvSelectedContacts, ColorStateList.valueOf(colorData));
        TextViewCompat.setCompoundDrawableTintList(binding.tvPrivacyPolicy, ColorStateList.valueOf(colorData));
        TextViewCompat.setCompoundDrawableTintList(binding.tvShareApp, ColorStateList.valueOf(colorData));
        TextViewCompat.setCompoundDrawableTintList(binding.tvRateApp, ColorStateList.valueOf(colorData));
        TextViewCompat.setCompoundDrawableTintList(binding.tvMoreApps, ColorStateList.valueOf(colorData));
        TextViewCompat.setCompoundDrawableTintList(binding.howToUse, ColorStateList.valueOf(colorData));

        // The tab background becomes a solid fill of the theme color, replacing whatever
        // background it had.
        binding.customTab.setBackgroundColor(colorData);

        // The colors array pairs by index with CallScreenUtils.checkedColorStates. Index 0 gets the theme
        // color and index 1 gets app_text_color.
        ColorStateList trackColors = new ColorStateList(CallScreenUtils.checkedColorStates, new int[]{colorData, ContextCompat.getColor(requireActivity(), com.dorrario.colorcall.themechanger.ela.R.color.app_text_color)});
        // Both track drawables share one ColorStateList. Going through DrawableCompat keeps the
        // tint working on older platform versions.
        DrawableCompat.setTintList(binding.switchCallFlash.getTrackDrawable(), trackColors);
        DrawableCompat.setTintList(binding.switchCallScreenOverlay.getTrackDrawable(), trackColors);

        // dialogBinding is checked only after binding's views have been tinted. If it is null, the
        // throw comes after the screen has already been partly recolored.
        RateUsDialogBinding dialogBinding = this.dialogBinding;
        if (dialogBinding != null) {
            ((ShapeableImageView) dialogBinding.imageView).setImageResource(com.dorrario.colorcall.themechanger.ela.R.drawable.my_rate_us);
            ((RatingBar) dialogBinding.ratingBar).setProgressTintList(ColorStateList.valueOf(colorData));
            ((MaterialButton) dialogBinding.btnSubmit).setBackgroundTintList(ColorStateList.valueOf(colorData));
        } else {
            Checks.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }

        // nativeAd and adContainer are inherited and either may be null, in which case the block
        // is skipped. The catch covers a missing ad_call_to_action view or one of another type:
        // the first gives a NullPointerException and the second a ClassCastException, and both are
        // caught.
        if (nativeAd != null) {
            View nativeAdView = adContainer;
            if (nativeAdView != null) {
                try {
                    ((MaterialButton) nativeAdView.findViewById(com.dorrario.colorcall.themechanger.ela.R.id.ad_call_to_action)).setBackgroundTintList(ColorStateList.valueOf(colorData));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * First leaves this screen by popping the back stack, then tries the interstitial, in that
     * order.
     */
    public final void showInterstitialAd() {
        // The call on NavHostFragment.findNavController(this) runs only when isAdded() holds. The interstitial attempt below runs
        // either way.
        if (isAdded()) {
            // popBackStack() removes the current destination from the back stack. It is skipped
            // when the fragment is not added, so findNavController() is never called on a detached
            // fragment.
            NavHostFragment.findNavController(this).popBackStack();
        }
        // requireActivity() below throws IllegalStateException when the fragment has no host
        // activity. The show call therefore needs the fragment to still be attached.
        InterstitialManager interstitialManager = this.interstitialController;
        if (interstitialManager != null) {
            // The call uses the same "SettingHomeUI" tag, interstitial id and setting-interstitial
            // flag as the load in onViewCreated(), with "Setting" passed as the last argument.
            interstitialManager.showAdWithCounter(requireActivity(), AdConfig.settingInterstitialEnabled, new SettingsInterstitialListener(), "SettingHomeUI", AdConfig.interstitialId, "Setting");
        } else {
            Checks.throwUninitializedPropertyAccessException("interstitialController");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        // applyThemeColors() runs before super.onResume(). In the normal fragment lifecycle,
        // onCreateView() and onViewCreated() have both run by now, so binding and dialogBinding
        // are set. Because the color is resolved again on each resume, the views follow whatever
        // appThemes resolves to at that moment.
        applyThemeColors();
        super.onResume();
    }
}
