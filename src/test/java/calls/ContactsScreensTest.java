/*
 * Tests the contact picker (ContactsFragment) and the selected-contacts screen
 * (SelectedContactsFragment) inside a running MainActivity. setUp seeds three device contacts and
 * starts the activity. Each test then navigates to a screen, waits with await for its background
 * load to finish, taps rows and clicks buttons, and checks the outcome in the Room rows read
 * through CallsTestSupport. Some tests also check the saved theme preference, the latest toast and
 * the navigation destination. The picker's retryButton acts as its save button throughout.
 */
package calls;

import static calls.CallsTestSupport.phoneContacts;
import static calls.CallsTestSupport.selectedInDb;
import static calls.CallsTestSupport.store;
import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.await;
import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.enqueued;
import static com.dorrario.colorcall.themechanger.ela.WallpaperTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.colorcall.themechanger.ela.ContactsFragment;
import com.dorrario.colorcall.themechanger.ela.MainActivity;
import com.dorrario.colorcall.themechanger.ela.R;
import com.dorrario.colorcall.themechanger.ela.SelectedContactsFragment;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import billing.BillingManager;

/** The contact picker and the selected contacts, reached through MainActivity's navigation. */
@RunWith(RobolectricTestRunner.class)
public class ContactsScreensTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The contacts sit at positions 0, 1 and 2 (Ann, Bob, Cy), and openPicker waits for
        // exactly three rows.
        phoneContacts("Ann Lee", "+1 555 0101", "Bob Roy", "+1 555 0102", "Cy Dale", "+1 555 0103");
        // setup() takes the activity through create, start and resume, so its navigation
        // controller is ready for the tests.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns only when all three rows are loaded and the progress bar is gone, so later taps land
     * on real rows.
     */
    private ContactsFragment openPicker(Bundle args) {
        activity.getNavController().navigate(R.id.contactsFragment, args);
        ContactsFragment picker = (ContactsFragment) shown(activity);
        await(() -> picker.binding.recyclerView.getAdapter().getItemCount() == 3
                && picker.binding.progressBar.getVisibility() == View.GONE);
        return picker;
    }

    /**
     * Builds the arguments for a bundled theme: type "Offline", with the drawable's resource id as
     * selectedTheme.
     */
    private static Bundle offlineTheme() {
        Bundle args = new Bundle();
        args.putString("type", "Offline");
        args.putInt("selectedTheme", R.drawable.aaa);
        return args;
    }

    private static void tapRow(RecyclerView list, int position) {
        // A RecyclerView creates its view holders only after measure and layout, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private BillingManager prefs() {
        return CallsTestSupport.component().mySharedPreference();
    }

    @Test
    public void pickerSearchesSelectsAndSavesTheChoiceWithTheTheme() {
        ContactsFragment picker = openPicker(offlineTheme());
        // The query "BOB" is upper case but still filters down to "Bob Roy", so matching ignores
        // case.
        picker.binding.searchInput.setText("BOB");
        await(() -> picker.binding.recyclerView.getAdapter().getItemCount() == 1);
        tapRow(picker.binding.recyclerView, 0);
        // Tapping row 0 of the filtered list marks index 1 of the full list, Bob's place there, so
        // a selection made under a filter reaches the full list.
        assertTrue(picker.getContactsAdapter().allContacts.get(1).isSelected());
        assertEquals(1, picker.selectedContacts.size());

        picker.binding.retryButton.performClick();
        await(() -> selectedInDb().size() == 1);
        assertEquals("Bob Roy", selectedInDb().get(0).getName());
        // The theme is saved as the resource id turned into a string.
        assertEquals(String.valueOf(R.drawable.aaa), prefs().preferences.getString("SPECIFIC_CONTACTS_THEME_KEY", null));
        assertEquals(R.id.homeUI, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void pickerShowsEarlierChoicesAndAsksForOneWhenNoneIsSelected() {
        // A contact stored as selected must come up already ticked; tapping row 0 then unticks
        // Ann, so nothing is selected when saving.
        store(new ContactsModelDB("Ann Lee", "+1 555 0101", null, true));
        ContactsFragment picker = openPicker(offlineTheme());
        assertTrue(picker.getContactsAdapter().allContacts.get(0).isSelected());
        tapRow(picker.binding.recyclerView, 0);

        picker.binding.retryButton.performClick();
        // The toast is checked at once, but the database is read with await because its change
        // happens off the main thread.
        assertEquals(activity.getString(R.string.Please_Select_Contact), ShadowToast.getTextOfLatestToast());
        await(() -> selectedInDb().isEmpty());
        assertEquals(R.id.contactsFragment, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void pickerNeedsCallThemesOnAndBackLeaves() {
        // Turns call-screen themes off through the preference key exactly as the app spells it.
        prefs().preferences.edit().putBoolean("CALL_SCREEN_ENABLE_KRY", false).commit();
        ContactsFragment picker = openPicker(offlineTheme());
        tapRow(picker.binding.recyclerView, 2);
        picker.binding.retryButton.performClick();
        // The toast comes after background work, so it is awaited rather than read at once.
        await(() -> "Enable Call Screen Themes From Setting".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(selectedInDb().isEmpty());

        picker.binding.backButton.performClick();
        assertEquals(R.id.homeUI, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void onlineThemeIsDownloadedBeforeTheChoiceIsSaved() {
        Bundle args = new Bundle();
        // With no "type" argument and a URL string as the theme, the picker takes the online path
        // and downloads first.
        args.putString("selectedTheme", "http://127.0.0.1/themes/t1.png");
        ContactsFragment picker = openPicker(args);
        tapRow(picker.binding.recyclerView, 0);
        picker.binding.retryButton.performClick();

        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        await(() -> shadowOf(downloads).getRequestCount() == 1);
        // The picker enqueues and then registers its receiver off the main thread: wait for both.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(receiver -> receiver.getBroadcastReceiver() instanceof app.ui.DownloadReceiver));
        // enqueued gives the id of the queued request, which the completion broadcast must carry.
        long id = enqueued(shadowOf(downloads));
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals("http://127.0.0.1/themes/t1.png", shadowOf(request).getUri().toString());
        // Nothing is saved while the download is still pending.
        assertTrue(selectedInDb().isEmpty());

        // The request is marked successful before the completion broadcast, so the receiver finds
        // a finished download and saves the choice.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        await(() -> selectedInDb().size() == 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Selected_theme_applied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedContactsListsTheChosenOnesAndATapUnselects() {
        // Two of the three stored contacts are selected, so the list shows two rows.
        store(new ContactsModelDB("Ann Lee", "+1 555 0101", null, true), new ContactsModelDB("Bob Roy", "+1 555 0102", null, false),
                new ContactsModelDB("Cy Dale", "+1 555 0103", null, true));
        activity.getNavController().navigate(R.id.selectedContactsList);
        SelectedContactsFragment screen = (SelectedContactsFragment) shown(activity);
        await(() -> screen.binding.contactsRv.getAdapter().getItemCount() == 2 && screen.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.binding.emptyStateText.getVisibility());

        // Row 0 is Ann; tapping it unselects her, leaving Cy as the only selected contact.
        tapRow(screen.binding.contactsRv, 0);
        await(() -> screen.binding.contactsRv.getAdapter().getItemCount() == 1);
        assertEquals("Cy Dale", selectedInDb().get(0).getName());
        assertEquals(1, selectedInDb().size());
    }

    @Test
    public void selectedContactsShowsTheEmptyState() {
        // With no stored contacts, the screen must show its empty state once loading ends.
        activity.getNavController().navigate(R.id.selectedContactsList);
        SelectedContactsFragment screen = (SelectedContactsFragment) shown(activity);
        await(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.binding.emptyStateText.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.emptyStateIcon.getVisibility());

        screen.binding.addButton.performClick();
        assertEquals(R.id.homeUI, activity.getNavController().getCurrentDestination().getId());
    }
}
