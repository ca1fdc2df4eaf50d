package repository;

import data.ContactsDao;

/**
 * The contacts repository the screens are given: the DAO of the contacts database.
 */
public final class ContactsDBRepository {
    public final ContactsDao dao;

    public ContactsDBRepository(ContactsDao dao) {
        this.dao = dao;
    }
}
