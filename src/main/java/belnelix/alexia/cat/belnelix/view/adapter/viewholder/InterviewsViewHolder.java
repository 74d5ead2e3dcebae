/*
 * Interview row with teacher, date and state texts and a group of buttons. Three callbacks are
 * bound once in the constructor: a tap on the row, the accept button and the cancel button each
 * report the row's adapter position through their own interface, so the caller can tell the
 * actions apart. setButtonsVisible lets the painter hide the button group for interviews that are
 * no longer pending.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class InterviewsViewHolder extends RecyclerView.ViewHolder {

    private final TextView teacher;
    private final TextView date;
    private final TextView state;
    private final View buttons;

    /**
     * All three callbacks must be non-null; each one is called only when its own view is tapped.
     */
    private InterviewsViewHolder(View itemView, final OnItemClick onItemClick, final OnAcceptClick onAcceptClick,
                                 final OnCancelClick onCancelClick) {
        super(itemView);
        teacher = itemView.findViewById(R.id.item_interview_teacher);
        date = itemView.findViewById(R.id.item_interview_date);
        state = itemView.findViewById(R.id.item_interview_state);
        buttons = itemView.findViewById(R.id.item_interview_buttons);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are read at click time, so they follow item moves and are NO_POSITION
                // for a row being removed.
                onItemClick.onItemClicked(getAdapterPosition());
            }
        });
        itemView.findViewById(R.id.item_interview_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAcceptClick.onAcceptClicked(getAdapterPosition());
            }
        });
        itemView.findViewById(R.id.item_interview_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick.onCancelClicked(getAdapterPosition());
            }
        });
    }

    public static InterviewsViewHolder newInstance(ViewGroup parent, OnItemClick onItemClick, OnAcceptClick onAcceptClick,
                                                   OnCancelClick onCancelClick) {
        return new InterviewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interview, parent, false),
                onItemClick, onAcceptClick, onCancelClick);
    }

    public void setTexts(String teacherText, String dateText, String stateText) {
        teacher.setText(teacherText);
        date.setText(dateText);
        state.setText(stateText);
    }

    public void setButtonsVisible(boolean visible) {
        // GONE, unlike INVISIBLE, also removes the group's space from the layout.
        buttons.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Separate single-method interfaces let the adapter handle each action on its own.
     */
    public interface OnItemClick {

        void onItemClicked(int position);
    }

    public interface OnAcceptClick {

        void onAcceptClicked(int position);
    }

    public interface OnCancelClick {

        void onCancelClicked(int position);
    }
}
