// Stand-in for Hilt's ApplicationComponentManager and FragmentComponentManager, merged under the name the
// application and fragment bases use: a() builds (once) the component of the application or of the fragment.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class f_2 {
    private final Provider<Object> component;

    public f_2(Provider<Object> supplier) {
        this.component = DoubleCheck.provider(supplier);
    }

    public f_2(Fragment fragment) {
        this(new FragmentComponentManager(fragment));
    }

    public final Object a() {
        return this.component.get();
    }

    public static Activity c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
