package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {

    public final ViewPager2 pager;

    /**
     * Stands where ViewPager2 keeps its own accessibility provider, which it does not expose.
     */
    public final PagerAccessibilityHelper accessibility;

    public PagerRecyclerView(ViewPager2 viewPager, Context context) {
        super(context, null);
        this.pager = viewPager;
        this.accessibility = new PagerAccessibilityHelper(viewPager);
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // getClass() throws a NullPointerException when accessibility is null.
        this.accessibility.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // From-index and to-index are both the current item, so the event describes a single item.
        accessibilityEvent.setFromIndex(viewPager2.getCurrentItem());
        accessibilityEvent.setToIndex(viewPager2.getCurrentItem());
        // accessibility may then override the source and class name.
        this.accessibility.populateEvent(accessibilityEvent);
    }

    /**
     * While user input is disabled on the pager, touches are neither intercepted nor handled.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.pager.isUserInputEnabled() && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pager.isUserInputEnabled() && super.onTouchEvent(motionEvent);
    }
}
