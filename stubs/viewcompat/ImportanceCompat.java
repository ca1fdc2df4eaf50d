// Stands in for the release build's name of androidx.core ViewCompat's accessibility-importance calls, which
// PagerAccessibilityHelper makes; each hands on to ViewCompat.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ImportanceCompat {
    private ImportanceCompat() {
    }

    public static int getImportantForAccessibility(View view) {
        return ViewCompat.getImportantForAccessibility(view);
    }

    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
