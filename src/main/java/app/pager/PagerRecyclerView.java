package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {

    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 viewPager, Context context) {
        super(context, null);
        this.pager = viewPager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // getClass() throws a NullPointerException when pager.O is null.
        this.pager.O.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // From-index and to-index are both viewPager2.y, so the event describes a single item.
        accessibilityEvent.setFromIndex(viewPager2.y);
        accessibilityEvent.setToIndex(viewPager2.y);
        // pager.O may then override the source and class name.
        viewPager2.O.populateEvent(accessibilityEvent);
    }

    /**
     * While pager.M is false, touches are neither intercepted nor handled.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.pager.M && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pager.M && super.onTouchEvent(motionEvent);
    }
}
