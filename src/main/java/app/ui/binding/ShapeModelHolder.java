/*
 * Holds twelve Object fields that serve two uses. Built from an int kind or from a ShapeModel,
 * they hold a shape's four corner treatments, four corner sizes and four edges; setAllCornerSizes
 * can change the sizes before build wraps the holder in a new ShapeModel. Built from lists of
 * views, the same fields hold layout views in a fixed positional mapping, and one of those
 * constructors also fills two inherited image fields. The fields are untyped, so a caller must
 * know which constructor was used before casting them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import shape.CutCorner;
import shape.EdgeStyle;
import shape.FixedCornerSize;
import shape.RoundedCorner;
import shape.ShapeModel;

import widgets.CornerStyle;
import widgets.NestedBinding;

/**
 * Shape builder state. The view constructors reuse the same fields to hold layout views.
 */
public final class ShapeModelHolder extends FlashLightBinding {
    /**
     * Typed as Object so that either a shape part or a view fits; nothing checks which one a field
     * holds.
     */
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomLeftCorner;
    public Object bottomRightCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object bottomRightCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    public ShapeModelHolder(int kind) {
        // Only kind 4 starts with default corners and edges.
        if (kind != 4) {
            // Any other kind leaves every field null, so build would receive a holder with no
            // corners, sizes or edges.
            return;
        }
        this.topLeftCorner = new RoundedCorner();
        this.topRightCorner = new RoundedCorner();
        this.bottomLeftCorner = new RoundedCorner();
        this.bottomRightCorner = new RoundedCorner();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.topEdge = new EdgeStyle();
        this.rightEdge = new EdgeStyle();
        this.bottomEdge = new EdgeStyle();
        this.leftEdge = new EdgeStyle();
    }

    /**
     * All the defaults set first are overwritten from the model below, so the holder mirrors the
     * model field by field, including any null the model holds.
     */
    public ShapeModelHolder(ShapeModel shapeAppearanceModel) {
        this.topLeftCorner = new RoundedCorner();
        this.topRightCorner = new RoundedCorner();
        this.bottomLeftCorner = new RoundedCorner();
        this.bottomRightCorner = new RoundedCorner();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.topEdge = new EdgeStyle();
        this.rightEdge = new EdgeStyle();
        this.bottomEdge = new EdgeStyle();
        this.leftEdge = new EdgeStyle();
        // Plain field assignment, so corner, size and edge objects are shared with the model, not
        // copied.
        this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
        this.topRightCorner = shapeAppearanceModel.topRightCorner;
        this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
        this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
        this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
        this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
        this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
        this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
        this.topEdge = shapeAppearanceModel.topEdge;
        this.rightEdge = shapeAppearanceModel.rightEdge;
        this.bottomEdge = shapeAppearanceModel.bottomEdge;
        this.leftEdge = shapeAppearanceModel.leftEdge;
    }

    public ShapeModelHolder(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, AppCompatTextView appCompatTextView, ViewStub viewStub, ShapeableImageView shapeableImageView, View view, ViewPager2 viewPager2) {
        // Views land in fields by argument position, from the root in topLeftCorner to the
        // ViewPager2 in leftEdge.
        this.topLeftCorner = constraintLayout;
        this.topRightCorner = appCompatImageView;
        this.bottomLeftCorner = linearLayout;
        this.bottomRightCorner = materialButton;
        this.topLeftCornerSize = materialButton2;
        this.topRightCornerSize = lottieAnimationView;
        this.bottomLeftCornerSize = lottieAnimationView2;
        this.bottomRightCornerSize = appCompatTextView;
        this.topEdge = viewStub;
        this.rightEdge = shapeableImageView;
        this.bottomEdge = view;
        this.leftEdge = viewPager2;
    }

    public ShapeModelHolder(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView2, TextView textView, Guideline guideline, Guideline guideline2, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout3, NestedBinding nestedBinding) {
        // This mapping differs from the other view constructor: the second layout goes to
        // bottomRightCorner and the first image view goes to topRightCorner.
        this.topLeftCorner = constraintLayout;
        this.bottomRightCorner = constraintLayout2;
        this.bottomLeftCorner = linearLayout;
        this.topRightCorner = appCompatImageView;
        this.rightEdge = shapeableImageView;
        this.topLeftCornerSize = appCompatImageView2;
        this.topRightCornerSize = textView;
        this.bottomLeftCornerSize = guideline;
        this.bottomRightCornerSize = guideline2;
        this.topEdge = shapeableImageView2;
        this.bottomEdge = constraintLayout3;
        this.leftEdge = nestedBinding;
        // The same two image views also go into the inherited flash fields, so each one can be
        // reached through two fields.
        this.flashOffImage = appCompatImageView;
        this.flashOnImage = shapeableImageView;
    }

    public static void validateCornerTreatment(CornerStyle cornerTreatment) {
        if (cornerTreatment instanceof RoundedCorner) {
            ((RoundedCorner) cornerTreatment).getClass();
        } else if (cornerTreatment instanceof CutCorner) {
            ((CutCorner) cornerTreatment).getClass();
        }
    }

    /**
     * Replaces all four sizes with new FixedCornerSize objects of the same value. For example, 8f
     * gives every corner size 8f and leaves corner treatments and edges as they were.
     */
    public final void setAllCornerSizes(float cornerSize) {
        this.topLeftCornerSize = new FixedCornerSize(cornerSize);
        this.topRightCornerSize = new FixedCornerSize(cornerSize);
        this.bottomLeftCornerSize = new FixedCornerSize(cornerSize);
        this.bottomRightCornerSize = new FixedCornerSize(cornerSize);
    }

    /**
     * Passes the holder itself to ShapeModel, so set corners, sizes and edges before calling it.
     */
    public final ShapeModel build() {
        return new ShapeModel(this);
    }
}
