package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorrario.colorcall.themechanger.ela.ContactsFragment;

/**
 * The app's text watchers; kind picks the behaviour. Kind 1: the contact picker's search box,
 * filtering the list by the typed text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        ((ContactsFragment) target).getContactsAdapter().filter(text.toString());
    }
}
