/*
 * A coroutine body that puts a loaded contacts list on the fragment's screen. invoke builds a
 * fresh copy bound to the given completion, runs its invokeSuspend at once and returns Unit. A
 * non-empty list goes to the adapter's differ, with a ScreenTask built from the search binding
 * passed as the commit callback. An empty list instead hides the progress bar and shows the empty
 * image and text.
 */
package app.ui;

import android.view.View;
import com.dorrario.colorcall.themechanger.ela.ContactsFragment;

import app.ui.binding.SearchBinding;
import checks.Checks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.contacts.RadioContactAdapter;

import java.util.List;

public final class ContactsListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List contacts;
    public final ContactsFragment fragment;
    public final SearchBinding binding;

    public ContactsListUpdater(List contacts, ContactsFragment fragment, SearchBinding binding, Continuation continuation) {
        super(2, continuation);
        this.contacts = contacts;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ContactsListUpdater updater = (ContactsListUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        updater.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any view is touched.
        Checks.throwOnFailure(obj);
        List list = this.contacts;
        boolean hasContacts = !list.isEmpty();
        SearchBinding searchBinding = this.binding;
        if (hasContacts) {
            RadioContactAdapter adapter = this.fragment.getContactsAdapter();
            callbacks.ScreenTask callback = new callbacks.ScreenTask(10, searchBinding);
            adapter.differ.submitList(list, callback);
        } else {
            searchBinding.progressBar.setVisibility(View.GONE);
            searchBinding.emptyImage.setVisibility(View.VISIBLE);
            searchBinding.emptyText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured list, fragment and binding so each run gets its own continuation.
        return new ContactsListUpdater(this.contacts, this.fragment, this.binding, continuation);
    }
}
