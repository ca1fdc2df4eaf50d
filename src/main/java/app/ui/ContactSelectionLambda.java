/*
 * Bundles two unrelated two-argument callbacks into one class. The kind field picks which one
 * runs, and target and extra are cast to whatever that branch needs. With kind 0 it takes a
 * contact item and its position and, unless the position is -1, launches a coroutine on the
 * SelectedContactsFragment's scope that updates the selection using the SelectedContactsBinding in
 * extra. With any other kind it takes an ad and an optional NativeAdSession. Only while the
 * NativeAdBaseActivity in target is still usable does it detach the ad controller's callback, keep
 * the ad as pendingAd and log a show, labelled with extra. Both branches return Unit.
 */
package app.ui;

import ads.nativead.NativeAdBaseActivity;
import ads.nativead.NativeAdSession;
import async.KotlinHelpers;
import app.ui.binding.SelectedContactsBinding;
import checks.Checks;
import com.dorrario.colorcall.themechanger.ela.SelectedContactsFragment;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactSelectionLambda extends Lambda implements Function2 {
    /**
     * Kind 0 selects the contact branch and every other value selects the ad branch, so target and
     * extra must match that branch or the casts in invoke throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ContactSelectionLambda(Object target, int kind, Object extra) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ContactsModelDB item = (ContactsModelDB) obj;
                    int position = ((Number) obj2).intValue();
                    Checks.checkNotNullParameter("item", item);
                    // A position of -1 means no valid row, so the item is ignored and no coroutine
                    // starts.
                    if (position != -1) {
                        SelectedContactsFragment selectedContactsFragment = (SelectedContactsFragment) target;
                        KotlinHelpers.launch(selectedContactsFragment.getCoroutineScope(), null, new UpdateContactSelectionCoroutine(selectedContactsFragment, item, position, (SelectedContactsBinding) extra, null), 3);
                    }
                    return result;
                }
            default:
                {
                    Object ad = obj;
                    NativeAdSession session = (NativeAdSession) obj2;
                    Checks.checkNotNullParameter("ad", ad);
                    NativeAdBaseActivity activity = (NativeAdBaseActivity) target;
                    if (!activity.getActivity().isFinishing() && !activity.getActivity().isDestroyed() && !activity.getActivity().isChangingConfigurations()) {
                        activity.getNativeAdController().setCallback(null);
                        activity.pendingAd = ad;
                        if (session != null) {
                            session.logNativeShow((String) extra);
                        }
                    }
                    return result;
                }
        }
    }
}
