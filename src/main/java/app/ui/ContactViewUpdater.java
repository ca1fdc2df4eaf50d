package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import callbacks.BinaryCallback;
import callbacks.UnaryCallback;
import com.dorrario.colorcall.themechanger.ela.R;
import continuations.ResumeHandle;
import core.UnitValue;
import core.ValuePair;
import coroutines.SuspendTask;
import imaging.ImageLoaders;
import intrinsics.Checks;
import loader.ImageFetcher;
import request.ImageRequestBuilder;
import scopes.TaskScope;

/**
 * Coroutine body that fills a caller's name and avatar. In state, first is the display name and
 * second is the photo source. It has no suspension point, so it finishes in one pass.
 */
public final class ContactViewUpdater extends SuspendTask implements BinaryCallback {
    public final TextView nameView;
    public final ValuePair state;
    public final ImageView avatarView;
    public final UnaryCallback onLoaded;

    public ContactViewUpdater(TextView nameView, ValuePair state, ImageView avatarView, UnaryCallback onLoaded, ResumeHandle continuation) {
        super(continuation);
        this.nameView = nameView;
        this.state = state;
        this.avatarView = avatarView;
        this.onLoaded = onLoaded;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new ContactViewUpdater(this.nameView, this.state, this.avatarView, this.onLoaded, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the given continuation and runs it straight
        // away, returning Unit.
        ContactViewUpdater updater = (ContactViewUpdater) create((TaskScope) p1, (ResumeHandle) p2);
        UnitValue unit = UnitValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        ValuePair contactState = ContactViewUpdater.this.state;
        CharSequence displayName = (CharSequence) contactState.first;
        ContactViewUpdater.this.nameView.setText(displayName);
        Object photo = contactState.second;
        CharSequence charSequence = (CharSequence) photo;
        // A null or empty photo loads the caller_place_holder drawable. Anything else goes to the
        // image loader unchanged. The photo is cast to CharSequence first, so a non-text value
        // throws ClassCastException.
        int v = charSequence == null || charSequence.length() == 0 ?
                1
                : 0;
        ImageView avatarView = ContactViewUpdater.this.avatarView;
        if (v != 0) {
            Integer placeholder = new Integer(R.drawable.caller_place_holder);
            ImageFetcher imageLoader = ImageLoaders.get(avatarView.getContext());
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(avatarView.getContext());
            requestBuilder.data = placeholder;
            requestBuilder.target(avatarView);
            imageLoader.enqueue(requestBuilder.build());
        } else {
            ImageFetcher imageLoader = ImageLoaders.get(avatarView.getContext());
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(avatarView.getContext());
            requestBuilder.data = photo;
            requestBuilder.target(avatarView);
            imageLoader.enqueue(requestBuilder.build());
        }
        Boolean u = Boolean.TRUE;
        // onLoaded receives true once the requests are enqueued, not when the images have been
        // drawn.
        ContactViewUpdater.this.onLoaded.invoke(u);
        return UnitValue.INSTANCE;
    }

}
