/*
 * Handles clicks on the contacts screen's confirm and back buttons. Both paths create the shared
 * FirebaseAnalytics instance in AnalyticsHolder from AppClass.appContext on first use and log one
 * event, and any exception from that logging is swallowed. Confirming works only when the shared
 * preference is enabled. It scans the adapter's current list, then either launches
 * ContactsSelectedTask and leaves the screen, or launches NoContactSelectedTask and stays with a
 * prompt. Going back navigates up before logging.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.ContactsFragment;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import async.KotlinHelpers;
import checks.Checks;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import analytics.AnalyticsHolder;

/**
 * Listener for the contacts screen. kind 0 confirms the chosen contacts, and any other
 * value goes back.
 */
public final class ContactsClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactsFragment fragment;

    public ContactsClickListener(ContactsFragment contactsFragment, int kind) {
        this.kind = kind;
        this.fragment = contactsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Set to 1 once any selected contact is seen. It stays 0 for an empty list, which
        // therefore takes the no-selection path.
        int hasSelection = 0;
        int kind = this.kind;
        ContactsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Checks.checkNotNullParameter("this$0", fragment);
                    // Analytics failures must not block the click.
                    try {
                        // If appContext is still null, no instance is made and the holder stays
                        // null. The check below then throws, the catch absorbs it, and the event
                        // is dropped while the click goes on.
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String event = StringsKt.trim("contact_set_click").toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    } catch (Exception e) {}
                    // With the setting off, nothing is scanned and the user is only told to enable
                    // it.
                    if (fragment.getSharedPreference().isEnabled()) {
                        // The loop keeps going after a selected contact is found, and each
                        // unselected contact calls setSelectedContact with "-1" again. For a list
                        // of three with one selected, that call happens twice.
                        for (ContactsModelDB contact : (List<ContactsModelDB>) fragment.getContactsAdapter().differ.getCurrentList()) {
                            if (contact.isSelected()) {
                                hasSelection = 1;
                                continue;
                            }
                            fragment.getSharedPreference().setSelectedContact("-1");
                        }
                        if (hasSelection != 0) {
                            // The task is launched while the fragment is still the current screen,
                            // and only then does navigateUp leave it.
                            KotlinHelpers.launch(fragment.getCoroutineScope(), null, new ContactsSelectedTask(fragment, null), 3);
                            NavHostFragment.findNavController(fragment).navigateUp();
                        } else {
                            // With no selected contact the screen stays open: the task is launched
                            // and the Please_Select_Contact message is shown.
                            KotlinHelpers.launch(fragment.getCoroutineScope(), null, new NoContactSelectedTask(fragment, null), 3);
                            FragmentActivity activity = fragment.requireActivity();
                            String message = fragment.getString(R.string.Please_Select_Contact);
                            Checks.checkNotNullExpressionValue("getString(R.string.Please_Select_Contact)", message);
                            CallScreenUtils.showMessage(activity, message);
                        }
                    } else {
                        CallScreenUtils.showMessage(fragment.requireActivity(), "Enable Call Screen Themes From Setting");
                    }
                    return;
                }
            default:
                {
                    Checks.checkNotNullParameter("this$0", fragment);
                    // Navigation comes first, so the user leaves the screen whatever the logging
                    // below does.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    try {
                        if (AnalyticsHolder.firebaseAnalytics == null) {
                            Context context = AppClass.appContext;
                            if (context != null) {
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                                Checks.checkNotNullExpressionValue("getInstance(it)", instance);
                                AnalyticsHolder.firebaseAnalytics = instance;
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        if (analytics == null) {
                            Checks.throwUninitializedPropertyAccessException("firebaseAnalytics");
                            throw null;
                        }
                        String event = StringsKt.trim("MyCollection_Contacts_Set_Back").toString();
                        Bundle bundle = new Bundle();
                        analytics.eventSink.logEvent(null, event, bundle, false);
                    } catch (Exception e) {}
                    return;
                }
        }
    }
}
