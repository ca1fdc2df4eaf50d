/*
 * Fills one contact row as a coroutine body with no suspension point: it sets the name, resolves a
 * theme image from stored preferences and loads it, loads the contact photo or a placeholder, then
 * calls onLoaded with true. create copies the captured views and data into a fresh instance for
 * the given continuation, and invoke runs create and then invokeSuspend straight away. Image loads
 * are only enqueued with Coil, so onLoaded runs before either image is shown.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coil.Coil;
import checks.Checks;
import coil.ImageLoader;
import billing.BillingManager;
import coil.request.ImageRequest;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class ContactRowUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView nameView;
    public final ContactsModelDB contact;
    public final BillingManager prefs;
    public final ImageView avatarView;
    /**
     * Called once per run with Boolean.TRUE, after both image requests are queued.
     */
    public final Function1 onLoaded;
    public final ImageView themeView;

    public ContactRowUpdater(TextView nameView, ContactsModelDB contact, BillingManager prefs, ImageView avatarView, Function1 onLoaded, ImageView themeView, Continuation continuation) {
        super(2, continuation);
        this.nameView = nameView;
        this.contact = contact;
        this.prefs = prefs;
        this.avatarView = avatarView;
        this.onLoaded = onLoaded;
        this.themeView = themeView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactRowUpdater(this.nameView, this.contact, this.prefs, this.avatarView, this.onLoaded, this.themeView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to completion and runs its body at once; the result is always
        // Unit.
        ContactRowUpdater updater = (ContactRowUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        ContactsModelDB contactsModelDB = ContactRowUpdater.this.contact;
        String name = contactsModelDB.getName();
        TextView textView = ContactRowUpdater.this.nameView;
        textView.setText(name);
        BillingManager billingManager = ContactRowUpdater.this.prefs;
        // A missing key yields the sentinel -1, meaning no theme is chosen at this level.
        String specificTheme = billingManager.preferences.getString("SPECIFIC_CONTACTS_THEME_KEY", "-1");

        // A contact-specific theme wins; otherwise the theme applied for all, else the default drawable
        Object theme = specificTheme;
        if (theme != null) {
            // Example: specific -1 and for-all 12 load drawable resource 12; for-all -1 as well
            // loads R.drawable.aaa; a value like bg.png goes to Coil as a String. The .png match
            // is case-sensitive, so bg.PNG reaches parseInt and throws NumberFormatException out
            // of invokeSuspend.
            if (Checks.areEqual(theme, "-1")) {
                String themeForAll = billingManager.preferences.getString("IS_APPLIED_FOR_ALL_KEY", "-1");
                theme = themeForAll;
                if (theme != null) {
                    if (Checks.areEqual(theme, "-1")) {
                        theme = new Integer(R.drawable.aaa);
                    } else if (!StringsKt.endsWith(themeForAll, ".png", false)) {
                        theme = Integer.valueOf(Integer.parseInt(themeForAll));
                    }
                } else {
                    // A stored null for the for-all key leaves theme null, and that null is still
                    // sent to Coil as the request data.
                    theme = null;
                }
            } else if (!StringsKt.endsWith(specificTheme, ".png", false)) {
                theme = Integer.valueOf(Integer.parseInt(specificTheme));
            }
            ImageView themeImage = ContactRowUpdater.this.themeView;
            ImageLoader imageLoader = Coil.imageLoader(themeImage.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(themeImage.getContext());
            requestBuilder.data(theme);
            requestBuilder.target(themeImage);
            imageLoader.enqueue(requestBuilder.build());
        }
        String photoUri = contactsModelDB.getPhotoUri();
        // A null URI and an empty URI both count as no photo and get the placeholder drawable.
        int noPhoto = photoUri == null || photoUri.length() == 0 ?
                1
                : 0;
        ImageView avatarView = ContactRowUpdater.this.avatarView;
        if (noPhoto != 0) {
            Integer placeholder = new Integer(R.drawable.caller_place_holder);
            ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarView.getContext());
            requestBuilder.data(placeholder);
            requestBuilder.target(avatarView);
            imageLoader.enqueue(requestBuilder.build());
        } else {
            String photoUri2 = contactsModelDB.getPhotoUri();
            ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarView.getContext());
            requestBuilder.data(photoUri2);
            requestBuilder.target(avatarView);
            imageLoader.enqueue(requestBuilder.build());
        }
        Boolean loaded = Boolean.TRUE;
        ContactRowUpdater.this.onLoaded.invoke(loaded);
        return Unit.INSTANCE;
    }

}
