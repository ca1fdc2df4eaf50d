// Stand-in for Hilt's ApplicationComponentManager and FragmentComponentManager, merged under the name the
// application and fragment bases use: a() builds (once) the component of the application or of the fragment.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class f_2 {
    private final ComponentSupplier supplier;
    private final FragmentComponentManager fragmentManager;
    private volatile Object component;

    public f_2(ComponentSupplier supplier) {
        this.supplier = supplier;
        this.fragmentManager = null;
    }

    public f_2(Fragment fragment) {
        this.supplier = null;
        this.fragmentManager = new FragmentComponentManager(fragment);
    }

    public final Object a() {
        if (this.fragmentManager != null) {
            return this.fragmentManager.generatedComponent();
        }
        if (this.component == null) {
            synchronized (this) {
                if (this.component == null) {
                    this.component = this.supplier.get();
                }
            }
        }
        return this.component;
    }

    public static Activity c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
