/*
 * Inflates one wallpaper grid cell and keeps its card root and its image view for binding.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.dorrario.colorcall.themechanger.ela.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of single_row_design_for_wallpaper_image_rv, one picture of a wallpaper grid. */
public final class ImageRowBinding {
    private final CardView rootView;
    public final ShapeableImageView backgroundImage;

    private ImageRowBinding(View root) {
        // The layout's root must be a CardView, or this cast throws ClassCastException.
        this.rootView = (CardView) root;
        // Looked up once here; it is null if the layout has no view with this id.
        this.backgroundImage = root.findViewById(R.id.backgroundImage);
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so that RecyclerView attaches the cell itself.
        return new ImageRowBinding(inflater.inflate(R.layout.single_row_design_for_wallpaper_image_rv, parent, false));
    }
}
