// Stand-in for Hilt's FragmentGetContextFix flag reader: the fix is on (not disabled) unless the app opts out, and
// this app does not.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
