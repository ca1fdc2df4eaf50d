/*
 * Gives Room's open helper the schema steps for the contacts database. createAllTables builds
 * allContactsTable keyed on phoneNumber, dropAllTables removes it, and onOpen passes the opened
 * database back to the database class. Schema validation always reports success, so the table is
 * not compared against the entity.
 */
package database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsDBClass_Impl;

/**
 * Room's open-helper delegate for ContactsDBClass (schema version 1): creates and drops allContactsTable.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final ContactsDBClass_Impl database;

    /**
     * The version goes to the superclass as the schema version that Room compares when the
     * database opens.
     */
    public OpenCallback(ContactsDBClass_Impl database, int kind, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless. The primary key on phoneNumber is what
        // lets the DAO's INSERT OR REPLACE overwrite a contact with the same number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `allContactsTable` (`phoneNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `photoUri` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`phoneNumber`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `allContactsTable`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Passes the opened database to the database class as soon as Room opens it.
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
