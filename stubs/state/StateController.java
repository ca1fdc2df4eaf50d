// Stands in for a library type that DispatchRunnable kind 8 hands a state to; the library is not named in the
// code. STATES is read there only to load the class; its contents are not known.
package state;

public interface StateController {
    int[] STATES = {};

    void applyState(int state);
}
