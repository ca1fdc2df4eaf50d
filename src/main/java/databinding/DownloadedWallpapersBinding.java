package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_downloaded_wallpapers (layout kind 5), built by DownloadedWallpapers: the list (content),
 * the empty-state layout (container) with its picture (imageView) and two texts (textFirst, textSecond).
 */
public final class DownloadedWallpapersBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;
    public final RecyclerView content;
    public final TextView textFirst;
    public final TextView textSecond;
    public final int layoutType;

    public DownloadedWallpapersBinding(ConstraintLayout root, ShapeableImageView imageView, ConstraintLayout container,
                               RecyclerView content, TextView textFirst, TextView textSecond, int layoutType) {
        this.root = root;
        this.imageView = imageView;
        this.container = container;
        this.content = content;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.layoutType = layoutType;
    }
}
