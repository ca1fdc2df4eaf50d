package callbacks;

import androidx.activity.OnBackPressedCallback;

import app.ui.BaseAppActivity;
import com.dorrario.colorcall.themechanger.ela.SettingHomeUI;

/**
 * Back-press handlers; kind 3 hands back to the activity's own
 * handler, setUpViews().
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressHandler(int kind, Object target) {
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
