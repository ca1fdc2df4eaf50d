/*
 * Root activity base that owns the activity's component. get() creates an ActivityComponentManager
 * on its first call, using double-checked locking, and returns that manager's generated component.
 * The constructor registers a ContextAvailableHandler of kind 1 before any context exists, and
 * subclasses fill their fields in injectComponent.
 */
package app.ui;


import app.provider.ValueSupplier;

import androidx.appcompat.app.AppCompatActivity;

import compat.ContextAvailableHandler;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements ValueSupplier {
    public final Object componentLock = new Object();
    /**
     * volatile, so a manager published inside the lock is fully visible to threads on the unlocked
     * path.
     */
    public volatile ActivityComponentManager componentManager ;

    public abstract void injectComponent();
    public BaseHiltActivity(){super();
        this.addOnContextAvailableListener(new ContextAvailableHandler(this, 1));
    }
    @Override
    public final Object get() {
        if (this.componentManager==null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
