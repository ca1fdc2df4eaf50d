/*
 * Declares one factory method that turns an ad identifier and size into a placement specification.
 */
package app.layout.placement;

import android.content.Context;

public interface PlacementFactory {
    PlacementSpec create(Context context, String adId, PlacementSize size);
}
