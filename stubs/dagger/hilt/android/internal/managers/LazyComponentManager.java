// Stand-in for Hilt's ApplicationComponentManager and FragmentComponentManager in one class, as the application and
// fragment bases use them: generatedComponent() builds (once) the component of the application or of the fragment.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class LazyComponentManager {
    private final Provider<Object> component;

    public LazyComponentManager(Provider<Object> supplier) {
        this.component = DoubleCheck.provider(supplier);
    }

    public LazyComponentManager(Fragment fragment) {
        this(new FragmentComponentManager(fragment));
    }

    public final Object generatedComponent() {
        return this.component.get();
    }

    public static Activity findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
