/*
 * Builds the Room contacts database as a file database, fills it through ContactsDao, then checks
 * selection queries, replacement of a row by its phone number, and clearing.
 */
package com.dorrario.colorcall.themechanger.ela.roomDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import data.ContactsDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactsDBClassTest {

    @Test
    public void storesContactsByNumberAndListsTheSelectedOnesByName() {
        // Room finds ContactsDBClass_Impl by name, as the app's provider builds it (file database).
        ContactsDBClass db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ContactsDBClass.class, "contacts_test")
                .allowMainThreadQueries().build();
        ContactsDao dao = db.contactsDao();
        // Three contacts, two selected; Zoe is inserted before Ann.
        dao.insertAll(Arrays.asList(
                new ContactsModelDB("Zoe", "+1 555 0003", null, true),
                new ContactsModelDB("Ann", "+1 555 0001", "content://photo/1", true),
                new ContactsModelDB("Bob", "+1 555 0002", null, false)));

        // The flag is passed as 1 or 0. Ann comes before Zoe despite insertion order, so the
        // expected order is by name.
        List<ContactsModelDB> selected = dao.getContactsBySelection(1);
        assertEquals(Arrays.asList("Ann", "Zoe"), Arrays.asList(selected.get(0).getName(), selected.get(1).getName()));
        assertEquals("content://photo/1", selected.get(0).getPhotoUri());
        // A null photo URI is stored and read back as null.
        assertNull(selected.get(1).getPhotoUri());
        assertEquals("Bob", dao.getContactsBySelection(0).get(0).getName());

        // The same number again replaces the row: Zoe is no longer selected.
        dao.insertAll(Collections.singletonList(new ContactsModelDB("Zoe", "+1 555 0003", null, false)));
        // Selected now holds only Ann, and unselected holds Bob and Zoe, three rows in all, so the
        // insert overwrote Zoe's row instead of adding one.
        assertEquals(1, dao.getContactsBySelection(1).size());
        assertEquals(2, dao.getContactsBySelection(0).size());
        // Index 1 is Zoe, after Bob in name order, and carries the new false flag.
        assertFalse(dao.getContactsBySelection(0).get(1).isSelected());

        db.clearAllTables();
        assertEquals(0, dao.getContactsBySelection(0).size());
        db.close();
    }
}
