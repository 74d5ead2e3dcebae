package belnelix.alexia.cat.domain.entity;

import java.util.ArrayList;

/**
 * The teachers a student's family can ask for an interview.
 */
public class NewInterviewContactListDomain extends BaseDomain {

    private final ArrayList<NewInterviewContactDomain> contactos = new ArrayList<>();

    public ArrayList<NewInterviewContactDomain> getContactos() {
        return contactos;
    }
}
