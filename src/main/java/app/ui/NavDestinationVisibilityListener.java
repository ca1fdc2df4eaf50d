package app.ui;

import android.view.View;

import app.ui.binding.MainScreenBinding;

import checks.Checks;
import navigation.DestinationListener;
import navigation.NavigationController;
import navigation.NavigationDestination;

import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.R;

/**
 * Shows the card on the home and flashlight screens and hides it on the apply, exit, premium,
 * settings and select screens. Any other destination leaves its visibility unchanged.
 */
public final class NavDestinationVisibilityListener implements DestinationListener {
    public final MainActivity mainActivity;

    public NavDestinationVisibilityListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavigationController controller, NavigationDestination destination) {
        int defaultValue = MainActivity.defaultValue;
        MainActivity mainActivity = this.mainActivity;
        Checks.checkParameter("this$0", mainActivity);
        Checks.checkParameter("<anonymous parameter 0>", controller);
        Checks.checkParameter("destination", destination);
        MainScreenBinding mainScreenBinding = mainActivity.getBinding();
        int id = destination.id;
        View cardView = mainScreenBinding.cardView;
        switch (id) {
            case R.id.applyWallpaper:
            case R.id.exitAppScreen:
            case R.id.premiumApp:
            case R.id.settingHomeUI:
            case R.id.selectWallpaper:
                // 8 is View.GONE, so the hidden card takes no layout space; 0 below is
                // View.VISIBLE.
                cardView.setVisibility(8);
                break;
            case R.id.flashLightUI:
                cardView.setVisibility(0);
                break;
            case R.id.homeUI:
                cardView.setVisibility(0);
                break;
        }
    }
}
