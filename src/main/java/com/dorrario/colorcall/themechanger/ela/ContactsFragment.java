/*
 * Shows a searchable contact list with single selection for applying a theme. onViewCreated reads
 * the contact type and chosen theme from the arguments and builds a fresh RadioContactAdapter. It
 * then wires the search box, the selection callback and the retry and back buttons, and attaches
 * the adapter to a vertical RecyclerView. Last, it launches LoadContactsCoroutine on the
 * fragment's coroutine scope to fill the list. Neither method here inflates the layout, so binding
 * must be assigned before onCreateView runs.
 */
package com.dorrario.colorcall.themechanger.ela;

import app.contacts.RadioContactAdapter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.SearchTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import callbacks.ScreenValueCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchBinding;

import repository.ContactsDBRepository;

import java.util.ArrayList;

import async.KotlinHelpers;

import checks.Checks;
import config.AdConfig;

import app.ui.BaseContactsFragment;
import app.ui.ContactsClickListener;
import app.ui.LoadContactsCoroutine;

public final class ContactsFragment extends BaseContactsFragment {

    public SearchBinding binding;
    public String contactType;
    public int selectedTheme;
    public ContactsDBRepository contactsDBRepository;
    public RadioContactAdapter contactsAdapter;
    /**
     * Created empty with the fragment and final, so it survives each new adapter built in
     * onViewCreated.
     */
    public final ArrayList selectedContacts = new ArrayList();
    /**
     * The picture address of an online theme; ApplyWallpaper passes it under "selectedTheme" as text.
     */
    public String themeUrl;

    public ContactsFragment() {
        // -1 marks that no theme index was passed; it is also the default used when the arguments
        // lack "selectedTheme".
        this.selectedTheme = -1;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null, so a missing
     * repository fails at the point of access rather than later.
     */
    public final ContactsDBRepository getContactsDBRepository() {
        ContactsDBRepository repository = this.contactsDBRepository;
        if (repository != null) {
            return repository;
        } else {
            Checks.throwUninitializedPropertyAccessException("contactsDBRepository");
            throw null;
        }
    }

    /**
     * contactsAdapter is assigned in onViewCreated, so this getter succeeds from then on and
     * throws if called earlier.
     */
    public final RadioContactAdapter getContactsAdapter() {
        RadioContactAdapter adapter = this.contactsAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Checks.throwUninitializedPropertyAccessException("contactsAdapter");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // When getArguments() is null, contactType stays null and selectedTheme stays -1.
        BaseBundle arg = getArguments();
        if (arg != null) {
            // A missing "type" yields the empty string rather than null, so contactType is
            // non-null whenever arguments exist.
            String type = arg.getString("type", "");
            Checks.checkNotNullExpressionValue("it.getString(\"type\", \"\")", type);
            this.contactType = type;
            this.selectedTheme = arg.getInt("selectedTheme", -1);
            // The same key is read twice. For a given bundle, only the call matching the stored
            // value's type returns it: an int gives selectedTheme and leaves themeUrl null, while
            // a String gives themeUrl and leaves selectedTheme at -1.
            this.themeUrl = arg.getString("selectedTheme");
        }

        // A new adapter is created on every onViewCreated call, so the callback and the RecyclerView below
        // must be wired after this line to reach that new instance.
        contactsAdapter = new RadioContactAdapter();
        SearchBinding localBinding = binding;
        if (localBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout adFrame = localBinding.emptyStateLayout;
        boolean adEnabled = AdConfig.contactsAdEnabled;
        Checks.checkNotNullExpressionValue("adFrame", adFrame);
        // The empty-state layout doubles as the ad container, tagged "Contacts", with
        // AdConfig.contactsAdEnabled passed along.
        requestAd( adEnabled, adFrame, "Contacts");
        TextView searchContacts = localBinding.searchInput;
        Checks.checkNotNullExpressionValue("searchContacts", searchContacts);
        searchContacts.addTextChangedListener(new SearchTextWatcher(1, this));
        this.getContactsAdapter().selectionListener= new ScreenValueCallback(4, this);
        localBinding.retryButton.setOnClickListener(new ContactsClickListener(this,0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        RecyclerView contactsRecycler =localBinding.recyclerView;
        contactsRecycler.setLayoutManager(layoutManager);
        contactsRecycler.setAdapter(this.getContactsAdapter());
        localBinding.backButton.setOnClickListener(new ContactsClickListener(this,1));
        SearchBinding currentBinding = binding;
        if (currentBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Binding is checked again before launching. The coroutine receives this fragment and the
        // binding to fill the list, and null and 3 go to KotlinHelpers.launch unchanged.
        KotlinHelpers.launch(this.getCoroutineScope(), null, new LoadContactsCoroutine(this, currentBinding, null), 3);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        // onCreateView does not inflate anything; binding must be assigned before onCreateView runs, otherwise this
        // throws.
        SearchBinding localBinding = binding;
        if(localBinding!=null)
        {
            ConstraintLayout localLayout = localBinding.root;
            Checks.checkNotNullExpressionValue("binding.root", localLayout);
            return localLayout;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
