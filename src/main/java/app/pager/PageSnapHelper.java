/*
 * Snaps a ViewPager2's pages as PagerSnapHelper does, except that while the pager is fake dragging
 * it reports no snap view, so no snap scroll is started.
 */
package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

public final class PageSnapHelper extends PagerSnapHelper {

    public final ViewPager2 pager;

    public PageSnapHelper(ViewPager2 viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!this.pager.isFakeDragging()) {
            return super.findSnapView(layoutManager);
        }
        return null;
    }
}
