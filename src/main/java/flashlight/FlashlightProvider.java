package flashlight;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Drives the camera torch: steady on or off, or blinking at an interval (on the main looper) until stopped. Shared by
 * the flashlight screen, the main screen and the call listener (flash on call).
 */
public final class FlashlightProvider implements Runnable {
    /** The blink interval of the call flash, the slowest step of the flashlight screen's slider. */
    public static final long CALL_BLINK_INTERVAL = 500L;

    public final CameraManager cameraManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The first camera with a flash unit, or null when the device has none. */
    public String cameraId;
    /** The torch is on as a steady light. */
    public boolean isFlashOn;
    /** A blink loop is running. */
    public boolean isBlinking;
    /** The torch is lit in the current step of the blink loop. */
    public boolean isActive;
    public long blinkInterval;

    public FlashlightProvider(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : this.cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(this.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    this.cameraId = id;
                    break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void setTorch(boolean on) {
        if (this.cameraId == null) {
            return;
        }
        try {
            this.cameraManager.setTorchMode(this.cameraId, on);
        } catch (Exception ignored) {
        }
    }

    public final void turnOn() {
        setTorch(true);
        this.isFlashOn = true;
    }

    public final void turnOff() {
        setTorch(false);
        this.isFlashOn = false;
    }

    /**
     * Replaces any running blink loop by one that switches the torch every intervalMs.
     */
    public final void startBlinking(long intervalMs) {
        stopBlinking();
        this.blinkInterval = intervalMs;
        this.isBlinking = true;
        this.handler.post(this);
    }

    /**
     * Stops the loop; the torch stays as the last step left it until turnOn or turnOff.
     */
    public final void stopBlinking() {
        this.handler.removeCallbacks(this);
        this.isBlinking = false;
    }

    /**
     * Flash on call: blinks the torch at the call interval.
     */
    public final void startFlashlight() {
        startBlinking(CALL_BLINK_INTERVAL);
    }

    /** One blink step. */
    @Override
    public final void run() {
        this.isActive = !this.isActive;
        setTorch(this.isActive);
        this.handler.postDelayed(this, this.blinkInterval);
    }
}
