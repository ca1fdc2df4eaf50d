package di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.ui.AppComponent;
import dagger.internal.Provider;

/**
 * Supplies a component on first use; kind 11 builds the application's singleton component.
 */
public final class ComponentSupplierImpl implements Provider<Object> {
    public final Object owner;

    public ComponentSupplierImpl(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new AppComponent(new ApplicationContextModule((Context) this.owner));
    }
}
