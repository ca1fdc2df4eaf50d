/*
 * Robolectric tests that drive the flashlight screen through its bound views and check the torch
 * state recorded by the shadow camera. Before each test, a camera "0" with flash is registered in
 * the shadow CameraManager. Each test then launches MainActivity and opens the flashlight
 * destination through WallpaperTestSupport. Clicks and slider changes go to the screen, which
 * hands them to its FlashlightProvider, and torch() reads back what the provider set. Blinking is
 * checked by advancing the main looper by one blink interval and expecting the torch to flip.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import widgets.BindingHolder;
import flashlight.FlashlightProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flashlight screen (bottom navigation) drives the torch through the shared FlashlightProvider. */
@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ShadowCameraManager camera;

    /**
     * Runs before each test so the provider can find a camera whose FLASH_INFO_AVAILABLE is true.
     * Without it, torch calls would have no camera "0" to act on.
     */
    @Before
    public void addCameraWithFlash() {
        CameraManager manager = app.getSystemService(CameraManager.class);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        camera = shadowOf(manager);
        camera.addCamera("0", characteristics);
    }

    /**
     * Reads the torch state the shadow recorded for camera "0", the only camera registered in
     * setUp.
     */
    private boolean torch() {
        return camera.getTorchMode("0");
    }

    @Test
    public void screenSwitchesTheTorchSteadyOrBlinkingAndOpensSettings() {
        MainActivity main = WallpaperTestSupport.launch();
        FlashLightUI ui = WallpaperTestSupport.open(main, R.id.flashLightUI, null);
        // topRightCorner is the button shown while the light is off and rightEdge the one shown
        // while it is on. The asserts below expect one to be VISIBLE while the other is GONE.
        View off = (View) ui.binding.topRightCorner;
        View on = (View) ui.binding.rightEdge;
        Slider slider = (Slider) ((BindingHolder) ui.binding.leftEdge).slider;
        assertEquals(View.VISIBLE, off.getVisibility());
        assertEquals(View.GONE, on.getVisibility());

        off.performClick();
        assertEquals(View.VISIBLE, on.getVisibility());
        assertTrue(torch());

        // Moving the slider to step 3 while the light is on starts blinking at 300 ms. In the next
        // test, step 8 gives 50 ms, so the interval shrinks as the step grows.
        slider.setValue(3);
        FlashlightProvider provider = ui.getFlashlightProvider();
        assertTrue(provider.isBlinking);
        assertEquals(300L, provider.blinkInterval);
        // Pending blink work runs first so the sampled state is a settled phase. One 300 ms
        // interval later the torch must be in the opposite state.
        ShadowLooper.idleMainLooper();
        boolean lit = torch();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(!lit, torch());

        on.performClick();
        assertFalse(provider.isBlinking);
        assertFalse(torch());
        // Advancing three intervals after switching off proves that no queued blink callback
        // relights the torch.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertFalse("the loop is stopped", torch());
        assertEquals(View.VISIBLE, off.getVisibility());

        ((View) ui.binding.topLeftCornerSize).performClick();
        // The settings entry navigates, and idling lets the navigation commit before the
        // destination is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.settingHomeUI, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void sliderOnlyStoresTheStepWhileTheLightIsOffAndSteadyWhenBackToZero() {
        MainActivity main = WallpaperTestSupport.launch();
        FlashLightUI ui = WallpaperTestSupport.open(main, R.id.flashLightUI, null);
        Slider slider = (Slider) ((BindingHolder) ui.binding.leftEdge).slider;
        FlashlightProvider provider = ui.getFlashlightProvider();

        // With the light off, the slider only records its value in sliderValue. Nothing blinks and
        // the torch stays dark.
        slider.setValue(8);
        assertEquals(8f, ui.sliderValue, 0f);
        assertFalse(provider.isBlinking);
        assertFalse(torch());

        ((View) ui.binding.topRightCorner).performClick();
        // Switching on applies the stored step 8, which gives a 50 ms interval and starts
        // blinking.
        assertEquals(50L, provider.blinkInterval);
        assertTrue(provider.isBlinking);

        // Step 0 means a steady light: blinking stops but isFlashOn stays true. After 200 ms, four
        // former 50 ms intervals, the torch is still lit.
        slider.setValue(0);
        assertFalse(provider.isBlinking);
        assertTrue(provider.isFlashOn);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue("steady light", torch());
    }
}
