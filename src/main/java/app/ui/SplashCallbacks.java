package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;
import checks.Checks;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * One object serves several callbacks for CustomSplashScreen. What d does depends on kind, while
 * cancel and failure always go on to initServices so that startup continues.
 */
public final class SplashCallbacks implements ActivityResultCallback<ActivityResult>, OnCanceledListener, OnFailureListener {
    public final int kind;
    public final CustomSplashScreen screen;

    public SplashCallbacks(CustomSplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int kind = this.kind;
        CustomSplashScreen screen = this.screen;
        switch (kind) {
            // Kind 0 ignores the result's content and always calls checkWebViewAndProceed(true).
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                Checks.checkParameter("this$0", screen);
                screen.checkWebViewAndProceed(true);
                return;
            }
            default: {
                ActivityResult result2 = (ActivityResult) obj;
                Checks.checkParameter("this$0", screen);
                // Services start only when v is 0 or 1. Any other value returns without starting
                // them.
                int i = result2.getResultCode();
                if (i == 0) {
                    screen.initServices();
                    return;
                } else {
                    if (i != 1) {
                        return;
                    }
                    screen.initServices();
                    return;
                }
            }
        }
    }

    @Override
    public final void onCanceled() {
        CustomSplashScreen screen = this.screen;
        Checks.checkParameter("this$0", screen);
        screen.initServices();
    }

    @Override
    public final void onFailure(Exception exc) {
        CustomSplashScreen screen = this.screen;
        Checks.checkParameter("this$0", screen);
        Checks.checkParameter("it", exc);
        screen.initServices();
    }
}
