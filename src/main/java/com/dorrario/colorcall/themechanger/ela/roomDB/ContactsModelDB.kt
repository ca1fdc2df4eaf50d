package com.dorrario.colorcall.themechanger.ela.roomDB

/**
 * One phone contact in table allContactsTable; the phone number is its key. isSelected marks the contacts
 * that get the theme chosen for specific contacts.
 */
data class ContactsModelDB(
    var name: String,
    var phoneNumber: String,
    var photoUri: String?,
    var isSelected: Boolean
)
