package di;

import android.content.Context;

import androidx.emoji2.text.p_2;

import app.ui.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies a component on first use; kind 11 builds the application's singleton component.
 */
public final class ComponentSupplierImpl implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ComponentSupplierImpl(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        if (this.kind != 11) {
            throw new IllegalArgumentException("No component of kind " + this.kind);
        }
        return new AppComponent(new p_2((Context) this.owner));
    }
}
