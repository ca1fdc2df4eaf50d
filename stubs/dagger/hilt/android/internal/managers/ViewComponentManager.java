// Stand-in for Hilt's ViewComponentManager (hilt-android's managers cannot build this project's hand-written
// components): only its FragmentContextWrapper, the context a Hilt fragment hands out.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    /** Wraps the host's context for a fragment; layout inflation through it keeps this wrapper as the context. */
    public static class FragmentContextWrapper extends ContextWrapper {
        public final Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater.getContext());
            this.baseInflater = baseInflater;
            this.fragment = fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (this.inflater == null) {
                if (this.baseInflater == null) {
                    this.baseInflater = (LayoutInflater) getBaseContext().getSystemService(name);
                }
                this.inflater = this.baseInflater.cloneInContext(this);
            }
            return this.inflater;
        }
    }
}
