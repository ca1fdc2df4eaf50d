package ads;

import com.dorrario.colorcall.themechanger.ela.CustomSplashScreen;

/**
 * The app's interstitial continuations, chosen by kind. 1: the splash ad is over, so the splash opens the next screen
 * (only once, since the flow may finish twice). 0: the apply screen's back interstitial is over; the screen already
 * popped itself before the ad, so nothing is left to do.
 */
public final class InterstitialFinishedAction implements InterstitialControllerListener {
    public final int kind;
    public final Object target;

    public InterstitialFinishedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinished() {
        switch (this.kind) {
            case 1:
                CustomSplashScreen splash = (CustomSplashScreen) this.target;
                if (!splash.isFinishing()) {
                    splash.openNextScreen();
                }
                return;
            default:
                return;
        }
    }
}
