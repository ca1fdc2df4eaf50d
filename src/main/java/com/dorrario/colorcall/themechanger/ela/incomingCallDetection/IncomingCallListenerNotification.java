/*
 * Detects incoming calls from the notification stream. A notification counts as call-related when
 * it comes from the telecom server or in-call UI package, or when its category is "call". On
 * create, and on each matching posted notification, the work runs only if this app is listed among
 * enabled notification listeners: a posted notification broadcasts code 11 and calls showOverlay,
 * which registers phoneStateListener for call state once permissions allow. A matching removal
 * broadcasts the same code, removes the overlay and stops the flashlight, each gated by a
 * preference. injectDependencies must run first because every getter throws while its field is
 * unset.
 */
package com.dorrario.colorcall.themechanger.ela.incomingCallDetection;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import app.ui.AppComponent;
import app.ui.CallScreenUtils;
import app.ui.ServiceComponentImpl;

import app.ui.binding.IncomingCallOverlayBinding;

import callstate.CallListenerInjector;
import callstate.CallStateListener;
import flashlight.FlashlightProvider;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import data.RingtoneHelper;

import helpers.CallStateHelper;

import checks.Checks;

import billing.BillingManager;

import app.provider.ValueSupplier;

import kotlin.text.StringsKt;

public final class IncomingCallListenerNotification extends NotificationListenerService implements ValueSupplier {
    public FlashlightProvider flashlightProvider;
    public BillingManager preference;
    /**
     * Replaced by a freshly inflated binding in showOverlay; the injected instance is only used
     * there to detach an older root view.
     */
    public IncomingCallOverlayBinding overlayView;
    public WindowManager windowManager;

    public TelecomManager telecomManager;
    public TelephonyManager telephonyManager;
    public CallStateHelper callStateHelper;
    public RingtoneHelper ringtoneHelper;
    /**
     * Guards the first creation of componentManager in get().
     */
    public final Object lock = new Object();
    /**
     * Makes injectDependencies assign the fields only on its first call.
     */
    public boolean injected = false;

    /**
     * Set only after the listener is registered, and nothing in this class resets it, so
     * showOverlay registers at most once per service instance.
     */
    public boolean overlayAdded = false;

    /**
     * Built with this service and registered for call-state events in showOverlay.
     */
    public final CallStateListener phoneStateListener = new CallStateListener(this);
    /**
     * Volatile so the unlocked read in get() sees a fully constructed manager.
     */
    public volatile ServiceComponentManager componentManager;

