package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the home screen. The pager follows the tabs through the TabLayoutMediator, so a selection needs
 * nothing more here.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
