/*
 * Reacts to the phone's call-state changes for the notification service. On each change it fetches
 * the preferences and the flashlight from the service. A ringing call shows the overlay through
 * CallScreenUtils on this listener's IO scope and, when flash is enabled, starts the torch. Any
 * other state removes the overlay and stops the torch, but only if it is blinking or on.
 */
package callstate;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.ui.CallScreenUtils;

import billing.BillingManager;

import com.dorrario.colorcall.themechanger.ela.incomingCallDetection.IncomingCallListenerNotification;

import flashlight.FlashlightProvider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The call-state listener the notification service registers: a ringing call shows the themed caller
 * overlay and, with the call flash on, blinks the torch; any other state removes both.
 */
public final class CallStateListener extends PhoneStateListener {
    public final IncomingCallListenerNotification service;
    /**
     * The scope runs on the IO dispatcher. It is created once per listener, and every ringing call
     * reuses it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public CallStateListener(IncomingCallListenerNotification service) {
        this.service = service;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        BillingManager preference = service.getPreference();
        FlashlightProvider flashlight = service.getFlashlightProvider();
        // A missing preference counts as true, so the flash stays on until it is turned off.
        boolean flash = preference.preferences.getBoolean("FLASH_LIGHT_ENABLE_KRY", true);
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            // A null number becomes the empty string, so the overlay always receives a non-null
            // number.
            CallScreenUtils.showCallerOverlay(scope, service, phoneNumber == null ? "" : phoneNumber, preference, this,
                    service.getWindowManager(), service.getTelephonyManager(), service.telecomManager, service.getOverlayView());
            if (flash) {
                flashlight.startFlashlight();
            }
        } else {
            CallScreenUtils.removeOverlay(preference, service.getWindowManager(), service.getOverlayView());
            // Idle and off-hook both arrive here; the guard skips stopping a torch that is already
            // off.
            if (flashlight.isBlinking || flashlight.isFlashOn) {
                flashlight.stopBlinking();
                flashlight.turnOff();
            }
        }
    }
}
