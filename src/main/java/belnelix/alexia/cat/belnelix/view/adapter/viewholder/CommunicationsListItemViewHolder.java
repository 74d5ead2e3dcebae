/*
 * Holds one communications row: the sender, subject and date texts, plus the sender guid, name and
 * icon that the reply button passes to its callback. The reply listener is set once in the
 * constructor and reads these fields at click time, so setReplyTo must be called on each bind to
 * keep the reply target matched to the message shown.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommunicationsListItemViewHolder extends RecyclerView.ViewHolder {

    private final View messageContainer;
    private final TextView sender;
    private final TextView subject;
    private final TextView date;
    /**
     * Null until setReplyTo runs, so a reply click before that passes nulls to the callback.
     */
    private String senderGuid;
    private String senderName;
    private String senderIcon;

    public CommunicationsListItemViewHolder(View itemView, final OnReplyButtonPressed onReplyButtonPressed) {
        super(itemView);
        messageContainer = itemView.findViewById(R.id.item_communications_list_container);
        sender = itemView.findViewById(R.id.item_communications_list_sender);
        subject = itemView.findViewById(R.id.item_communications_list_subject);
        date = itemView.findViewById(R.id.item_communications_list_date);
        itemView.findViewById(R.id.item_communications_list_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReplyButtonPressed.onReplyButtonPressed(senderGuid, senderName, senderIcon);
            }
        });
    }

    /**
     * Exposes the message container view to callers; this class does nothing else with it.
     */
    public View getMessageContainer() {
        return messageContainer;
    }

    public void setTexts(String senderText, String subjectText, String dateText) {
        sender.setText(senderText);
        subject.setText(subjectText);
        date.setText(dateText);
    }

    public void setReplyTo(String guid, String name, String icon) {
        senderGuid = guid;
        senderName = name;
        senderIcon = icon;
    }

    public interface OnReplyButtonPressed {

        void onReplyButtonPressed(String guid, String name, String icon);
    }
}
