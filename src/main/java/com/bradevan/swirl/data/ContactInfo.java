/*
 * Immutable pair of a contact's name and number, both fixed in the constructor and read through
 * getters.
 */
package com.bradevan.swirl.data;

public class ContactInfo {

    private final String contactName;
    private final String contactNumber;

    public ContactInfo(String contactName, String contactNumber) {
        this.contactName = contactName;
        this.contactNumber = contactNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
