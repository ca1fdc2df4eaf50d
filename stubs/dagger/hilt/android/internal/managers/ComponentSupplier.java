// Stand-in for Hilt's ComponentSupplier: what the application's component manager asks for the singleton component.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
    Object get();
}
