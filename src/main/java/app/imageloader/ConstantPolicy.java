/*
 * A RequestPolicy whose answer never changes: isActive and allowsRequest both return the flag
 * fixed at construction, whatever size is passed.
 */
package app.imageloader;

import coil.size.Size;

public final class ConstantPolicy implements RequestPolicy {
    public final boolean enabled;

    public ConstantPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isActive() {
        return this.enabled;
    }

    @Override
    public final boolean allowsRequest(Size size) {
        return this.enabled;
    }
}
