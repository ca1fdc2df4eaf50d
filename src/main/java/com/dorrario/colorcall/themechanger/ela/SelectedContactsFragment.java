/*
 * Lists the contacts chosen for a theme in a vertical RecyclerView, with an ad slot and an add
 * button. onCreateView inflates nothing: it returns the root of a binding that must already be
 * assigned, and it throws through Checks otherwise. onViewCreated requests the ad, wires the
 * button, builds a WallpaperContactAdapter around a ContactSelectionLambda and attaches it with a
 * layout manager. Last, it launches SelectedContactsLoader on the fragment's coroutine scope.
 */
package com.dorrario.colorcall.themechanger.ela;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectedContactsBinding;

import repository.ContactsDBRepository;

import java.util.ArrayList;

import async.KotlinHelpers;

import app.ui.ClickListener;
import app.ui.ContactSelectionLambda;
import app.ui.SelectedContactsFragmentBase;
import app.ui.SelectedContactsLoader;

import app.theme.WallpaperContactAdapter;

import config.AdConfig;

import checks.Checks;

public final class SelectedContactsFragment extends SelectedContactsFragmentBase {
    public SelectedContactsBinding binding;
    public ContactsDBRepository contactsDBRepository;
    public WallpaperContactAdapter selectedContactsAdapter;
    /**
     * Starts empty for each new fragment instance; no code in this class adds to it.
     */
    public ArrayList selectedContacts = new ArrayList<>();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        SelectedContactsBinding selectedContactsBinding = binding;
        if (selectedContactsBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The AdConfig flag is read when the view is created and passed along with the ad
        // container and the label "Selected_Cont".
        boolean isAdEnabled = AdConfig.showSelectedContactsAd;
        LinearLayout adFrame = selectedContactsBinding.adFrame;
        Checks.checkNotNullExpressionValue("adFrame", adFrame);
        requestAd(isAdEnabled, adFrame, "Selected_Cont");
        ClickListener clickHandler = new ClickListener(2, this);
        selectedContactsBinding.addButton.setOnClickListener(clickHandler);
        // The selection handler gets this fragment and this binding, so it works on the same views
        // wired here.
        ContactSelectionLambda selectionHandler = new ContactSelectionLambda(this, 0, selectedContactsBinding);
        this.selectedContactsAdapter = new WallpaperContactAdapter(selectionHandler);
        SelectedContactsBinding selectedContactsBinding2 = binding;
        if (selectedContactsBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Vertical and not reversed, so contacts appear top to bottom in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        RecyclerView contactsRv = selectedContactsBinding2.contactsRv;
        contactsRv.setLayoutManager(layoutManager);
        WallpaperContactAdapter wallpaperContactAdapter = selectedContactsAdapter;
        if (wallpaperContactAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("selectedContactsAdapter");
            throw null;
        }
        contactsRv.setAdapter(wallpaperContactAdapter);
        // Launched only after the adapter has been created and attached to contactsRv.
        KotlinHelpers.launch(getCoroutineScope(), null, new SelectedContactsLoader(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        SelectedContactsBinding selectedContactsBinding = binding;
        if (selectedContactsBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = selectedContactsBinding.root;
        Checks.checkNotNullExpressionValue("binding.root", root);
        return root;
    }
}
