/*
 * Wraps a contact row binding whose root is a ConstraintLayout and, on construction, attaches
 * selection click listeners to both the radio button and the row root.
 */
package app.contacts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SharedViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioContactViewHolder extends RecyclerView.ViewHolder {
    public final RadioContactAdapter adapter;
    public final SharedViewBinding binding;

    public RadioContactViewHolder(RadioContactAdapter contactAdapter, SharedViewBinding viewBinding) {
        super((ConstraintLayout) viewBinding.root);
        this.adapter = contactAdapter;
        this.binding = viewBinding;
        View constraintLayout = (ConstraintLayout) viewBinding.root;
        ((MaterialRadioButton) viewBinding.j).setOnClickListener(new ContactSelectionClickListener(this, contactAdapter, 0));
        // A tap anywhere on the row therefore toggles the contact the same way a tap on the radio
        // button does.
        constraintLayout.setOnClickListener(new ContactSelectionClickListener(this, contactAdapter, 1));
    }
}
