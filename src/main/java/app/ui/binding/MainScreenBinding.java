/*
 * Holds the views of a main screen: the root and content ConstraintLayouts, a card, a footer
 * layout and a bottom navigation bar. The constructor only stores the views it is given. There is
 * no inflate method here, so the caller must find and pass every view, in the parameter order
 * shown.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class MainScreenBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView cardView;
    public final ConstraintLayout footerLayout;
    public final BottomNavigationView bottomNavigation;

    public MainScreenBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                              MaterialCardView cardView, ConstraintLayout footerLayout,
                              BottomNavigationView bottomNavigation) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.footerLayout = footerLayout;
        this.bottomNavigation = bottomNavigation;
    }
}
