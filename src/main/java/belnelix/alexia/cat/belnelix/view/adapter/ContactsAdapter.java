/*
 * Shows contacts with a check box each, plus footer entries carried in the same list, in a
 * RecyclerView. getItemViewType chooses the row from each contact's tipo. onBindViewHolder paints
 * contacts through ContactItemViewLogical and footers through WallItemViewLogical. Each check-box
 * change is both reported to the OnItemCheckListener and stored on the contact. setList swaps in a
 * new list, passing it through ContactFilter when areContactsUniqueCenter returns false, and
 * redraws everything.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.Contact;
import belnelix.alexia.cat.belnelix.entity.ContactsItems;
import belnelix.alexia.cat.belnelix.utils.ContactFilter;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.ContactsViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.FooterViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "ContactsAdapter";
    /**
     * A tipo of -1 marks a footer entry; 1 and every other value render as a contact.
     */
    private final static int TYPE_FOOTER = -1;
    public final static int TYPE_CONTACT = 1;

    private List<Contact> contactList;
    private final ContactsItems contactsItems;
    private final boolean isLastPage;
    private OnItemCheckListener onItemCheckListener;
    private Context context;
    private final ContactFilter contactFilter = new ContactFilter();

    public ContactsAdapter(Context context, ContactsItems items, OnItemCheckListener onItemCheckListener) {

        this.contactsItems = items;
        this.context = context;
        this.contactList = items.getContactList();
        this.isLastPage = items.isLastPage();
        this.onItemCheckListener = onItemCheckListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTACT) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_contact, parent, false);
            return new ContactsViewHolder(view);

        } else if (viewType == TYPE_FOOTER) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }

        // getItemViewType yields only TYPE_CONTACT or TYPE_FOOTER, so this return is not reached
        // for types this adapter produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Captured at bind time, so the check listener reports this contact's guid and name.
        final Contact contact = contactList.get(position);

        if (holder instanceof ContactsViewHolder) {


            ContactItemViewLogical.getInstance().paintContactItem(context, holder, contactList.get(position));

            ((ContactsViewHolder) holder).getContactCheckbox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // b is the new checked state; checking and unchecking call separate listener
                    // methods with the same guid and name.
                    if (b) {
                        onItemCheckListener.onItemCheck(contact.getGuidColectivo(), contact.getNombre());
                    } else {
                        onItemCheckListener.onItemUncheck(contact.getGuidColectivo(), contact.getNombre());
                    }

                    // The state is also written onto the list entry at the holder's current
                    // position, so the choice is kept in the data rather than only in the recycled
                    // view; rows at NO_POSITION skip this write.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        contactList.get(holder.getAdapterPosition()).setChecked(b);
                    }
                }
            });


        } else if (holder instanceof FooterViewHolder) {
            WallItemViewLogical.getInstance().paintCardFooter(context, holder);
        }

    }

    @Override
    public int getItemViewType(int position) {

        int itemType = contactList.get(position).getTipo();

        if (itemType == TYPE_CONTACT) {
            return TYPE_CONTACT;
        } else if (itemType == TYPE_FOOTER) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTACT;
        }

    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    /**
     * Unlike the constructor, which uses the list as given, this runs ContactFilter: when
     * areContactsUniqueCenter returns false, the list returned by filterHeader is shown instead of
     * the raw one.
     */
    public void setList(ContactsItems items) {
        if (contactFilter.areContactsUniqueCenter(items.getContactList()) == false) {
            contactList = contactFilter.filterHeader(items.getContactList());
        } else {
            contactList= items.getContactList();
        }
        // Rebinds every row, since no item-level changes are computed.
        notifyDataSetChanged();
    }

    public interface OnItemCheckListener {

        void onItemCheck(String guidColectivo, String nombre);

        void onItemUncheck(String guidColectivo, String nombre);

    }
}
