/*
 * Shows the call blocker screen by inflating a fixed layout, with no state or behaviour beyond
 * that.
 */
package com.dorrario.colorcall.themechanger.ela.callBlocker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrario.colorcall.themechanger.ela.R;

import checks.Checks;

public final class CallBlockerFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_call_blocker, viewGroup, false);
    }
}
