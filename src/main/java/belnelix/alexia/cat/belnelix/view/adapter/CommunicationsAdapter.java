/*
 * Shows a page of communications in a RecyclerView whose list also holds footer entries.
 * getItemViewType maps each entry's communication type to a row layout. onBindViewHolder paints
 * message rows through CommunicationsItemLogical and footers through WallItemViewLogical. Clicks
 * go two ways: a tap on the message area passes the communication id to the outer listener, while
 * the holder's reply button calls back into this adapter, which opens SendActivity.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.Communication;
import belnelix.alexia.cat.belnelix.entity.CommunicationsItem;
import belnelix.alexia.cat.belnelix.view.activity.SendActivity;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.CommunicationsListItemViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.FooterViewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CommunicationsAdapter extends RecyclerView.Adapter implements CommunicationsListItemViewHolder.OnReplyButtonPressed {

    /**
     * Entries whose communication type is -1 become footers; type 1 and any other value become
     * message rows.
     */
    private final static int TYPE_FOOTER = -1;
    private final static int TYPE_COMMUNICATION = 1;

    private final Context context;

    private final List<Communication> communications;
    private final boolean isLastPage;

    private OnCommunicationClickListener onCommunicationClickListener;

    public CommunicationsAdapter(Context context, CommunicationsItem communicationsItem, OnCommunicationClickListener onCommunicationClickListener) {

        this.context = context;
        this.communications = communicationsItem.getCommunicationsList();
        this.isLastPage = communicationsItem.isLastPage();

        this.onCommunicationClickListener = onCommunicationClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than TYPE_COMMUNICATION gets the footer layout, matching
        // getItemViewType, which yields only these two values.
        if (viewType == TYPE_COMMUNICATION) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View view = inflater.inflate(R.layout.item_communications_list, parent, false);

            return new CommunicationsListItemViewHolder(view, this);
        } else {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        int itemType = communications.get(position).getCommunicationType();

        if (itemType == TYPE_COMMUNICATION) {
            return TYPE_COMMUNICATION;
        } else if (itemType == TYPE_FOOTER) {
            return TYPE_FOOTER;
        } else {
            return TYPE_COMMUNICATION;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // Read for every row type, because footer rows are entries of the same list.
        final Communication communication = communications.get(position);

        if (holder instanceof CommunicationsListItemViewHolder) {

            // The click listener is set again on each bind, replacing the one left from the row's
            // previous item.
            CommunicationsItemLogical.getInstance().paintCommunicationsItem(holder, communication);

            ((CommunicationsListItemViewHolder) holder).getMessageContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The position is read at click time rather than captured at bind time, so a
                    // row that moved since binding still reports its current entry; NO_POSITION
                    // means the row is leaving, and the click is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onCommunicationClickListener.onCommunicationClicked(communications.get(position).getCommunicationId());
                    }
                }
            });

        } else {

            WallItemViewLogical.getInstance().paintCardFooter(context, holder);
        }
    }

    @Override
    public int getItemCount() {
        return communications.size();
    }

    @Override
    public void onReplyButtonPressed(String guid, String name, String icon) {

        // Opens the send screen with the SEND_ACTIVITY_MESSAGE mode string, passing on the guid,
        // name and icon the holder reported.
        Intent intent = SendActivity.fromMessage(context, "SEND_ACTIVITY_MESSAGE", guid, name, icon);
        context.startActivity(intent);

    }

    public interface OnCommunicationClickListener {

        void onCommunicationClicked(String communicationId);

    }


}
