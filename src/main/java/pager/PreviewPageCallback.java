/*
 * Keeps the apply screen's selected theme in step with the preview pager by storing the image at
 * the newly selected position.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrario.colorcall.themechanger.ela.ApplyWallpaper;
import com.dorrario.colorcall.themechanger.ela.apiCalling.model.Images;

import java.util.List;

import databinding.ApplyWallpaperBinding;

/** Page changes of the apply screen's preview: the page shown becomes the theme the buttons apply. */
public final class PreviewPageCallback extends ViewPager2.OnPageChangeCallback {
    public final ApplyWallpaper wallpaper;
    public final ApplyWallpaperBinding binding;

    public PreviewPageCallback(ApplyWallpaper wallpaper, ApplyWallpaperBinding binding) {
        this.wallpaper = wallpaper;
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        List<Images> images = wallpaper.getImageList();
        // A null list leaves the selection unchanged; a position past the list's end throws
        // IndexOutOfBoundsException.
        if (images != null) {
            wallpaper.setSelectedImages(images.get(position));
        }
    }
}
