/*
 * Each click logs an analytics event, swaps the icons, then drives the flashlight provider. Icon
 * visibility is the state FlashSliderListener checks, so the icons change before the provider is
 * touched and match what the slider sees next. Switching on reuses the last slider value stored in
 * sliderValue.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.FlashLightUI;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import app.ui.binding.FlashLightBinding;
import kotlin.text.StringsKt;
import checks.Checks;

/**
 * Switches the flashlight on (kind 0) or off (any other kind) and swaps the on and off icons to
 * match.
 */
public final class FlashToggleClickListener implements View.OnClickListener {
    // 0: switches the flashlight on, otherwise off
    public final int kind;
    /**
     * Layout holding the on and off icons. Their visibility records whether the flashlight is
     * switched on.
     */
    public final FlashLightBinding binding;
    /**
     * Screen object that holds sliderValue and the flashlight provider.
     */
    public final FlashLightUI flashLight;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter("$this_apply", binding);
                Checks.checkNotNullParameter("this$0", flashLight);
                // Analytics is best effort. If no instance can be made, the resulting exception is
                // absorbed and the toggle still runs.
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context = AppClass.appContext;
                        if (context != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.eventSink.logEvent(null, StringsKt.trim("flash_light_on_click").toString(), new Bundle(), false);
                    } else {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e) {
                }
                binding.flashOffImage.setVisibility(View.GONE);
                binding.flashOnImage.setVisibility(View.VISIBLE);
                float f = flashLight.sliderValue;
                // Same step-to-interval table as FlashSliderListener. For example, 2 gives 400 ms
                // and 8 gives 50 ms; 0 or any non-integer value gives 0.
                long interval = f == 0.0f ? 0L : f == 1.0f ? 500L : f == 2.0f ? 400L : f == 3.0f ? 300L : f == 4.0f ? 250L : f == 5.0f ? 200L : f == 6.0f ? 150L : f == 7.0f ? 100L : f == 8.0f ? 50L : 0L;
                // Step 0 gives a steady light rather than blinking with a 0 interval.
                if (f == 0.0f) {
                     flashLight.getFlashlightProvider().stopBlinking();
                     flashLight.getFlashlightProvider().turnOn();
                } else {
                     flashLight.getFlashlightProvider().startBlinking(interval);
                }
                return;

            default:
                Checks.checkNotNullParameter("$this_apply", binding);
                Checks.checkNotNullParameter("this$0", flashLight);
                try {
                    if (AnalyticsHolder.firebaseAnalytics == null) {
                        Context context2 = AppClass.appContext;
                        if (context2 != null) {
                            AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(context2);
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.eventSink.logEvent(null, StringsKt.trim("flash_light_off_click").toString(), new Bundle(), false);
                    } else {
                        Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                } catch (Exception e2) {
                }
                binding.flashOnImage.setVisibility(View.GONE);
                binding.flashOffImage.setVisibility(View.VISIBLE);
                // Blinking is stopped before turnOff, so both a blinking and a steady light end up
                // off.
                flashLight.getFlashlightProvider().stopBlinking();
                flashLight.getFlashlightProvider().turnOff();
                return;
        }
    }

    /**
     * Argument order differs from FlashSliderListener: binding first, then the screen, then the
     * kind.
     */
    public FlashToggleClickListener(FlashLightBinding binding, FlashLightUI flashLight, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.flashLight = flashLight;
    }
}
