/*
 * Applies flashlight slider changes. The new value is stored in sliderValue, where
 * FlashToggleClickListener reads it on the next switch-on. The light changes live only while the
 * on icon is visible.
 */
package app.ui;

import com.dorrario.colorcall.themechanger.ela.FlashLightUI;
import android.view.View;
import com.google.android.material.slider.Slider;

import app.ui.binding.FlashLightBinding;
import checks.Checks;

public final class FlashSliderListener {
    public final FlashLightUI flashLight;
    public final FlashLightBinding binding;

    public final void onSliderChanged(Object obj, float f) {
        Slider slider = (Slider) obj;
        FlashLightUI flashLightUI = flashLight;
        Checks.checkNotNullParameter("this$0", flashLightUI);
        FlashLightBinding binding = this.binding;
        Checks.checkNotNullParameter("$this_apply", binding);
        Checks.checkNotNullParameter("<anonymous parameter 0>", slider);
        flashLightUI.sliderValue = f;
        
        // Only react while the flashlight is switched on
        if (binding.flashOnImage.getVisibility() == View.VISIBLE) {
            // Step 0 means a steady light: blinking stops and the torch stays on.
            if (f == 0.0f) {
                flashLightUI.getFlashlightProvider().stopBlinking();
                flashLightUI.getFlashlightProvider().isActive = false;
                flashLightUI.getFlashlightProvider().turnOn();
            } else {
                // Higher slider steps blink with a shorter interval
                long interval = f == 1.0f ? 500L : f == 2.0f ? 400L : f == 3.0f ? 300L : f == 4.0f ? 250L : f == 5.0f ? 200L : f == 6.0f ? 150L : f == 7.0f ? 100L : f == 8.0f ? 50L : 0L;
                // For example, step 4 gives 250 ms. A value outside 1 to 8 gives 0.
                flashLightUI.getFlashlightProvider().startBlinking(interval);
            }
        } else {
            // While the off icon is shown, any slider move keeps the torch off.
            flashLightUI.getFlashlightProvider().stopBlinking();
            flashLightUI.getFlashlightProvider().turnOff();
        }
    }

    public FlashSliderListener(FlashLightUI f, FlashLightBinding binding) {
        this.flashLight = f;
        this.binding = binding;
    }
}
