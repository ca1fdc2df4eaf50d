package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The flashlight screen's on and off images (btnFlashLightOn, btnFlashLightOff), as its listeners read them; the
 * screen's binding (ShapeModelHolder's view constructor) fills them.
 */
public abstract class FlashLightBinding {
    public ShapeableImageView flashOnImage;
    public AppCompatImageView flashOffImage;
}
