// Stands in for the release build's name of androidx.core's AccessibilityActionCompat made from an action id alone
// (no label), as PagerAccessibilityHelper names the page actions it replaces.
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class AccessibilityActionId extends AccessibilityActionCompat {
    public AccessibilityActionId(int actionId) {
        super(actionId, null);
    }
}
