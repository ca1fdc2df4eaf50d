/*
 * Room database whose only DAO accessor is contactsDao().
 */
package com.dorrario.colorcall.themechanger.ela.roomDB;

import data.ContactsDao;

import androidx.room.RoomDatabase;

public abstract class ContactsDBClass extends RoomDatabase {
    public abstract ContactsDao contactsDao();
}
