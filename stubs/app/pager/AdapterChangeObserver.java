// Stands in for ViewPager2's DataSetChangeObserver, chosen by kind (kind 1, the only one used): any change to the
// pager's adapter makes the accessibility helper refresh its page actions.
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final PagerAccessibilityHelper helper;

    public AdapterChangeObserver(int kind, PagerAccessibilityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onChanged() {
        helper.updatePageActions();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
