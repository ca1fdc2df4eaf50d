/*
 * Holds the views of the category screen's layout together with an int layout kind. It does no
 * lookups, so whoever builds it must supply views already found in the inflated tree.
 */
package viewbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_select_wallpaper (the category screen), built by SingleCategoryWallpapers, which passes the
 * layout kind it stores as layoutType (6).
 */
public final class SelectWallpaperBinding {
    /**
     * Root of the inflated layout, the view to hand to the screen as its content.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout customTab;
    public final LinearLayout adFrame;
    public final AppCompatImageView backArrow;
    public final TextView categoryTitle;
    public final RecyclerView wallpapersRv;
    /**
     * Stored unchanged from the constructor; nothing here checks its value.
     */
    public final int layoutType;

    public SelectWallpaperBinding(ConstraintLayout root, ConstraintLayout customTab, LinearLayout adFrame,
                               AppCompatImageView backArrow, TextView categoryTitle, RecyclerView wallpapersRv, int layoutType) {
        this.root = root;
        this.customTab = customTab;
        this.adFrame = adFrame;
        this.backArrow = backArrow;
        this.categoryTitle = categoryTitle;
        this.wallpapersRv = wallpapersRv;
        this.layoutType = layoutType;
    }
}
