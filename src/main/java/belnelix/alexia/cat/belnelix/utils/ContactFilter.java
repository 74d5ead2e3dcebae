/*
 * Helpers over contact lists that skip footer or header rows, as marked by Contact.tipo.
 */
package belnelix.alexia.cat.belnelix.utils;

import belnelix.alexia.cat.belnelix.entity.Contact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactFilter {

    /**
     * Collects the distinct guidCentro of every non-footer row and returns true when at most one
     * remains, which includes an empty list. Header rows are counted.
     */
    public boolean areContactsUniqueCenter(List<Contact> contacts) {
        Set<String> centers = new HashSet<>();
        for (Contact contact : contacts) {
            if (contact.getTipo() != Contact.TIPO_FOOTER) {
                centers.add(contact.getGuidCentro());
            }
        }
        return centers.size() <= 1;
    }

    /**
     * Returns a new list without header rows, keeping footers and the original order.
     */
    public List<Contact> filterHeader(List<Contact> contacts) {
        List<Contact> filtered = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.getTipo() != Contact.TIPO_HEADER) {
                filtered.add(contact);
            }
        }
        return filtered;
    }
}
