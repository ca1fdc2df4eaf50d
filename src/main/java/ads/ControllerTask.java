/*
 * Packs the arguments of a deferred call into four untyped fields so that one Runnable class
 * serves three unrelated calls, and action decides how run casts them back. Action 0 needs an
 * InterstitialManager, Activity, InterstitialControllerListener and String key. Action 1 needs an
 * AppOpenManager, Activity, String and Function0. Any other action needs a DefaultScheduler,
 * TransportContext, TransportScheduleCallback and EventInternal. A caller that pairs an action
 * with the wrong objects gets no error at construction, only a ClassCastException when run
 * executes.
 */
package ads;

import android.app.Activity;

import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import kotlin.jvm.functions.Function0;

/**
 * A deferred task chosen by {@code action}: 0 shows an interstitial, 1 shows an app-open ad,
 * anything else schedules a transport event.
 */
public final class ControllerTask implements Runnable {

    public final int action;
    public final Object target;
    public final Object origin;
    public final Object payload;
    public final Object callback;

    /**
     * Fixes action to 1, so this constructor only ever builds an app-open task: manager goes to
     * target, activity to origin, fromScreen to payload and the show callback to callback.
     */
    public ControllerTask(Activity activity, AppOpenManager manager, String fromScreen, Function0 callback) {
        this.action = 1;
        this.target = manager;
        this.origin = activity;
        this.payload = fromScreen;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object payload = this.payload;
        Object callback = this.callback;
        Object origin = this.origin;
        Object target = this.target;
        // Each case casts the same four fields to different types, so the meaning of target,
        // origin, payload and callback depends entirely on action.
        switch (action) {
            case 0:
                {
                    InterstitialManager controller = (InterstitialManager) target;
                    Activity activity = (Activity) origin;
                    InterstitialControllerListener listener = (InterstitialControllerListener) callback;
                    String key = (String) payload;
                    // The dialog is dismissed before the show attempt starts; swapping these two
                    // calls would run showOrFallback with the dialog still up.
                    controller.dismissDialog(activity);
                    controller.showOrFallback(activity, listener, key);
                    return;
                }
            case 1:
                {
                    AppOpenManager manager = (AppOpenManager) target;
                    Activity activity = (Activity) origin;
                    String fromScreen = (String) payload;
                    Function0 showCallback = (Function0) callback;
                    manager.showLoadedAd(activity, fromScreen, showCallback);
                    return;
                }
            default:
                {
                    DefaultScheduler scheduler = (DefaultScheduler) target;
                    TransportContext destination = (TransportContext) origin;
                    TransportScheduleCallback scheduleCallback = (TransportScheduleCallback) callback;
                    EventInternal event = (EventInternal) payload;
                    // An unregistered backend name is not thrown. It is logged and reported to
                    // the callback as an IllegalArgumentException.
                    // Persisting runs as a critical section of the store. The callback
                    // gets null only after that returns without throwing.
                    scheduler.schedule(destination, event, scheduleCallback);
                    return;
                }
        }
    }

    /**
     * Arguments come in the order target, origin, callback, payload, which differs from the field
     * order; swapping callback and payload at a call site still compiles but fails at the cast in
     * run.
     */
    public ControllerTask(Object target, Object origin, Object callback, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.origin = origin;
        this.callback = callback;
        this.payload = payload;
    }
}
