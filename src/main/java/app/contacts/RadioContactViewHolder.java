package app.contacts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.dq;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioContactViewHolder extends RecyclerView.ViewHolder {
    public final RadioContactAdapter adapter;
    public final dq binding;

    public RadioContactViewHolder(RadioContactAdapter contactAdapter, dq viewBinding) {
        super((ConstraintLayout) viewBinding.a);
        this.adapter = contactAdapter;
        this.binding = viewBinding;
        View constraintLayout = (ConstraintLayout) viewBinding.a;
        ((MaterialRadioButton) viewBinding.j).setOnClickListener(new ContactSelectionClickListener(this, contactAdapter, 0));
        constraintLayout.setOnClickListener(new ContactSelectionClickListener(this, contactAdapter, 1));
    }
}
