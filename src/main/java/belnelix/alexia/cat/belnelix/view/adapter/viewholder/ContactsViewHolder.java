/*
 * Holds the contact checkbox; ContactItemViewLogical sets its label and checked state, and clears
 * its listener before rebinding.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public class ContactsViewHolder extends RecyclerView.ViewHolder {

    private final CheckBox contactCheckbox;

    public ContactsViewHolder(View itemView) {
        super(itemView);
        contactCheckbox = itemView.findViewById(R.id.item_contact_checkbox);
    }

    public CheckBox getContactCheckbox() {
        return contactCheckbox;
    }
}
