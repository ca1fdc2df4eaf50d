/*
 * Sets the name text from the pair, then enqueues one Coil request into avatarView, either the
 * placeholder drawable or the photo source itself, and calls onLoaded with true right after,
 * before the image arrives. invoke builds a copy through create and runs its body at once.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.dorrario.colorcall.themechanger.ela.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coil.Coil;
import checks.Checks;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that fills a caller's name and avatar. In contactInfo, first is the display name and
 * second is the photo source. It has no suspension point, so it finishes in one pass.
 */
public final class ContactViewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView nameView;
    /**
     * Both halves are cast to CharSequence when read, so a pair holding other types fails with
     * ClassCastException.
     */
    public final Pair contactInfo;
    public final ImageView avatarView;
    public final Function1 onLoaded;

    public ContactViewUpdater(TextView nameView, Pair contactInfo, ImageView avatarView, Function1 onLoaded, Continuation continuation) {
        super(2, continuation);
        this.nameView = nameView;
        this.contactInfo = contactInfo;
        this.avatarView = avatarView;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the new continuation, sharing the same views, pair
        // and callback.
        return new ContactViewUpdater(this.nameView, this.contactInfo, this.avatarView, this.onLoaded, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ContactViewUpdater updater = (ContactViewUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        Pair contactInfo = ContactViewUpdater.this.contactInfo;
        // A null first clears the text view rather than failing.
        CharSequence displayName = (CharSequence) contactInfo.getFirst();
        ContactViewUpdater.this.nameView.setText(displayName);
        Object photo = contactInfo.getSecond();
        CharSequence charSequence = (CharSequence) photo;
        // Example: a second of null or an empty string gives noPhoto 1 and loads
        // R.drawable.caller_place_holder; any other text is loaded as given.
        int noPhoto = charSequence == null || charSequence.length() == 0 ?
                1
                : 0;
        ImageView avatarView = ContactViewUpdater.this.avatarView;
        if (noPhoto != 0) {
            Integer placeholder = new Integer(R.drawable.caller_place_holder);
            ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarView.getContext());
            requestBuilder.data(placeholder);
            requestBuilder.target(avatarView);
            imageLoader.enqueue(requestBuilder.build());
        } else {
            ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarView.getContext());
            // The original object is passed on unconverted, and Coil maps the text to a source
            // itself.
            requestBuilder.data(photo);
            requestBuilder.target(avatarView);
            imageLoader.enqueue(requestBuilder.build());
        }
        Boolean loaded = Boolean.TRUE;
        ContactViewUpdater.this.onLoaded.invoke(loaded);
        return Unit.INSTANCE;
    }

}
