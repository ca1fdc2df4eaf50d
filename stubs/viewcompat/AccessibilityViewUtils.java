// Stands in for androidx.core ViewCompat's accessibility-action calls, which
// PagerAccessibilityHelper makes: actions are removed and replaced through ViewCompat, and the view's parent is
// told that the view's accessibility state changed while an accessibility service is on.
package viewcompat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.WeakHashMap;

public final class AccessibilityViewUtils {
    /** Stands for ViewCompat's per-view table, which PagerAccessibilityHelper reads and does not use. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private AccessibilityViewUtils() {
    }

    public static void removeAccessibilityAction(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    public static void replaceAccessibilityAction(View view, AccessibilityActionCompat action, AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, action, null, command);
    }

    public static void notifyAccessibilityChanged(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager.isEnabled() && view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
