// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under the name the fragment bases use.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class j_2 extends ViewComponentManager.FragmentContextWrapper {
    public j_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public j_2(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
