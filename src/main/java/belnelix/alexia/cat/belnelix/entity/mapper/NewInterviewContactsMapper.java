/*
 * Converts the domain contact list into NewInterviewContactItems, one item per contact in the same
 * order, with foto mapped to photoUrl.
 */
package belnelix.alexia.cat.belnelix.entity.mapper;

import belnelix.alexia.cat.belnelix.entity.NewInterviewContactItem;
import belnelix.alexia.cat.belnelix.entity.NewInterviewContactItems;
import belnelix.alexia.cat.domain.entity.NewInterviewContactDomain;
import belnelix.alexia.cat.domain.entity.NewInterviewContactListDomain;

public class NewInterviewContactsMapper {

    public NewInterviewContactItems transform(NewInterviewContactListDomain domain) {
        NewInterviewContactItems items = new NewInterviewContactItems();
        for (NewInterviewContactDomain contacto : domain.getContactos()) {
            // Every item gets type 1; no field of the domain contact sets it.
            items.add(new NewInterviewContactItem(contacto.getGuidColectivo(), contacto.getNombre(), contacto.getRol(), contacto.getFoto(), 1));
        }
        return items;
    }
}
