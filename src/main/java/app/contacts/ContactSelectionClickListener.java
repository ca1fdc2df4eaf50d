/*
 * Toggles the selected flag of the contact in a row with a MaterialRadioButton when it is tapped,
 * updating the button, the model and an optional listener in one step. RadioContactViewHolder
 * installs two instances, kind 0 on the radio button and kind 1 on the row root, and both kinds
 * run identical code.
 */
package app.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;
import com.google.android.material.radiobutton.MaterialRadioButton;

import listeners.ContactToggleListener;
import checks.Checks;

public final class ContactSelectionClickListener implements View.OnClickListener {

    public final int kind;
    public final RadioContactAdapter adapter;
    public final RadioContactViewHolder holder;

    public ContactSelectionClickListener(RadioContactViewHolder radioContactViewHolder, RadioContactAdapter radioContactAdapter, int kind) {
        this.kind = kind;
        this.holder = radioContactViewHolder;
        this.adapter = radioContactAdapter;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.kind;
        RadioContactAdapter contactAdapter = this.adapter;
        RadioContactViewHolder viewHolder = this.holder;
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter("this$0", viewHolder);
                Checks.checkNotNullParameter("this$1", contactAdapter);
                int position = viewHolder.getBindingAdapterPosition();
                // A holder with no position is skipped before the list is indexed.
                if (position != RecyclerView.NO_POSITION) {
                    // The item is read from the differ's current list at click time and changed in
                    // place; no new list is submitted here.
                    ContactsModelDB contactsModelDB = (ContactsModelDB) contactAdapter.differ.getCurrentList().get(position);
                    ((MaterialRadioButton) viewHolder.binding.j).setChecked(!contactsModelDB.isSelected());
                    // The button was set from the old flag just before this flip, so both end
                    // equal: a contact with isSelected false becomes checked and then selected,
                    // and the listener receives it already selected.
                    contactsModelDB.setSelected(!contactsModelDB.isSelected());
                    // selectionListener is optional; when it is null the toggle still happens and
                    // only the notification is skipped.
                    ContactToggleListener listener = contactAdapter.selectionListener;
                    if (listener != null) {
                        listener.onToggle(contactsModelDB);
                        return;
                    }
                    return;
                }
                return;
            // Same steps as kind 0, repeated for the click on the row root.
            default:
                Checks.checkNotNullParameter("this$0", viewHolder);
                Checks.checkNotNullParameter("this$1", contactAdapter);
                int clickedPosition = viewHolder.getBindingAdapterPosition();
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    ContactsModelDB clickedContact = (ContactsModelDB) contactAdapter.differ.getCurrentList().get(clickedPosition);
                    ((MaterialRadioButton) viewHolder.binding.j).setChecked(!clickedContact.isSelected());
                    clickedContact.setSelected(!clickedContact.isSelected());
                    ContactToggleListener clickListener = contactAdapter.selectionListener;
                    if (clickListener != null) {
                        clickListener.onToggle(clickedContact);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
