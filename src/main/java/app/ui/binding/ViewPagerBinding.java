/*
 * Holds the views of a paged screen: a root layout, a button, a tab strip, a title text and a
 * ViewPager2. The constructor only stores them; finding the views and linking tabs to pages is
 * left to callers.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ViewPagerBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final TabLayout tabLayout;
    public final MaterialTextView titleText;
    public final ViewPager2 viewPager;

    public ViewPagerBinding(ConstraintLayout root, MaterialButton button, TabLayout tabLayout,
                             MaterialTextView titleText, ViewPager2 viewPager) {
        this.root = root;
        this.button = button;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
