// Stand-in for Hilt's FragmentComponentManager: builds the project's fragment component from the host activity's
// component, and finds the activity behind a (wrapped) context.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.provider.ValueSupplier;
import app.ui.ActivityComponentImpl;
import app.ui.FragmentComponentImpl;

import dagger.internal.Provider;

public class FragmentComponentManager implements Provider<Object> {
    private final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        if (this.fragment.getHost() == null) {
            throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
        }
        // Builds a new component on every call, unlike Hilt's FragmentComponentManager, which
        // keeps the one it built; here LazyComponentManager's DoubleCheck is what makes it a
        // single instance.
        ActivityComponentImpl activity = (ActivityComponentImpl) ((ValueSupplier) this.fragment.getActivity()).get();
        return new FragmentComponentImpl(activity.appComponent, activity.activityRetainedComponent, activity);
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
