/*
 * Row holder for an attached file that shows the file's name and reports clicks by adapter
 * position.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class AttachedFileViewHolder extends RecyclerView.ViewHolder {

    private final TextView name;

    /**
     * The listener is kept for the holder's whole lifetime and must not be null, or clicks throw.
     */
    private AttachedFileViewHolder(View itemView, final OnItemClickListener listener) {
        super(itemView);
        name = itemView.findViewById(R.id.item_attached_file_name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the position follows item moves; it is NO_POSITION if the
                // row is being removed.
                listener.onItemClicked(getAdapterPosition());
            }
        });
    }

    public static AttachedFileViewHolder newInstance(ViewGroup parent, OnItemClickListener listener) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new AttachedFileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attached_file, parent, false), listener);
    }

    public void setName(String text) {
        name.setText(text);
    }

    public interface OnItemClickListener {

        void onItemClicked(int position);
    }
}
