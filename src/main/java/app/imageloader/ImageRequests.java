package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.target.GenericViewTarget;

import enums.IntEnums;

import kotlin.NoWhenBranchMatchedException;

import request.LoadRequest;
import request.RequestDefaults;
import resources.ResourceUtils;
import size.DisplaySizeSource;
import size.SizeSource;
import size.ViewSizeSource;
import targets.DisplayTarget;

public abstract class ImageRequests {

    public static final RequestDefaults defaults = new RequestDefaults();

    /**
     * An explicit drawable always wins. A null resource id falls back to drawable2, and id 0 means
     * no drawable at all. Any other id is loaded through the request's context.
     */
    public static final Drawable resolveDrawable(LoadRequest request, Drawable drawable, Integer num, Drawable drawable2) {
        Drawable resolved;
        if (drawable != null) {
            return drawable;
        }
        if (num == null) {
            return drawable2;
        }
        if (num.intValue() == 0) {
            return null;
        }
        Context context = request.context;
        int intValue = num.intValue();
        resolved = ResourceUtils.getDrawable(context, Integer.valueOf(intValue));
        return resolved;
    }

    /**
     * Precision ordinal 0 gives false and ordinal 1 gives true. Ordinal 2 checks the size source
     * below, and any other ordinal throws.
     */
    public static final boolean isTargetReused(LoadRequest request) {
        SizeSource sizeResolver;
        int ordinal = IntEnums.ordinal(request.precision);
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
        SizeSource definedSizeResolver = request.defined.sizeResolver;
        sizeResolver = request.sizeResolver;
        // This is true only when no size resolver was set explicitly and the effective one follows
        // the display.
        if (definedSizeResolver == null && (sizeResolver instanceof DisplaySizeSource)) {
            return true;
        }
        DisplayTarget target = request.target;
        // Target and size source must refer to the same ImageView instance. A different view, or a
        // non-ImageView view, gives false.
        if ((target instanceof GenericViewTarget) && (sizeResolver instanceof ViewSizeSource)) {
            GenericViewTarget genericViewTarget = (GenericViewTarget) target;
            if ((genericViewTarget.k() instanceof ImageView) && genericViewTarget.k() == ((ViewSizeSource) sizeResolver).view) {
                return true;
            }
        }
        return false;
    }
}
