/*
 * Coroutine body that fills the caller overlay once the contact is resolved. It sets the name,
 * loads the photo or a placeholder, loads the stored background, then reports the overlay as
 * visible through the callback. The contact pair is read as (name, photo URI), the shape
 * CallScreenUtils.getContactInfo returns. invokeSuspend has no suspension point, so the whole body
 * runs in one step on the launching scope's dispatcher.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import billing.BillingManager;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.text.StringsKt;

import com.dorrario.colorcall.themechanger.ela.R;

public final class CallerInfoBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView tvContactName;
    public final Pair contactInfo;
    public final ImageView imgProfile;
    public final BillingManager preferences;
    public final ImageView imgBackgroundForSelect;
    public final Function1 isOverlayVisible;

    public CallerInfoBinder(TextView tvContactName, Pair contactInfo, ImageView imgProfile, BillingManager preferences, ImageView imgBackgroundForSelect, Function1 isOverlayVisible, Continuation continuation) {
        // Arity 2 matches the Function2 this lambda implements: the scope plus the continuation.
        super(2, continuation);
        this.tvContactName = tvContactName;
        this.contactInfo = contactInfo;
        this.imgProfile = imgProfile;
        this.preferences = preferences;
        this.imgBackgroundForSelect = imgBackgroundForSelect;
        this.isOverlayVisible = isOverlayVisible;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy with the same captured views, pair and callback but the
        // new continuation; the first argument is not used.
        return new CallerInfoBinder(this.tvContactName, this.contactInfo, this.imgProfile, this.preferences, this.imgBackgroundForSelect, this.isOverlayVisible, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallerInfoBinder) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object profileData;
        Checks.throwOnFailure(obj);
        this.tvContactName.setText((CharSequence) this.contactInfo.getFirst());
        CharSequence str = (CharSequence) this.contactInfo.getSecond();
        // A null or empty photo URI, as for a contact without a photo, loads the bundled
        // placeholder instead.
        if (str == null || str.length() == 0) {
            profileData = Integer.valueOf(R.drawable.caller_place_holder);
            ImageLoader loader = Coil.imageLoader(this.imgProfile.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(this.imgProfile.getContext());
            request.data(profileData);
            request.target(this.imgProfile);
            loader.enqueue(request.build());
        } else {
            profileData = this.contactInfo.getSecond();
            ImageLoader loader = Coil.imageLoader(this.imgProfile.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(this.imgProfile.getContext());
            request.data(profileData);
            request.target(this.imgProfile);
            loader.enqueue(request.build());
        }
        // Same decoding as in CallScreenUtils.showCallerOverlay. "-1" is the default drawable and
        // a case-sensitive ".png" suffix keeps the string. Anything else is parsed as an int
        // resource id and throws NumberFormatException if it is not numeric.
        String backgroundName = this.preferences.preferences.getString("IS_APPLIED_FOR_ALL_KEY", "-1");
        Object background;
        if (backgroundName == null) {
            background = null;
        } else if (Checks.areEqual(backgroundName, "-1")) {
            background = Integer.valueOf(R.drawable.aaa);
        } else if (!StringsKt.endsWith(backgroundName, ".png", false)) {
            background = Integer.valueOf(Integer.parseInt(backgroundName));
        } else {
            background = backgroundName;
        }
        ImageLoader backgroundLoader = Coil.imageLoader(this.imgBackgroundForSelect.getContext());
        ImageRequest.Builder backgroundRequest = new ImageRequest.Builder(this.imgBackgroundForSelect.getContext());
        backgroundRequest.data(background);
        backgroundRequest.target(this.imgBackgroundForSelect);
        backgroundLoader.enqueue(backgroundRequest.build());
        // Coil's enqueue is asynchronous, so this fires once the requests are queued, not
        // necessarily after the images have loaded.
        this.isOverlayVisible.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
