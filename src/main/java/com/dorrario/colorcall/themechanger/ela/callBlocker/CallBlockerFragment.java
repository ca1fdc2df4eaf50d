package com.dorrario.colorcall.themechanger.ela.callBlocker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.c0_2;

import com.dorrario.colorcall.themechanger.ela.R;

import m9.a_2;

/**
 * Static screen: the fragment only inflates its layout.
 */
public final class CallBlockerFragment extends c0_2 {
    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        a_2.i("inflater", layoutInflater);
        // Not attached to the container here; the fragment system adds the returned view.
        return layoutInflater.inflate(R.layout.fragment_call_blocker, viewGroup, false);
    }
}
