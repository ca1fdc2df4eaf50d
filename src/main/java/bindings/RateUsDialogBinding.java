package bindings;

import android.view.View;

/**
 * One view-binding class for three layouts (the release build merged their bindings); kind tells which one, and each
 * slot is also kept under the name that layout's readers use:
 * 4 = dialog_for_rate_us (root CardView, ImageView2, btnSubmit, ratingBar, textView10, textView8),
 * 5 = fragment_downloaded_wallpapers (root, imgNoDownloadFound, noDownloadsFoundLayout, rvDownloads,
 * tvNoDownloadFound1, tvNoDownloadFound2),
 * 6 = the single-category screen (root, CustomTab, adFrame, back arrow, category title, wallpapers list).
 */
public final class RateUsDialogBinding {
    public final View root;
    public final Object imageView;
    public final Object btnSubmit;
    public final Object ratingBar;
    public final Object textView10;
    public final Object textView8;
    public final Object container;
    public final Object content;
    public final Object textFirst;
    public final Object textSecond;
    public final Object customTab;
    public final Object adFrame;
    public final Object backArrow;
    public final Object categoryTitle;
    public final Object wallpapersRv;
    public final int layoutType;

    public RateUsDialogBinding(View root, Object second, Object third, Object fourth, Object fifth, Object sixth, int layoutType) {
        this.root = root;
        this.imageView = this.customTab = second;
        this.btnSubmit = this.container = this.adFrame = third;
        this.ratingBar = this.content = this.backArrow = fourth;
        this.textView10 = this.textFirst = this.categoryTitle = fifth;
        this.textView8 = this.textSecond = this.wallpapersRv = sixth;
        this.layoutType = layoutType;
    }
}
