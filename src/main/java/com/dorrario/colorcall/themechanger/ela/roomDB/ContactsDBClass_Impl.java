/*
 * Implements the contacts database for Room: it builds the open helper, tracks changes to
 * allContactsTable, declares no auto-migrations, and creates the DAO lazily. onOpened must run
 * when the file opens so the invalidation tracker has a database.
 */
package com.dorrario.colorcall.themechanger.ela.roomDB;

import android.content.Context;

import data.ContactsDao;

import database.OpenCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import checks.Checks;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ContactsDBClass_Impl extends ContactsDBClass {
    public volatile ContactsDao _contactsDao;

    @Override // room.BaseDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // OpenCallback gets this database and two values of 1; the two hash strings are passed to
        // RoomOpenHelper unchanged.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(databaseConfiguration, new OpenCallback(this, 1, 1), "cff10595144d49a1bdf5d77b8f9236f3", "4a28e2f2b6d1f397980fd0e85b539f5a");
        Context context = databaseConfiguration.context;
        Checks.checkNotNullParameter("context", context);
        // Throws early if the configuration has no context; both boolean options are turned off.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openHelperDelegate, false, false));
    }

    @Override // room.BaseDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped; only allContactsTable is observed for
        // invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "allContactsTable");
    }

    @Override // room.BaseDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Empty, so no schema change is migrated automatically.
        return new ArrayList();
    }

    @Override // room.BaseDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // room.BaseDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list of required type converters.
        hashMap.put(ContactsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `allContactsTable`");
            setTransactionSuccessful();
        } finally {
            // The transaction is ended even when the delete fails; the WAL checkpoint then flushes
            // changes to the main file.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only outside a transaction, since SQLite rejects it inside one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by OpenCallback once the database file is open, as Room's generated delegate does.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is initialised with it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override // com.dorrario.colorcall.themechanger.ela.roomDB.ContactsDBClass
    public final ContactsDao contactsDao() {
        // Lazily created with double-checked locking.
        if (this._contactsDao != null) {
            return this._contactsDao;
        }
        // Second null check under the lock keeps concurrent callers from each building a DAO.
        synchronized (this) {
            if (this._contactsDao == null) {
                this._contactsDao = new ContactsDao(this);
            }
            return this._contactsDao;
        }
    }
}
