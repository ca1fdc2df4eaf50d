package app.ui;

import com.dorrario.colorcall.themechanger.ela.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after an app-open ad shown from the exit dialog. Mode 0 comes from the "no" button, any
 * other kind from the "yes" button.
 */
public final class ExitAppOpenCallback extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ExitAppOpenCallback(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both modes return Unit, as the Kotlin Function0 contract requires.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (kind) {
            case 0:
                activity.resetExitAd();
                return;
            default:
                activity.releaseExitDialog();
                // Runs ActivityRunnable kind 2 after 1000 ms.
                activity.getBaseHandler().postDelayed(new ActivityRunnable(activity, 2), 1000L);
                return;
        }
    }
}
