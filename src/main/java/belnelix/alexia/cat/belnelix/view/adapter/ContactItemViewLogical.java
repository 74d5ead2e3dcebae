/*
 * Stateless singleton that shows a contact as a checkbox labelled with the contact's name and
 * checked according to the contact's flag.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.entity.Contact;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.ContactsViewHolder;

import android.content.Context;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public class ContactItemViewLogical {

    private static final ContactItemViewLogical INSTANCE = new ContactItemViewLogical();

    public static ContactItemViewLogical getInstance() {
        return INSTANCE;
    }

    public void paintContactItem(Context context, RecyclerView.ViewHolder holder, Contact contact) {
        CheckBox checkBox = ((ContactsViewHolder) holder).getContactCheckbox();
        // Clearing the listener first stops setChecked on a recycled row from firing the listener
        // of the contact that row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(contact.getNombre());
        checkBox.setChecked(contact.isChecked());
    }
}
