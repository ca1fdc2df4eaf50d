/*
 * Coroutine body, run in a CoroutineScope, that pushes the fragment's selected contacts into its
 * list adapter. invoke creates a fresh instance bound to the same fragment and binding and runs
 * invokeSuspend at once; the body never suspends. With contacts present, it submits the list, and
 * the progress bar is hidden once the adapter has applied it. With none, it hides the progress bar
 * immediately.
 */
package app.ui;

import android.view.View;
import app.ui.binding.SelectedContactsBinding;

import kotlinx.coroutines.CoroutineScope;
import com.dorrario.colorcall.themechanger.ela.SelectedContactsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.theme.WallpaperContactAdapter;
import kotlin.Unit;
import checks.Checks;

import java.util.ArrayList;

public final class ContactsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectedContactsBinding binding;
    public final SelectedContactsFragment fragment;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke goes through create, so the work always runs on a new instance that shares
        // this one's fragment and binding.
        return ((ContactsUpdateCoroutine)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in is a failure; a normal start passes Unit.
        Checks.throwOnFailure(result);
        SelectedContactsFragment fragment =this.fragment;
        SelectedContactsBinding binding =this.binding;
        // selectedContacts must be non-null; only its emptiness picks the branch.
        if (!fragment.selectedContacts.isEmpty()) {

            WallpaperContactAdapter adapter = fragment.selectedContactsAdapter;
            if (adapter == null) {
                Checks.throwUninitializedPropertyAccessException("selectedContactsAdapter");
            }

            ArrayList contacts = fragment.selectedContacts;
            // Hides the progress indicator once the new list has been applied
            Runnable onCommitted = new VisibilityRunnable(binding, 1);
            adapter.submitList(contacts, onCommitted);

        } else {
            // With an empty list nothing is submitted. Only the progress bar is hidden, and the
            // empty-state views keep their current visibility.
            binding.progressBar.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    public ContactsUpdateCoroutine(SelectedContactsFragment fragment, SelectedContactsBinding binding, Continuation completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, completion);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the completion differs between instances.
        return new ContactsUpdateCoroutine(this.fragment, this.binding, completion);
    }


}
