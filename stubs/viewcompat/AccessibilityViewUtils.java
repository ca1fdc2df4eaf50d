// Stands in for androidx.core ViewCompat's private accessibility-state notice, which PagerAccessibilityHelper makes
// after each action it removes: the view's parent is told that the view's accessibility state changed while an
// accessibility service is on.
package viewcompat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityViewUtils {
    private AccessibilityViewUtils() {
    }

    public static void notifyAccessibilityChanged(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager.isEnabled() && view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
