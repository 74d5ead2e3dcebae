/*
 * Stateless singleton that fills a communications row with the sender, subject and date, and
 * stores that sender as the row's reply target.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.entity.Communication;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.CommunicationsListItemViewHolder;

import androidx.recyclerview.widget.RecyclerView;

public class CommunicationsItemLogical {

    private static final CommunicationsItemLogical INSTANCE = new CommunicationsItemLogical();

    public static CommunicationsItemLogical getInstance() {
        return INSTANCE;
    }

    public void paintCommunicationsItem(RecyclerView.ViewHolder holder, Communication communication) {
        // The holder must be a CommunicationsListItemViewHolder, or this cast throws.
        CommunicationsListItemViewHolder row = (CommunicationsListItemViewHolder) holder;
        row.setTexts(communication.getSenderName(), communication.getSubject(), communication.getDate());
        // Must run on every bind, so a recycled row never replies to the sender of the message it
        // showed before.
        row.setReplyTo(communication.getSenderGuid(), communication.getSenderName(), communication.getSenderIcon());
    }
}
