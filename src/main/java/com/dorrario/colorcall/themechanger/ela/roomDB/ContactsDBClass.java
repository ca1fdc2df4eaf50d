package com.dorrario.colorcall.themechanger.ela.roomDB;

import data.ContactsDao;

import room.BaseDatabase;

/**
 * Room database whose only DAO is ContactsDao, supplied by the _Impl subclass.
 */
public abstract class ContactsDBClass extends BaseDatabase {
    public abstract ContactsDao contactsDao();
}
