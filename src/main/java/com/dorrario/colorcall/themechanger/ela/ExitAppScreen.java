/*
 * Shows the exit screen with two text views. One second after the view is created, it posts a
 * ScreenTask built with 12 and this fragment to the main thread. onCreateView inflates the layout
 * and checks both text views, and onViewCreated schedules the task on the inherited baseHandler.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.ScreenTask;
import androidx.constraintlayout.widget.ConstraintLayout;

import widgets.BindingHolder;

import checks.Checks;

import app.ui.BaseThemedFragment;
import androidx.viewbinding.ViewBindings;

public final class ExitAppScreen extends BaseThemedFragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // The handler is created once on the main looper and reused by later onViewCreated calls.
        if (this.baseHandler == null) {
            this.baseHandler = new Handler(Looper.getMainLooper());
        }
        Handler baseHandler = this.baseHandler;
        if (baseHandler != null) {
            // Each onViewCreated call posts its own task 1000 ms later; nothing here removes an
            // earlier post.
            baseHandler.postDelayed(new ScreenTask(12, this), 1000L);
        } else {
            Checks.throwUninitializedPropertyAccessException("baseHandler");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_exit_app_screen, group, false);
        // id tracks the view being looked up, so the exception below names whichever required
        // child was missing first.
        int id = R.id.textView6;
        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView6);
        if (textView6 != null) {
            id = R.id.textView7;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textView7);
            if (textView7 != null) {
                // 18 selects this layout's kind in the shared holder
                BindingHolder localBinding= new BindingHolder((ConstraintLayout) view, textView6, textView7, 18, 0);
                ConstraintLayout localLayout= localBinding.root;
                Checks.checkNotNullExpressionValue("binding.root", localLayout);
                return localLayout;
            }
        }
        // Reached when either text view is absent; if textView6 exists but textView7 does not, the
        // message names textView7.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
