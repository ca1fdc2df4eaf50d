/*
 * Exposes a ViewPager2 to accessibility services as one scrollable pager node instead of its inner
 * RecyclerView. attachToRecyclerView must run first: it hides the inner list from accessibility
 * and creates the adapter observer that attachAdapter registers and detachAdapter removes.
 * populateNodeInfo and updatePageActions derive the available actions from the adapter's item
 * count, the current item, the orientation and whether user input is enabled, and
 * performPageAction moves one page when a scroll action fires.
 */
package app.pager;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import commands.IndexedCommand;
import pageraccess.PagerAccessibilityBase;
import viewcompat.AccessibilityViewUtils;

public final class PagerAccessibilityHelper extends PagerAccessibilityBase {

    /**
     * Null until attachToRecyclerView runs; registering it while still null makes
     * registerAdapterDataObserver throw.
     */
    public AdapterChangeObserver adapterObserver;
    /**
     * updatePageActions attaches this command to the next-page action (right, left in RTL, or
     * down) and forwardAction to the previous-page action.
     */
    public final IndexedCommand backwardAction;
    public final IndexedCommand forwardAction;
    public final ViewPager2 pager;

    public PagerAccessibilityHelper(ViewPager2 viewPager) {
        super(viewPager);
        this.backwardAction = new IndexedCommand(9, this);
        this.forwardAction = new IndexedCommand(10, this);
        this.pager = viewPager;
    }

    public final void attachAdapter(RecyclerView.Adapter adapter) {
        // Actions are refreshed before the observer is registered, so they match the new adapter
        // even before its first change.
        updatePageActions();
        if (adapter != null) {
            AdapterChangeObserver observer = this.adapterObserver;
            adapter.registerAdapterDataObserver(observer);
        }
    }

    public final void detachAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            AdapterChangeObserver observer = this.adapterObserver;
            adapter.unregisterAdapterDataObserver(observer);
        }
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        // The inner list is hidden from accessibility, and a pager left at AUTO is raised to YES,
        // so the pager itself is the node services reach; an explicit setting on the pager is
        // kept.
        ViewCompat.setImportantForAccessibility(recyclerView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.adapterObserver = new AdapterChangeObserver(1, this);
        ViewPager2 viewPager2 = this.pager;
        if (ViewCompat.getImportantForAccessibility(viewPager2) == ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            ViewCompat.setImportantForAccessibility(viewPager2, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public final void populateNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        int rowCount;
        int columnCount;
        ViewPager2 viewPager2 = this.pager;
        // A horizontal pager with 5 pages reports 0 rows and 5 columns, a vertical one 5 rows and
        // 0 columns, and no adapter gives 0 and 0.
        if (viewPager2.getAdapter() == null) {
            rowCount = 0;
            columnCount = 0;
        } else if (viewPager2.getOrientation() != ViewPager2.ORIENTATION_VERTICAL) {
            rowCount = 0;
            columnCount = viewPager2.getAdapter().getItemCount();
        } else {
            rowCount = viewPager2.getAdapter().getItemCount();
            columnCount = 0;
        }
        accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false));
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // No scroll actions are added when there are no pages or while user input is disabled.
        if (itemCount == 0 || !viewPager2.isUserInputEnabled()) {
            return;
        }
        // On page 0 of 5 only scroll forward is added, on page 4 only scroll backward, and on
        // pages 1 to 3 both.
        if (viewPager2.getCurrentItem() > 0) {
            accessibilityNodeInfo.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
        if (viewPager2.getCurrentItem() < itemCount - 1) {
            accessibilityNodeInfo.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        accessibilityNodeInfo.setScrollable(true);
    }

    public final void performPageAction(int action, Bundle bundle) {
        // Only the two scroll actions are accepted; any other action id throws
        // IllegalStateException.
        if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD && action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            throw new IllegalStateException();
        }
        ViewPager2 viewPager2 = this.pager;
        // The target is one page before or after the current one, and nothing moves while user
        // input is disabled.
        int currentItem = action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD ? viewPager2.getCurrentItem() + 1 : viewPager2.getCurrentItem() - 1;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
        }
    }

    public final void populateEvent(AccessibilityEvent accessibilityEvent) {
        accessibilityEvent.setSource(this.pager);
        // The source becomes the pager and the class name that of the classic ViewPager widget,
        // replacing what the inner list set.
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }

    public final void updatePageActions() {
        int itemCount;
        ViewPager2 viewPager2 = this.pager;
        int backwardId = android.R.id.accessibilityActionPageLeft;
        // All four page actions are removed first, so no action outlives the state that allowed it
        // when the item count, current page or input flag changes.
        ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageLeft);
        AccessibilityViewUtils.notifyAccessibilityChanged(viewPager2, 0);
        ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageRight);
        AccessibilityViewUtils.notifyAccessibilityChanged(viewPager2, 0);
        ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageUp);
        AccessibilityViewUtils.notifyAccessibilityChanged(viewPager2, 0);
        ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageDown);
        AccessibilityViewUtils.notifyAccessibilityChanged(viewPager2, 0);
        // New actions are added only with an adapter, at least one page and user input enabled.
        if (viewPager2.getAdapter() != null && (itemCount = viewPager2.getAdapter().getItemCount()) != 0 && viewPager2.isUserInputEnabled()) {
            int rtl = 1;
            if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                // rtl stays 1 only when the pager is laid out right to left (direction 1).
                if (viewPager2.getLayoutDirection() != ViewCompat.LAYOUT_DIRECTION_RTL) {
                    rtl = 0;
                }
                // left and right swap meaning in right-to-left layouts
                int forwardId = rtl != 0 ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                if (rtl != 0) {
                    backwardId = android.R.id.accessibilityActionPageRight;
                }
                // In a left-to-right layout with 3 pages, page 0 gets only page-right, page 2 only
                // page-left, and page 1 both.
                if (viewPager2.getCurrentItem() < itemCount - 1) {
                    ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityActionCompat(forwardId, null), null, this.backwardAction);
                }
                if (viewPager2.getCurrentItem() > 0) {
                    ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityActionCompat(backwardId, null), null, this.forwardAction);
                    return;
                }
                return;
            }
            // Vertical pagers use page-down for the next page and page-up for the previous one.
            if (viewPager2.getCurrentItem() < itemCount - 1) {
                ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), null, this.backwardAction);
            }
            if (viewPager2.getCurrentItem() > 0) {
                ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), null, this.forwardAction);
            }
        }
    }
}
