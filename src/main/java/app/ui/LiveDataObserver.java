/*
 * Reacts to a Boolean LiveData value by having the owner fragment show content when the value is
 * true. False does nothing in either branch.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.dorrario.colorcall.themechanger.ela.databinding.FragmentHomeUIBinding;
import com.dorrario.colorcall.themechanger.ela.homeUI1.HomeUI;
import com.dorrario.colorcall.themechanger.ela.homeUI1.TabLayoutFragments.LiveWallpaperFragment;
import config.AdConfig;
import checks.Checks;

/**
 * Observer shared by two fragments and selected by kind: 1 for HomeUI, any other value for
 * LiveWallpaperFragment. owner must be that class, or the cast throws.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Fixed at construction; picks the branch in onChanged.
     */
    public final int kind;
    public final BaseThemedFragment owner;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        BaseThemedFragment owner = this.owner;
        FragmentHomeUIBinding binding;
        switch (kind) {
            case 1:
                // Unboxing throws on a null value and the cast throws on a non-Boolean value.
                boolean visible = (Boolean) value;
                Checks.checkNotNullParameter("this$0", owner);
                if (visible) {
                    boolean bannerEnabled = AdConfig.bannerEnabled;
                    // HomeUI's binding is null until its view is set up; in that case the check
                    // below throws.
                    binding = ((HomeUI) owner).binding;
                    if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // This container is passed to requestAd together with the global
                        // bannerEnabled flag and the placement name main_small.
                        LinearLayout bannerAd = binding.bannerAd;
                        Checks.checkNotNullExpressionValue("binding.bannerAd", bannerAd);
                        ((HomeUI) owner).requestAd(bannerEnabled, bannerAd, "main_small");
                    }
                }
                break;
            default:
                boolean data = (Boolean) value;
                Checks.checkNotNullParameter("this$0", owner);
                // Only true triggers LiveWallpaperFragment's network check and content display.
                if (data) {
                    ((LiveWallpaperFragment) owner).checkNetworkAndShowContent();
                }
                break;
        }
    }

    public LiveDataObserver(BaseThemedFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
