/*
 * One page of contacts, stored by reference as passed in, with a flag that marks whether this is
 * the last page.
 */
package belnelix.alexia.cat.belnelix.entity;

import java.util.List;

public class ContactsItems {

    private final List<Contact> contactList;
    private final boolean lastPage;

    public ContactsItems(List<Contact> contactList, boolean lastPage) {
        this.contactList = contactList;
        this.lastPage = lastPage;
    }

    public List<Contact> getContactList() {
        return contactList;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
