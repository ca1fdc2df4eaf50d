// Stands in for customview's AbsSavedState.EMPTY_STATE class: the state that wraps nothing.
package app.state;

public final class EmptySavedState extends SavedStateWrapper {
}
