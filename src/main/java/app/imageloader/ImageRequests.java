/*
 * Helpers that read an ImageRequest. resolveDrawable picks a drawable from an explicit value, a
 * resource id or a fallback. isTargetReused answers a yes-or-no question from the request's
 * precision ordinal, size resolvers and target. A shared DefaultRequestOptions instance is exposed
 * as defaults.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import coil.target.GenericViewTarget;

import enums.IntEnums;

import kotlin.NoWhenBranchMatchedException;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;
import coil.size.SizeResolver;
import coil.size.ViewSizeResolver;
import coil.target.Target;

public abstract class ImageRequests {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final DefaultRequestOptions defaults = new DefaultRequestOptions();

    /**
     * An explicit drawable always wins. A null resource id gives the fallback drawable, and id 0 means
     * no drawable at all. Any other id is loaded through the request's context.
     */
    public static final Drawable resolveDrawable(ImageRequest request, Drawable drawable, Integer resId, Drawable fallback) {
        if (drawable != null) {
            return drawable;
        }
        if (resId == null) {
            return fallback;
        }
        if (resId.intValue() == 0) {
            return null;
        }
        Context context = request.getContext();
        // A nonzero id is resolved through the request's context; an id with no matching resource
        // makes getDrawable throw Resources.NotFoundException.
        return ContextCompat.getDrawable(context, resId.intValue());
    }

    public static final boolean isTargetReused(ImageRequest request) {
        SizeResolver sizeResolver;
        // Ordinal 0 gives false and ordinal 1 gives true at once. Only ordinal 2 goes on to
        // inspect sizing, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = request.getPrecision().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return true;
            }
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return false;
        }
        // A null defined resolver means none was set explicitly on the request; together with an
        // effective DisplaySizeResolver, that answers true.
        SizeResolver definedSizeResolver = request.getDefined().getSizeResolver();
        sizeResolver = request.getSizeResolver();
        if (definedSizeResolver == null && (sizeResolver instanceof DisplaySizeResolver)) {
            return true;
        }
        Target target = request.getTarget();
        // Otherwise the answer is true only when a view target is sized by a ViewSizeResolver on
        // that same view and the view is an ImageView. Any other case, for example a resolver tied
        // to a different view, gives false.
        if ((target instanceof GenericViewTarget) && (sizeResolver instanceof ViewSizeResolver)) {
            GenericViewTarget genericViewTarget = (GenericViewTarget) target;
            if ((genericViewTarget.getView() instanceof ImageView) && genericViewTarget.getView() == ((ViewSizeResolver) sizeResolver).getView()) {
                return true;
            }
        }
        return false;
    }
}
