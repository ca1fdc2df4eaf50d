/*
 * Supplies the incoming-call overlay view by inflating IncomingCallOverlayBinding into the given
 * container and returning its RelativeLayout root.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ui.binding.IncomingCallOverlayBinding;

import checks.Checks;

import app.ui.BaseThemedFragment;

/**
 * Shows the incoming-call overlay layout; onViewCreated does nothing beyond the parameter check.
 */
public final class IncomingCallWindowOverLay extends BaseThemedFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        // The binding object is not kept, so after this call the views are reachable only through
        // the returned root.
        RelativeLayout localLayout= IncomingCallOverlayBinding.inflate(inflater, group).root;
        Checks.checkNotNullExpressionValue("binding.root", localLayout);
        return localLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
    }

}
