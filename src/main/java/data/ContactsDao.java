/*
 * Reads and writes contacts in allContactsTable through Room. insertAll upserts a list inside one
 * transaction using the prepared insertion adapter. getContactsBySelection runs a bound query and
 * turns each row back into a ContactsModelDB. Both first assert that no suspending transaction is
 * open on this thread.
 */
package data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsModelDB;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO implementation of ContactsDBClass over allContactsTable.
 */
public final class ContactsDao {
    public final RoomDatabase database;
    /**
     * Holds the compiled insert statement and binds one contact per row, in the order of the
     * query's columns.
     */
    public final EntityInsertionAdapter<ContactsModelDB> insertionAdapter;

    public ContactsDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ContactsModelDB>(database) {
            @Override
            protected String createQuery() {
                // A contact already stored under the same number is replaced.
                return "INSERT OR REPLACE INTO `allContactsTable` (`phoneNumber`,`name`,`photoUri`,`isSelected`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ContactsModelDB contact) {
                // Bind indexes start at 1 and follow the column list of the INSERT.
                statement.bindString(1, contact.getPhoneNumber());
                statement.bindString(2, contact.getName());
                // photoUri is the only nullable column, so a null is bound with bindNull instead
                // of bindString.
                if (contact.getPhotoUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contact.getPhotoUri());
                }
                // A boolean is stored as 1 or 0, the same values that getContactsBySelection
                // filters on.
                statement.bindLong(4, contact.isSelected() ? 1 : 0);
            }
        };
    }

    public final void insertAll(List<ContactsModelDB> contacts) {
        database.assertNotSuspendingTransaction();
        // All contacts are written, or none are: if insert throws, endTransaction runs without
        // setTransactionSuccessful and rolls back. An empty list commits nothing.
        database.beginTransaction();
        try {
            insertionAdapter.insert(contacts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The contacts whose isSelected column holds the given value (1 = selected), by name.
     */
    public final ArrayList<ContactsModelDB> getContactsBySelection(int isSelected) {
        // The query has one argument slot. The pooled query is released in the finally block even
        // when reading the cursor throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM allContactsTable WHERE isSelected = ? ORDER BY name", 1);
        query.bindLong(1, isSelected);
        database.assertNotSuspendingTransaction();
        try (Cursor cursor = database.query(query, null)) {
            // Columns are looked up by name, so the order of SELECT * does not matter; a missing
            // column throws IllegalArgumentException.
            int name = cursor.getColumnIndexOrThrow("name");
            int phoneNumber = cursor.getColumnIndexOrThrow("phoneNumber");
            int photoUri = cursor.getColumnIndexOrThrow("photoUri");
            int selected = cursor.getColumnIndexOrThrow("isSelected");
            ArrayList<ContactsModelDB> contacts = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Any non-zero stored value becomes true, and photoUri may come back null. A table
                // with no matching rows yields an empty list.
                contacts.add(new ContactsModelDB(cursor.getString(name), cursor.getString(phoneNumber), cursor.getString(photoUri), cursor.getInt(selected) != 0));
            }
            return contacts;
        } finally {
            query.release();
        }
    }
}
