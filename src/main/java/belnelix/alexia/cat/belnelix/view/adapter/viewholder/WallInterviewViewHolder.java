/*
 * Builds the wall card for an interview with accept and cancel buttons, and sends those buttons
 * and taps on the whole card to three separate callbacks. The factory wires the listeners once per
 * holder. Each click reports the holder's adapter position at click time rather than one captured
 * at creation, so the callbacks stay right after recycling or item moves.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.View;
import android.view.ViewGroup;

public class WallInterviewViewHolder extends WallCardViewHolder {

    public interface OnAcceptClick {
        void onAcceptClicked(int position);
    }

    public interface OnCancelClick {
        void onCancelClicked(int position);
    }

    public interface OnInterviewClick {
        void onInterviewClicked(int position);
    }

    private WallInterviewViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_wall_interview);
    }

    public static WallInterviewViewHolder newInstance(ViewGroup parent, final OnAcceptClick onAcceptClick, final OnCancelClick onCancelClick, final OnInterviewClick onInterviewClick) {
        final WallInterviewViewHolder holder = new WallInterviewViewHolder(parent);
        holder.itemView.findViewById(R.id.wall_card_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the click lands while adapter data is changing, the position may be
                // RecyclerView.NO_POSITION (-1), and that value is passed on as is.
                onAcceptClick.onAcceptClicked(holder.getAdapterPosition());
            }
        });
        holder.itemView.findViewById(R.id.wall_card_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelClick.onCancelClicked(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInterviewClick.onInterviewClicked(holder.getAdapterPosition());
            }
        });
        return holder;
    }
}
