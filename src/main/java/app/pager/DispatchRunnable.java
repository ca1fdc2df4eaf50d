/*
 * Runs one short action on target, picked by kind, with value as its int argument: scrolling a
 * RecyclerView, cancelling a notification, moving a PositionTarget, a retried background lookup,
 * forwarding a window visibility change, handling an audio focus change, scrolling the Material
 * calendar's month list, applying a state, or dispatching an event. The typed constructors fix
 * kind for common cases; with the three-argument one the caller picks kind, and target must be of
 * the class that kind casts to or run throws ClassCastException. Kind 3 reschedules itself as a
 * new instance with value raised by one.
 */
package app.pager;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.re1;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.x6_2;
import com.google.android.gms.internal.ads.xl0;
import com.google.android.gms.internal.ads.xs;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import events.EventController;
import positioning.PositionTarget;
import state.StateController;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the switch branch in run; values other than 0 to 8 fall through to the event dispatch.
     */
    public int kind;
    /**
     * The argument for the chosen action; for kind 3 it is both the attempt number and the delay
     * in seconds.
     */
    public int value;
    public final Object target;

    @Override
    public final void run() {
        int mode = this.kind;
        Object obj = this.target;
        switch (mode) {
            case 0:
                ((RecyclerView) obj).smoothScrollToPosition(this.value);
                return;
            case 1:
                ((Context) obj).getSystemService(NotificationManager.class).cancel(this.value);
                return;
            case 2:
                ((PositionTarget) obj).moveTo(this.value);
                return;
            case 3:
                i8_2 owner = (i8_2) obj;
                int delaySeconds = this.value;
                // Attempt 0 runs at once; attempt n first sleeps n seconds, and an interrupt only
                // cuts that sleep short.
                if (delaySeconds > 0) {
                    try {
                        Thread.sleep((long) (delaySeconds * 1000));
                    } catch (InterruptedException ignored) {
                    }
                }
                x6_2 result = null;
                try {
                    PackageManager packageManager = owner.a.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(owner.a.getPackageName(), 0);
                    Context context = owner.a;
                    x6_2 polled = null;
                    xl0 request = new xl0(context, owner.a.getPackageName(), Integer.toString(packageInfo.versionCode));
                    try {
                        // Waits up to 5000 ms for a result; if none arrives, or the wait is
                        // interrupted, the value from xl0.b() is used instead.
                        polled = (x6_2) ((LinkedBlockingQueue) request.z).poll(5000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException ignored) {
                    }
                    result = polled == null ? xl0.b() : polled;
                } catch (Throwable ignored) {
                }
                // Any exception during the lookup leaves result null, and the result is stored on
                // the owner even when it is null.
                owner.j = result;
                int attempt = this.value;
                // retry with a longer delay while the result is missing or incomplete
                if (attempt < 4 && (result == null || !result.f0() || result.u0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.g0() || !result.s0().y() || result.s0().v() == -2)) {
                    i8_2 retryOwner = (i8_2) obj;
                    // Retries stop at value 4: a chain started at 0 runs with values 0 to 4 and
                    // waits of 0, 1, 2, 3 and 4 seconds, so at most five runs.
                    int nextAttempt = attempt + 1;
                    // A new attempt is submitted only while the owner's n flag is true.
                    if (retryOwner.n) {
                        Future submit = retryOwner.b.submit(new DispatchRunnable(retryOwner, nextAttempt));
                        if (nextAttempt == 0) {
                            retryOwner.k = submit;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Kinds 4 and 5 forward the window visibility only when the view has a listener
                // set; that listener must be a js or the cast throws.
                es esView = (es) obj;
                int esVisibility = this.value;
                fs esListener = esView.K;
                if (esListener != null) {
                    ((js) esListener).onWindowVisibilityChanged(esVisibility);
                    return;
                }
                return;
            case 5:
                xs xsView = (xs) obj;
                int xsVisibility = this.value;
                fs xsListener = xsView.A;
                if (xsListener != null) {
                    ((js) xsListener).onWindowVisibilityChanged(xsVisibility);
                    return;
                }
                return;
            case 6:
                // Maps each audio focus change to calls on te1: ducking calls c(3); a transient
                // loss calls b(0) then c(2); a full loss calls b(-1) then a(); a gain calls c(1)
                // then b(1); any other value is only logged.
                re1 audioFocus = (re1) obj;
                int focusChange = this.value;
                te1 focusTarget = audioFocus.b;
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        focusTarget.b(0);
                        focusTarget.c(2);
                        return;
                    } else if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                        if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                            LogHelper.log("Unknown focus change type: ", focusChange, "AudioFocusManager");
                            return;
                        }
                        focusTarget.c(1);
                        focusTarget.b(1);
                        return;
                    } else {
                        focusTarget.b(-1);
                        focusTarget.a();
                        return;
                    }
                }
                focusTarget.c(3);
                return;
            // Looks up the month list inside the fragment's view; requireView throws if the
            // fragment has no view yet.
            case 7:
                ((RecyclerView) ((androidx.fragment.app.Fragment) obj).requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_months)).smoothScrollToPosition(this.value);
                return;
            case 8:
                StateController controller = (StateController) obj;
                int stateValue = this.value;
                controller.applyState(stateValue);
                return;
            // Kind 9 and any other unmatched kind dispatch value with a fixed second argument of
            // 4.
            default:
                ((EventController) obj).dispatcher.dispatch(this.value, 4);
                return;
        }
    }

    public DispatchRunnable(Object obj, int value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    public DispatchRunnable(int value, RecyclerView recyclerView) {
        this.kind = 0;
        this.value = value;
        this.target = recyclerView;
    }

    /**
     * Without a value, the event dispatch uses -1.
     */
    public DispatchRunnable(EventController controller) {
        this.kind = 9;
        this.target = controller;
        this.value = -1;
    }

    public DispatchRunnable(EventController controller, int value) {
        this(controller);
        this.value = value;
    }

    public DispatchRunnable(i8_2 owner, int attempt) {
        this.kind = 3;
        this.target = owner;
        this.value = attempt;
    }
}
