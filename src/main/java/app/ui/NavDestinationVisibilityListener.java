/*
 * Shows or hides MainActivity's card view as navigation moves between destinations, reading the
 * binding from the activity on each change.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.MainScreenBinding;

import checks.Checks;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.R;

public final class NavDestinationVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity mainActivity;

    public NavDestinationVisibilityListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = this.mainActivity;
        Checks.checkParameter("this$0", mainActivity);
        Checks.checkParameter("<anonymous parameter 0>", controller);
        Checks.checkParameter("destination", destination);
        // Fetched on every call, so the binding must exist before the first destination change
        // arrives.
        MainScreenBinding mainScreenBinding = mainActivity.getBinding();
        int id = destination.getId();
        View cardView = mainScreenBinding.cardView;
        // Only the listed ids change the card. The settings, wallpaper, premium and exit screens
        // hide it, the flashlight and home screens show it, and any other destination keeps its
        // current visibility.
        switch (id) {
            case R.id.applyWallpaper:
            case R.id.exitAppScreen:
            case R.id.premiumApp:
            case R.id.settingHomeUI:
            case R.id.selectWallpaper:
                // GONE rather than INVISIBLE, so the card also gives up its layout space.
                cardView.setVisibility(View.GONE);
                break;
            case R.id.flashLightUI:
                cardView.setVisibility(View.VISIBLE);
                break;
            case R.id.homeUI:
                cardView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
