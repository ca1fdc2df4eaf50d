package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.BaseHiltActivity;

/**
 * Injects an activity's fields as soon as its context is available (kind tells which base registered it).
 */
public final class ContextAvailableHandler implements OnContextAvailableListener {
    public final BaseHiltActivity activity;
    public final int kind;

    public ContextAvailableHandler(BaseHiltActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectComponent();
    }
}
