package bindings;

import android.view.View;

/**
 * View binding of dialog_for_rate_us (root CardView, ImageView2, btnSubmit, ratingBar, textView10, textView8). kind is
 * the number of this layout among the app's bindings (4).
 */
public final class RateUsDialogBinding {
    public final View root;
    public final Object imageView;
    public final Object btnSubmit;
    public final Object ratingBar;
    public final Object textView10;
    public final Object textView8;
    public final int kind;

    public RateUsDialogBinding(View root, Object imageView, Object btnSubmit, Object ratingBar, Object textView10, Object textView8, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.btnSubmit = btnSubmit;
        this.ratingBar = ratingBar;
        this.textView10 = textView10;
        this.textView8 = textView8;
        this.kind = kind;
    }
}
