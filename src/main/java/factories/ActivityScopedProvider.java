/*
 * Builds activity-scoped objects on demand for the dependency graph: view bindings for four
 * screens and a bottom-sheet dialog, picked by the id set at construction. Each get call reads the
 * activity from the activity component and inflates the matching layout without a parent. It then
 * looks up the child views by id and wraps them in the binding class. Every call builds a new
 * object.
 */
package factories;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ActivityComponentImpl;
import app.ui.ActivityRetainedComponentImpl;
import app.ui.AppComponent;
import app.ui.binding.LoadingStatusBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.RatingBinding;
import app.ui.binding.ViewPagerBinding;
import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The activity component's providers: 0 splash binding, 1 tutorial binding, 2 main screen binding, 3 exit sheet
 * binding, 4 the exit bottom sheet. Bindings are inflated with the activity's themed inflater.
 */
public final class ActivityScopedProvider implements dagger.internal.Provider<Object> {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final int id;

    public ActivityScopedProvider(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent,
                                  ActivityComponentImpl activityComponent, int id) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.id = id;
    }

    @Override
    public Object get() {
        // Read at call time, not at construction, so the binding uses whatever activity the
        // component holds when the graph asks.
        Activity activity = this.activityComponent.activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        switch (this.id) {
            case 0: {
                // A null parent with attachToRoot false returns the layout's own root unattached,
                // so the root's layout_* attributes are not applied until a caller adds it to a
                // parent.
                View root = inflater.inflate(R.layout.activity_custom_splash_screen, null, false);
                // findViewById returns null when an id is absent from the inflated layout, and the
                // binding then holds null for that view; a root that is not a ConstraintLayout
                // throws ClassCastException here.
                return new LoadingStatusBinding((ConstraintLayout) root, (ProgressBar) root.findViewById(R.id.loadingIndicator),
                        (TextView) root.findViewById(R.id.statusText));
            }
            case 1: {
                View root = inflater.inflate(R.layout.activity_tutorial, null, false);
                return new ViewPagerBinding((ConstraintLayout) root, (MaterialButton) root.findViewById(R.id.button),
                        (TabLayout) root.findViewById(R.id.tabLayout), (MaterialTextView) root.findViewById(R.id.titleText),
                        (ViewPager2) root.findViewById(R.id.viewPager));
            }
            case 2: {
                View root = inflater.inflate(R.layout.activity_main, null, false);
                return new MainScreenBinding((ConstraintLayout) root, (ConstraintLayout) root.findViewById(R.id.contentLayout),
                        (MaterialCardView) root.findViewById(R.id.cardView), (ConstraintLayout) root.findViewById(R.id.footerLayout),
                        (BottomNavigationView) root.findViewById(R.id.bottomNavigation));
            }
            case 3: {
                View root = inflater.inflate(R.layout.bottom_sheet_exit, null, false);
                // Six views from the exit sheet layout: the rating container, the rating bar, the
                // message text and both buttons.
                return new RatingBinding((ConstraintLayout) root, (LinearLayout) root.findViewById(R.id.ratingContainer),
                        (Button) root.findViewById(R.id.submitButton), (AppCompatRatingBar) root.findViewById(R.id.ratingBar),
                        (TextView) root.findViewById(R.id.messageText), (Button) root.findViewById(R.id.cancelButton));
            }
            case 4:
                // Built with the activity as context so it takes the activity's theme; no content
                // view is set here.
                return new BottomSheetDialog(activity);
            default:
                // Any id outside 0 to 4 is a wiring error and fails at once with the id.
                throw new AssertionError(this.id);
        }
    }
}
