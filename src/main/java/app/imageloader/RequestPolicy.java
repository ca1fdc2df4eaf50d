package app.imageloader;

import size.TargetSize;

/**
 * Decides whether requests may run; allowsRequest receives the target size of each request.
 */
public interface RequestPolicy {

    boolean isActive();

    boolean allowsRequest(TargetSize size);
}
