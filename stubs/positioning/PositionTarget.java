// Stands in for a library type that DispatchRunnable kind 2 moves to a position; the library is not named in the
// code, only this call.
package positioning;

public interface PositionTarget {
    void moveTo(int position);
}