    /**
     * Copies each dependency from the generated component into its field, then calls
     * super.onCreate(); the super call runs on every call, not only the first.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast through CallListenerInjector to
            // ServiceComponentImpl; any other component type fails here with ClassCastException.
            AppComponent generatedComponent = ((ServiceComponentImpl) ((CallListenerInjector) get())).appComponent;
            Intent intent = (Intent) generatedComponent.intentProvider.get();
            this.callStateHelper = (CallStateHelper) generatedComponent.callStateHelperProvider.get();
            this.telephonyManager = (TelephonyManager) generatedComponent.telephonyManagerProvider.get();
            this.telecomManager = (TelecomManager) generatedComponent.telecomManagerProvider.get();
            this.flashlightProvider = (FlashlightProvider) generatedComponent.flashlightProviderProvider.get();
            // Unlike the other fields, this one comes from a factory method rather than a
            // provider.
            this.preference = generatedComponent.mySharedPreference();
            this.windowManager = (WindowManager) generatedComponent.windowManagerProvider.get();
            this.overlayView = (IncomingCallOverlayBinding) generatedComponent.overlayBindingProvider.get();
            this.ringtoneHelper = (RingtoneHelper) generatedComponent.ringtoneHelperProvider.get();
        }
        super.onCreate();
    }

    @Override // app.provider.ValueSupplier
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        // Delegates on every call, so callers get whatever component the manager holds.
        return this.componentManager.generatedComponent();
    }

    @Override // android.service.notification.NotificationListenerService, android.app.Service
    public final void onCreate() {
        // Must precede the checks below, since showOverlay reads the overlay binding and telephony
        // manager through throwing getters; this call also runs super.onCreate().
        injectDependencies();
        if (isNotificationListenerEnabled()) {
            showOverlay();
        }
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        super.onNotificationPosted(statusBarNotification);
        Notification notification;
        // Only call-related notifications are handled.
        if (Checks.areEqual(statusBarNotification != null ? statusBarNotification.getPackageName() : null, "com.android.server.telecom") || Checks.areEqual((statusBarNotification == null || (notification = statusBarNotification.getNotification()) == null) ? null : notification.category, "call") || Checks.areEqual(statusBarNotification != null ? statusBarNotification.getPackageName() : null, "com.android.incallui")) {
            // The listener-enabled check is repeated for each notification, so nothing is
            // broadcast or shown once the user revokes access.
            if (isNotificationListenerEnabled()) {
                // Broadcast with extra "Notification Code" set to 11; the same code is sent on
                // removal below.
                Intent intent = new Intent("com.dorrario.colorcall.themechanger.ela");
                intent.putExtra("Notification Code", 11);
                sendBroadcast(intent);
                // Returns immediately once overlayAdded is true, so repeated call notifications do
                // not register again.
                showOverlay();
            }
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        super.onNotificationRemoved(statusBarNotification);
        Notification notification;
        // Only call-related notifications are handled.
        if (Checks.areEqual(statusBarNotification != null ? statusBarNotification.getPackageName() : null, "com.android.server.telecom") || Checks.areEqual((statusBarNotification == null || (notification = statusBarNotification.getNotification()) == null) ? null : notification.category, "call") || Checks.areEqual(statusBarNotification != null ? statusBarNotification.getPackageName() : null, "com.android.incallui")) {
            // Unlike the posted path, removal broadcasts without checking that the listener is
            // enabled.
            Intent intent = new Intent("com.dorrario.colorcall.themechanger.ela");
            intent.putExtra("Notification Code", 11);
            sendBroadcast(intent);
            // Overlay removal happens only while this preference flag reports enabled.
            if (getPreference().isEnabled()) {
                CallScreenUtils.removeOverlay(getPreference(), getWindowManager(), getOverlayView());
            }
            // Defaults to true, so when the key was never written the flashlight is still stopped
            // and switched off.
            if (getPreference().preferences.getBoolean("FLASH_LIGHT_ENABLE_KRY", true)) {
                getFlashlightProvider().stopBlinking();
                getFlashlightProvider().turnOff();
            }
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // Unregisters the call state listener that showOverlay() registered.
        getTelephonyManager().listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // The listener is detached before the base class tears the service down.
        super.onDestroy();
    }

    /**
     * Reads the secure setting holding the enabled notification listeners and reports whether it
     * contains this package name. The match is a case-sensitive substring test, so a null or empty
     * setting gives false and any entry containing the name gives true.
     */
    public final boolean isNotificationListenerEnabled() {
        String packageName = getApplicationContext().getPackageName();
        Checks.checkNotNullExpressionValue("applicationContext.packageName", packageName);
        String flat = Settings.Secure.getString(getApplicationContext().getContentResolver(), "enabled_notification_listeners");
        boolean enabled = false;
        if (flat != null && flat.length() != 0) {
            Checks.checkNotNullExpressionValue("flat", flat);
            if (StringsKt.contains(flat, packageName, false)) {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Swaps in a new overlay binding, then registers the call-state listener when permissions
     * allow. The new binding is only stored; this method adds no view to a window.
     */
    public final void showOverlay() {
        int sdkInt;
        if (!this.overlayAdded) {
            try {
                // Detaches the previous root from its parent; any Exception here, such as from an
                // unset binding, is ignored so inflation still proceeds.
                ViewParent parent = getOverlayView().root.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeAllViews();
                }
            } catch (Exception ignored) {
            }
            // Inflated with a null parent, so the new root is not attached to anything yet.
            this.overlayView = IncomingCallOverlayBinding.inflate(LayoutInflater.from(this), null);
            try {
                sdkInt = Build.VERSION.SDK_INT;
            } catch (Exception ignored) {
                // Without the SDK level the permission set cannot be chosen, so the method stops
                // without registering.
                return;
            }
            CallStateListener callStateListener = this.phoneStateListener;
            // The call state listener is registered only once every required permission is granted.
            try {
                // From API 26 (O) ANSWER_PHONE_CALLS is also required; below it only
                // READ_CONTACTS, READ_PHONE_STATE and CALL_PHONE are checked.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    // Any missing permission or overlay grant leaves the listener unregistered.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ANSWER_PHONE_CALLS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED && (sdkInt >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(getApplicationContext()) : true)) {
                        getTelephonyManager().listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                        // Left false when any check fails, so a later call retries registration
                        // after permissions are granted.
                        this.overlayAdded = true;
                    }
                } else {
                    // The overlay grant is still required on API 23 to 25; below API 23 it counts
                    // as granted.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED && (sdkInt >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(getApplicationContext()) : true)) {
                        getTelephonyManager().listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                        this.overlayAdded = true;
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the injected field, or throws naming "windowManager" when it was never set.
     */
    public final WindowManager getWindowManager() {
        WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            return windowManager;
        }
        Checks.throwUninitializedPropertyAccessException("windowManager");
        // If the check call returns, throw null raises NullPointerException, so the getter never
        // returns null.
        throw null;
    }

    public final BillingManager getPreference() {
        BillingManager billingManager = this.preference;
        if (billingManager != null) {
            return billingManager;
        }
        // The message uses the name "mySharedPreference", not the field name.
        Checks.throwUninitializedPropertyAccessException("mySharedPreference");
        throw null;
    }

    public final IncomingCallOverlayBinding getOverlayView() {
        IncomingCallOverlayBinding incomingCallOverlayBinding = this.overlayView;
        if (incomingCallOverlayBinding != null) {
            return incomingCallOverlayBinding;
        }
        // The message uses the name "overLayView".
        Checks.throwUninitializedPropertyAccessException("overLayView");
        throw null;
    }

    public final FlashlightProvider getFlashlightProvider() {
        FlashlightProvider flashlightProvider = this.flashlightProvider;
        if (flashlightProvider != null) {
            return flashlightProvider;
        }
        Checks.throwUninitializedPropertyAccessException("flashlightProvider");
        throw null;
    }

    public final TelephonyManager getTelephonyManager() {
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager != null) {
            return telephonyManager;
        }
        Checks.throwUninitializedPropertyAccessException("telephonyManager");
        throw null;
    }
}
