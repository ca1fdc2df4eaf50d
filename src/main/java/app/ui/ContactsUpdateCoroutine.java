package app.ui;

import app.ui.binding.SelectedContactsBinding;

import async.TaskScope;
import com.dorrario.colorcall.themechanger.ela.SelectedContactsFragment;
import continuation.ResumeHandle;
import coroutine.SuspendBlock;
import functions.AdShownListener;
import recycler.DiffAdapter;
import results.UnitValue;
import util.Checks;

import java.util.ArrayList;

/**
 * Suspend block that pushes the fragment's selected contacts into its adapter and hides the
 * progress bar when done.
 */
public final class ContactsUpdateCoroutine extends SuspendBlock implements AdShownListener {
    public final SelectedContactsBinding binding;
    public final SelectedContactsFragment fragment;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs a fresh instance built by create.
        return ((ContactsUpdateCoroutine)this.create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any view is touched.
        Checks.throwOnFailure(result);
        SelectedContactsFragment fragment =this.fragment;
        SelectedContactsBinding binding =this.binding;
        // With nothing selected, the adapter keeps its previous list and the progress bar is
        // hidden at once.
        if (!fragment.selectedContacts.isEmpty()) {

            DiffAdapter adapter = fragment.selectedContactsAdapter;
            if (adapter == null) {
                // An unset adapter throws here, before any list is submitted.
                Checks.throwUninitializedPropertyAccessException("selectedContactsAdapter");
            }

            ArrayList contacts = fragment.selectedContacts;
            // Hides the progress indicator once the new list has been applied
            Runnable onCommitted = new VisibilityRunnable(binding, 1);
            adapter.differ.submitList(contacts, onCommitted);

        } else {
            binding.progressBar.setVisibility(8);
        }

        return UnitValue.INSTANCE;
    }

    public ContactsUpdateCoroutine(SelectedContactsFragment fragment, SelectedContactsBinding binding, ResumeHandle completion) {
        super(completion);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        // value is ignored. Only fragment, binding and the new completion carry over.
        return new ContactsUpdateCoroutine(this.fragment, this.binding, completion);
    }


}
