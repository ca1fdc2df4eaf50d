/*
 * Holds direct references to one category row's card, cover image, title text and one more view.
 * They are passed in already found, so code filling the row reaches them without searching the
 * view tree.
 */
package app.category;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of single_row_design_for_wallpaper_category_rv: a category's cover picture and title. */
public final class CategoryRowBinding {
    public final CardView root;
    public final ShapeableImageView imgBackground;
    public final TextView tvCategory;
    public final View view6;

    public CategoryRowBinding(CardView root, ShapeableImageView imgBackground, TextView tvCategory, View view6) {
        this.root = root;
        this.imgBackground = imgBackground;
        this.tvCategory = tvCategory;
        this.view6 = view6;
    }
}
