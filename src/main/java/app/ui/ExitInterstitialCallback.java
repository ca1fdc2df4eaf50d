package app.ui;

import android.view.View;
import com.dorrario.colorcall.themechanger.ela.MainActivity;

import ads.InterstitialControllerListener;
import app.ui.binding.MainScreenBinding;

/**
 * Runs when an exit interstitial finishes: kind 0 comes from the "no" button, any other kind from
 * the "yes" button.
 */
public final class ExitInterstitialCallback implements InterstitialControllerListener {
    public final int kind;
    public final MainActivity activity;

    @Override // ads.InterstitialControllerListener
    public final void onFinished() {
        switch (kind) {
            case 0:
                activity.resetExitAd();
                return;
            default:
                MainScreenBinding binding = activity.getBinding();
                // Shows the content layout and hides the footer, then runs ActivityRunnable kind 1
                // after 1000 ms.
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                activity.getBaseHandler().postDelayed(new ActivityRunnable(activity, 1), 1000L);
                return;
        }
    }

    public ExitInterstitialCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }
}
