package ads;

import android.app.Activity;

import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;

import java.util.logging.Logger;

import backends.Backend;
import decorating.DecoratingBackend;
import openad.ShowCallback;
import persistence.EventStore;
import results.ScheduleCallback;
import scheduling.EventScheduler;
import sync.Guard;
import tasks.PersistTask;
import transport.Destination;
import transport.TransportEvent;

/**
 * A deferred task chosen by {@code action}: 0 shows an interstitial, 1 shows an app-open ad,
 * anything else schedules a transport event.
 */
public final class ControllerTask implements Runnable {

    /**
     * Decides how run casts target, origin, payload and callback. Each field must hold the type
     * its branch expects, or run throws ClassCastException.
     */
    public final int action;
    public final Object target;
    public final Object origin;
    public final Object payload;
    public final Object callback;

    /**
     * Always builds action 1, which shows an app-open ad for fromScreen.
     */
    public ControllerTask(Activity activity, AppOpenManager manager, String fromScreen, ShowCallback callback) {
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
        switch (action) {
            case 0:
                {
                    InterstitialManager controller = (InterstitialManager) target;
                    Activity activity = (Activity) origin;
                    InterstitialControllerListener listener = (InterstitialControllerListener) callback;
                    String key = (String) payload;
                    controller.dismissDialog(activity);
                    controller.showOrFallback(activity, listener, key);
                    return;
                }
            case 1:
                {
                    AppOpenManager manager = (AppOpenManager) target;
                    Activity activity = (Activity) origin;
                    String fromScreen = (String) payload;
                    ShowCallback showCallback = (ShowCallback) callback;
                    manager.showAd(activity, fromScreen, showCallback);
                    return;
                }
            default:
                {
                    EventScheduler scheduler = (EventScheduler) target;
                    Destination destination = (Destination) origin;
                    ScheduleCallback scheduleCallback = (ScheduleCallback) callback;
                    TransportEvent event = (TransportEvent) payload;
                    Logger logger = EventScheduler.LOGGER;
                    try {
                        // An unregistered backend name is not thrown. It is logged and reported to
                        // the callback as an IllegalArgumentException.
                        Backend backend = scheduler.backendRegistry.get(destination.backendName);
                        if (backend == null) {
                            String message = String.format("Transport backend '%s' is not registered", destination.backendName);
                            logger.warning(message);
                            scheduleCallback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // Every registered backend is cast to DecoratingBackend. The event is
                            // decorated before it is persisted.
                            TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                            Guard guard = scheduler.guard;
                            // Persisting runs as a critical section of the store. The callback
                            // gets null only after that returns without throwing.
                            PersistTask task = new PersistTask(scheduler, destination, decorated, 1);
                            ((EventStore) guard).runCriticalSection(task);
                            scheduleCallback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        // Any exception in the block, including a failed cast, is logged and
                        // passed to the callback, not thrown out of run.
                        logger.warning("Error scheduling event " + e.getMessage());
                        scheduleCallback.onSchedule(e);
                    }
                    return;
                }
        }
    }

    /**
     * The arguments are ordered callback then payload, unlike the field declarations.
     */
    public ControllerTask(Object target, Object origin, Object callback, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.origin = origin;
        this.callback = callback;
        this.payload = payload;
    }
}
