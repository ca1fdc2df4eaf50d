package app.contacts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ContactRowBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioContactViewHolder extends RecyclerView.ViewHolder {
    public final RadioContactAdapter adapter;
    public final ContactRowBinding binding;

    public RadioContactViewHolder(RadioContactAdapter contactAdapter, ContactRowBinding viewBinding) {
        super((ConstraintLayout) viewBinding.a);
        this.adapter = contactAdapter;
        this.binding = viewBinding;
        View constraintLayout = (ConstraintLayout) viewBinding.a;
        ((MaterialRadioButton) viewBinding.j).setOnClickListener(new ContactSelectionClickListener(this, contactAdapter, 0));
        constraintLayout.setOnClickListener(new ContactSelectionClickListener(this, contactAdapter, 1));
    }
}
