// Stands in for ViewPager2's two page accessibility commands, in one class chosen by kind:
// kind 9 goes to the next page, kind 10 to the previous one, through the pager's accessibility helper.
package commands;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.pager.PagerAccessibilityHelper;

public final class IndexedCommand implements AccessibilityViewCommand {
    public final int kind;
    public final PagerAccessibilityHelper helper;

    public IndexedCommand(int kind, PagerAccessibilityHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // 4096 and 8192 are the scroll-forward and scroll-backward actions the helper pages with.
        helper.performPageAction(kind == 9 ? 4096 : 8192, null);
        return true;
    }
}
