package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;


import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;
import app.ui.binding.SharedViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

import coil.Coil;
import coil.request.ImageRequest;
import listeners.ContactToggleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The contact picker's list: every phone contact with a radio that marks it selected. allContacts is
 * the whole list; the search box shows a filtered part of it through the differ.
 */
public final class RadioContactAdapter extends RecyclerView.Adapter<RadioContactViewHolder> {
    public final AsyncListDiffer differ = new AsyncListDiffer(this, ContactAdapterDefaults.contactDiffCallback);
    public ContactToggleListener selectionListener;
    public List<ContactsModelDB> allContacts = new ArrayList<>();

    @Override
    public RadioContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RadioContactViewHolder(this, SharedViewBinding.inflateContactRow(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RadioContactViewHolder holder, int position) {
        ContactsModelDB contact = (ContactsModelDB) differ.getCurrentList().get(position);
        SharedViewBinding binding = holder.binding;
        String initial = contact.getName().isEmpty() ? "" : contact.getName().substring(0, 1).toUpperCase(Locale.ROOT);
        TextView initialView = (TextView) binding.g;
        ImageView photo = (ImageView) binding.i;
        ((MaterialRadioButton) binding.j).setChecked(contact.isSelected());
        ((TextView) binding.f).setText(initial);
        ((TextView) binding.e).setText(contact.getName());
        ((TextView) binding.h).setText(contact.getPhoneNumber());
        // Holders are reused, so both the photo and the initial get their visibility on every bind.
        if (contact.getPhotoUri() != null) {
            initialView.setVisibility(View.INVISIBLE);
            photo.setVisibility(View.VISIBLE);
            Coil.imageLoader(photo.getContext()).enqueue(new ImageRequest.Builder(photo.getContext()).data(contact.getPhotoUri()).target(photo).build());
        } else {
            initialView.setVisibility(View.VISIBLE);
            photo.setVisibility(View.INVISIBLE);
            initialView.setText(initial);
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * Shows the contacts whose name or number contains the text, ignoring case; empty text shows all.
     */
    public final void filter(String text) {
        String query = text.trim().toLowerCase(Locale.ROOT);
        ArrayList<ContactsModelDB> matches = new ArrayList<>();
        for (ContactsModelDB contact : allContacts) {
            if (contact.getName().toLowerCase(Locale.ROOT).contains(query) || contact.getPhoneNumber().contains(query)) {
                matches.add(contact);
            }
        }
        differ.submitList(matches);
    }
}
