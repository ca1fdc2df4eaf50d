/*
 * When a view is added directly under the watched ViewGroup, an ImageView child is set to keep its
 * aspect ratio and center-crop; other children, removals and nested descendants are left alone.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View view, View view2) {
        try {
            if (!(view2 instanceof ImageView)) {
                return;
            }
            ((ImageView) view2).setAdjustViewBounds(true);
            ((ImageView) view2).setScaleType(ImageView.ScaleType.CENTER_CROP);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
