/*
 * Shows a single-choice list of interview contacts, with a contact row or a footer for each entry
 * chosen by the entry's type. The adapter keeps the selected entry in currentElement and the
 * holder last tapped. Binding highlights a row when its entry equals currentElement, and a tap
 * updates both and then rebinds every row. The caller can read the selection with
 * getCurrentElement or preset it with setCurrentParticipant.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.entity.NewInterviewContactItem;
import belnelix.alexia.cat.belnelix.entity.NewInterviewContactItems;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.FooterViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.NewInterviewContactViewHolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements NewInterviewContactViewHolder.OnItemClick{

    private NewInterviewContactItems newInterviewContactItems;
    /**
     * Holder last tapped. It may be recycled to show another entry, which is why the selection is
     * also kept by element.
     */
    private NewInterviewContactViewHolder viewHolderActive;
    /**
     * Compared with equals during binding, so the highlight follows the entry rather than a
     * holder; null means nothing is selected.
     */
    private NewInterviewContactItem currentElement;


    public ParticipantsAdapter( NewInterviewContactItems newInterviewContactItems) {
        this.newInterviewContactItems = newInterviewContactItems;
    }

    /********************************************************/
    /**************   RecyclerView overriden methods  *******/
    /********************************************************/

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type is the entry's own type value: 1 gives a contact row and any other value a
        // footer.
        if (viewType == 1) {
            return NewInterviewContactViewHolder.newInstance(parent);
        }
        else {
            return FooterViewHolder.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NewInterviewContactItem newInterviewContactItem = newInterviewContactItems.get(position);

        if (holder instanceof NewInterviewContactViewHolder) {

            NewInterviewContactViewHolder viewHolder =(NewInterviewContactViewHolder) holder;

            viewHolder.setImage(newInterviewContactItem.getPhotoUrl());
            // Set on every bind, true or false, so a recycled holder drops a stale highlight.
            viewHolder.setActive(newInterviewContactItem.equals(currentElement));
            // Only the first row gets the extra top padding.
            if (position == 0) {
                viewHolder.setPaddingTop();
            }
            viewHolder.setNameText(newInterviewContactItem.getNombre());
            viewHolder.setRolText(newInterviewContactItem.getRol());
            // Reattached on every bind, so every contact holder reports its taps back here.
            viewHolder.setOnItemClick(this);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return newInterviewContactItems.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return newInterviewContactItems.size();
    }


    @Override
    public void onItemClicked(NewInterviewContactViewHolder viewHolderClick) {

        // Rows are rebound below, so no other row keeps the old highlight.
        if (viewHolderActive != null)
            viewHolderActive.setActive(false);

        viewHolderActive = viewHolderClick;
        viewHolderActive.setActive(true);

        // While a layout is pending the position can be NO_POSITION. The tapped holder is then
        // highlighted on screen, but the selected element stays as it was and nothing is rebound.
        int pos = viewHolderActive.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            currentElement = newInterviewContactItems.get(pos);
            // A full rebind checks every row's highlight against the new element.
            notifyDataSetChanged();
        }
    }

    public NewInterviewContactItem getCurrentElement() {
        return currentElement;
    }

    /**
     * Sets the selection without rebinding; rows pick it up on their next bind.
     */
    public void setCurrentParticipant(NewInterviewContactItem currentParticipant) {
        this.currentElement = currentParticipant;
    }
}
