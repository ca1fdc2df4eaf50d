/*
 * Contract for deciding whether requests may go ahead, both in general and for a given target
 * size.
 */
package app.imageloader;

import coil.size.Size;

public interface RequestPolicy {

    boolean isActive();

    boolean allowsRequest(Size size);
}
