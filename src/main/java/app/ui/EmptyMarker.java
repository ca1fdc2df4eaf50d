/*
 * Declares a public interface with no methods, constants or supertypes.
 */
package app.ui;

public interface EmptyMarker {
}
