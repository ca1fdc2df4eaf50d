package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.ui.BaseAppActivity;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;

/**
 * Back-press handlers (merged by the release build into this package); kind 3 hands back to the activity's own
 * handler, setUpViews().
 */
public final class n0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public n0_2(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 3:
                ((BaseAppActivity) this.target).setUpViews();
                return;
            case 4:
                // The settings screen: back leaves it the way its back button does.
                ((SettingHomeUI) this.target).showInterstitialAd();
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
