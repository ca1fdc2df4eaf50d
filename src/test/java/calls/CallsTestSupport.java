/*
 * Gives Robolectric tests a fake device contacts list and access to the app's contacts database.
 * phoneContacts fills the shared static CONTACTS list and registers FakeContactsProvider under the
 * contacts authority, so the app's contact queries read that list. Database work goes through db,
 * which runs each call on one background thread where Room permits it. store and selectedInDb are
 * built on db and reach the DAO through the app's component.
 */
package calls;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import app.provider.ValueSupplier;
import app.ui.AppComponent;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;

import data.ContactsDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import repository.ContactsDBRepository;

/** The phone's contacts as a content provider, and the app's contacts database. */
public final class CallsTestSupport {
    private CallsTestSupport() {
    }

    /** The device's contacts: name, number, photo (may be null) triples. */
    public static final List<String[]> CONTACTS = new ArrayList<>();

    /** Serves phone rows (data/phones) and number lookups (phone_lookup) from CONTACTS. */
    public static final class FakeContactsProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are exactly the caller's projection, so any column set or order
            // the app asks for is answered.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A phone_lookup URI carries the number as its last path segment and filters the rows;
            // any other path returns every contact.
            boolean lookup = uri.getPath().startsWith("/phone_lookup/");
            for (String[] contact : CONTACTS) {
                // PhoneNumberUtils.compare matches numbers loosely, so formatting such as spaces
                // need not match the stored number.
                if (lookup && !PhoneNumberUtils.compare(contact[1], uri.getLastPathSegment())) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // display_name gets the name, photo_uri the photo, and every other column the
                    // number; for example, projection {"_id", "display_name"} on Ann's triple
                    // gives {"+1 555 0101", "Ann Lee"}.
                    row[i] = projection[i].equals("display_name") ? contact[0] : projection[i].equals("photo_uri") ? contact[2] : contact[1];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider is read-only: inserts return null and deletes and updates report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Arguments alternate name and number, so six strings make three contacts, each with a null
     * photo; an odd count throws on the missing last number.
     */
    public static void phoneContacts(String... nameNumberPairs) {
        CONTACTS.clear();
        for (int i = 0; i < nameNumberPairs.length; i += 2) {
            CONTACTS.add(new String[]{nameNumberPairs[i], nameNumberPairs[i + 1], null});
        }
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
    }

    public static AppComponent component() {
        return (AppComponent) ((ValueSupplier) RuntimeEnvironment.getApplication()).get();
    }

    /**
     * One thread runs the calls one at a time, in the order they are submitted.
     */
    private static final java.util.concurrent.ExecutorService DB_THREAD = Executors.newSingleThreadExecutor();

    /** Runs a database call off the main thread, where Room allows it. */
    public static <T> T db(Callable<T> call) {
        try {
            // get blocks until the call ends, and any failure becomes an AssertionError that fails
            // the test.
            return DB_THREAD.submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static ContactsDao dao() {
        return ((ContactsDBRepository) component().contactsRepositoryProvider.get()).dao;
    }

    public static void store(ContactsModelDB... contacts) {
        db(() -> {
            dao().insertAll(java.util.Arrays.asList(contacts));
            return null;
        });
    }

    public static List<ContactsModelDB> selectedInDb() {
        // Returns the rows stored with selection value 1, which the tests treat as the chosen
        // contacts.
        return db(() -> dao().getContactsBySelection(1));
    }
}
