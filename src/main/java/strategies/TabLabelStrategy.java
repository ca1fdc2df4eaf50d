package strategies;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Configures the tabs a TabLayoutMediator creates; kind 2 is the tutorial's dots, which take no label.
 */
public final class TabLabelStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabLabelStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // kind 2: a dot per page, so the tab keeps no text; the TabLayout's indicator marks the current one
    }
}
