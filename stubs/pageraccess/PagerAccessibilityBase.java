// Stands in for ViewPager2's private AccessibilityProvider base class, which PagerAccessibilityHelper (its
// PageAwareAccessibilityProvider) extends; the helper calls only its constructor.
package pageraccess;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerAccessibilityBase {
    public PagerAccessibilityBase(ViewPager2 viewPager) {
    }
}
