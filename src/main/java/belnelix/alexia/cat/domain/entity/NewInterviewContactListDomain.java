/*
 * Result of the contacts request: error code plus a mutable list that the parser fills in place
 * through getContactos.
 */
package belnelix.alexia.cat.domain.entity;

import java.util.ArrayList;

public class NewInterviewContactListDomain extends BaseDomain {

    private final ArrayList<NewInterviewContactDomain> contactos = new ArrayList<>();

    public ArrayList<NewInterviewContactDomain> getContactos() {
        return contactos;
    }
}
