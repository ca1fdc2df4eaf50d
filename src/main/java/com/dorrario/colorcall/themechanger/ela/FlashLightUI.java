/*
 * Runs the flashlight screen. onCreateView inflates the layout, checks every required child and
 * keeps them in a ShapeModelHolder. onViewCreated logs an analytics event, requests the banner ad,
 * sets the toggle images from the FlashlightProvider state, and wires the settings button,
 * brightness slider and toggles. onResume refreshes the toggle images when the screen returns.
 * Binding is set in onCreateView, while flashlightProvider must be set before onViewCreated or
 * onResume, since both read it through getFlashlightProvider.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import callbacks.ScreenValueCallback;

import app.ui.binding.ShapeModelHolder;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AdConfig;

import observers.ObserverAdapter;

import flashlight.FlashlightProvider;

import analytics.AnalyticsHolder;

import checks.Checks;

import kotlin.text.StringsKt;

import widgets.BindingHolder;

import androidx.viewbinding.ViewBindings;

import app.ui.CallScreenUtils;
import app.ui.ClickListener;
import app.ui.FlashLightUiBase;
import app.ui.FlashSliderListener;
import app.ui.FlashToggleClickListener;

public final class FlashLightUI extends FlashLightUiBase {

    /**
     * Assigned only in onCreateView; onResume and onViewCreated both throw if they run while it is
     * unset.
     */
    public ShapeModelHolder binding;

    public FlashlightProvider flashlightProvider;

    public float sliderValue;

    @Override
    public final void onResume() {
        // The superclass resume runs first, then the toggle images are matched to the provider
        // state, which may have changed while the screen was hidden.
        super.onResume();
        ShapeModelHolder localBinding = this.binding;
        if (localBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Exactly one toggle image is shown.
            // topRightCorner shows only when the flash is both off and not blinking.
            if (!this.getFlashlightProvider().isFlashOn && !this.getFlashlightProvider().isBlinking) {
                ((ShapeableImageView) localBinding.rightEdge).setVisibility(View.GONE);
                ((AppCompatImageView) localBinding.topRightCorner).setVisibility(View.VISIBLE);
            } else {
                ((AppCompatImageView) localBinding.topRightCorner).setVisibility(View.GONE);
                ((ShapeableImageView) localBinding.rightEdge).setVisibility(View.VISIBLE);
            }

            if (this.getFlashlightProvider().isFlashOn) {
                // only verifies that the provider is initialized
                this.getFlashlightProvider();
            }

        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // Analytics runs inside a try, so any failure while logging is swallowed and the rest of
        // the setup still runs.
        try {
            // The shared FirebaseAnalytics instance is created lazily from AppClass.appContext. If
            // that context is still null, the holder stays null and the check below throws, which
            // the catch turns into a skipped event.
            if (AnalyticsHolder.firebaseAnalytics == null ) {
                Context context = AppClass.appContext;
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                    AnalyticsHolder.firebaseAnalytics = instance;
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
                Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            // Trimming a literal with no surrounding spaces leaves "flash_light_btn_click"
            // unchanged; the event carries an empty parameter bundle.
            String eventName = StringsKt.trim("flash_light_btn_click").toString();
            Bundle params = new Bundle();
            analytics.eventSink.logEvent(null, eventName, params, false);
        } catch (Exception e) {
        }
        // binding is assigned only by onCreateView, so onCreateView must run before onViewCreated.
        ShapeModelHolder localBinding = this.binding;
        if (localBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean adEnabled = AdConfig.flashlightAdEnabled;
        LinearLayout bannerAd = (LinearLayout) localBinding.bottomLeftCorner;
        Checks.checkNotNullExpressionValue("bannerAd", bannerAd);
        // The banner loads only when AdConfig.flashlightAdEnabled is set; "Flash_light" tags the
        // placement.
        this.requestAd( adEnabled, bannerAd,"Flash_light");
        // Same visibility rule as in onResume, so the first frame matches the flashlight state.
        if (!this.getFlashlightProvider().isFlashOn && !this.getFlashlightProvider().isBlinking) {
            ((ShapeableImageView) localBinding.rightEdge).setVisibility(View.GONE);
            ((AppCompatImageView) localBinding.topRightCorner).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatImageView) localBinding.topRightCorner).setVisibility(View.GONE);
            ((ShapeableImageView) localBinding.rightEdge).setVisibility(View.VISIBLE);
        }

        ((AppCompatImageView) localBinding.topLeftCornerSize).setOnClickListener(new ClickListener(0, this));
        // Observes the colour-scheme flag for the view's lifetime, and passes this binding to the
        // observer.
        CallScreenUtils.overlayVisibility.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new ScreenValueCallback(6, localBinding)));
        // The slider sits in the nested BindingHolder that onCreateView builds for the seek-bar
        // layout.
        Slider percentageBar = (Slider) ((BindingHolder) localBinding.leftEdge).slider;
        FlashSliderListener sliderListener = new FlashSliderListener(this, localBinding);
        // The lambda passes on only the slider and the new value and drops fromUser, so changes
        // made in code reach FlashSliderListener the same way as drags.
        percentageBar.addOnChangeListener((slider, value, fromUser) -> sliderListener.onSliderChanged(slider, value));
        ((AppCompatImageView) localBinding.topRightCorner).setOnClickListener(new FlashToggleClickListener(localBinding, this, 0));
        ((ShapeableImageView) localBinding.rightEdge).setOnClickListener(new FlashToggleClickListener(localBinding, this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        // Inflates without attaching to group; the fragment manager adds the returned root itself.
        View view = inflater.inflate(R.layout.fragment_flash_light_u_i, group, false);
        // Each lookup first stores its id, so when a child is missing the throw at the end names
        // the first one that failed.
        int id = R.id.CustomTab;
        ConstraintLayout customTab = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.CustomTab);
        if (customTab != null) {
            id = R.id.bannerAd;
            LinearLayout bannerAd = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bannerAd);
            if (bannerAd != null) {
                id = R.id.btnFlashLightOff;
                AppCompatImageView btnFlashLightOff = (AppCompatImageView) ViewBindings.findChildViewById(view,
                        R.id.btnFlashLightOff);
                if (btnFlashLightOff != null) {
                    id = R.id.btnFlashLightOn;
                    ShapeableImageView btnFlashLightOn = (ShapeableImageView) ViewBindings.findChildViewById(view,
                            R.id.btnFlashLightOn);
                    if (btnFlashLightOn != null) {
                        id = R.id.btnSetting;
                        AppCompatImageView btnSetting = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                R.id.btnSetting);
                        if (btnSetting != null) {
                            id = R.id.callText;
                            TextView callText = (TextView) ViewBindings.findChildViewById(view, R.id.callText);
                            if (callText != null) {
                                id = R.id.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                                if (guideline != null) {
                                    id = R.id.guideline2;
                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view,
                                            R.id.guideline2);
                                    if (guideline2 != null) {
                                        id = R.id.imgSelectedContacts;
                                        ShapeableImageView imgSelectedContacts = (ShapeableImageView) ViewBindings
                                                .findChildViewById(view, R.id.imgSelectedContacts);
                                        if (imgSelectedContacts != null) {
                                            id = R.id.light_layout;
                                            ConstraintLayout lightLayout = (ConstraintLayout) ViewBindings
                                                    .findChildViewById(view, R.id.light_layout);
                                            if (lightLayout != null) {
                                                id = R.id.seek_bar_layout;
                                                View seekBarLayout = ViewBindings.findChildViewById(view,
                                                        R.id.seek_bar_layout);
                                                if (seekBarLayout != null) {
                                                    // The frame and slider are searched inside
                                                    // seek_bar_layout rather than the root, and keep
                                                    // their own id variable so the nested error names
                                                    // them.
                                                    int seekBarId = R.id.layout_frame;
                                                    FrameLayout layoutFrame = (FrameLayout) ViewBindings
                                                            .findChildViewById(seekBarLayout, R.id.layout_frame);
                                                    if (layoutFrame != null) {
                                                        seekBarId = R.id.slider;
                                                        Slider slider = (Slider) ViewBindings
                                                                .findChildViewById(seekBarLayout, R.id.slider);
                                                        if (slider != null) {
                                                            // 19 selects the seek bar layout's kind in the shared holder
                                                            BindingHolder seekBarBinding = new BindingHolder(
                                                                    (ConstraintLayout) seekBarLayout, layoutFrame,
                                                                    slider, 19, 0);
                                                            ShapeModelHolder localBinding = new ShapeModelHolder(
                                                                    (ConstraintLayout) view, customTab, bannerAd,
                                                                    btnFlashLightOff, btnFlashLightOn, btnSetting,
                                                                    callText, guideline, guideline2,
                                                                    imgSelectedContacts, lightLayout, seekBarBinding);
                                                            // Binding is stored before the root is returned,
                                                            // which lets onViewCreated and onResume use it.
                                                            binding=localBinding;
                                                            // Read back from the holder as the binding's root
                                                            // and returned as the fragment's view.
                                                            ConstraintLayout localLayout= (ConstraintLayout) localBinding.topLeftCorner;
                                                            Checks.checkNotNullExpressionValue("binding.root", localLayout);
                                                            return localLayout;
                                                        }
                                                    }
                                                    // Reached when seek_bar_layout exists but lacks
                                                    // layout_frame or slider.
                                                    String resourceName = seekBarLayout.getResources()
                                                            .getResourceName(seekBarId);
                                                    throw new NullPointerException("Missing required view with ID: "
                                                            .concat(resourceName));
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
        // Covers every missing top-level child, naming the one whose id was stored last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Throws rather than returning null if flashlightProvider was never assigned; onResume and onViewCreated both
     * depend on it.
     */
    public final FlashlightProvider getFlashlightProvider() {
        FlashlightProvider provider = this.flashlightProvider;
        if (provider != null) {
            return provider;
        } else {
            Checks.throwUninitializedPropertyAccessException("flashlightProvider");
            throw null;
        }
    }
}
