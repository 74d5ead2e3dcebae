/*
 * Row holder for a file list entry with an icon, title, date and type label, reporting row clicks
 * by adapter position. It is built only through newInstance, which inflates item_file without
 * attaching it, because RecyclerView attaches rows itself.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FileViewHolder extends RecyclerView.ViewHolder {

    private final ImageView icon;
    private final TextView title;
    private final TextView date;
    private final TextView fileType;

    private FileViewHolder(View itemView, final OnItemClick onItemClick) {
        super(itemView);
        icon = itemView.findViewById(R.id.item_file_icon);
        title = itemView.findViewById(R.id.item_file_title);
        date = itemView.findViewById(R.id.item_file_date);
        fileType = itemView.findViewById(R.id.item_file_type);
        // The listener is set once per holder. The position is read when the row is clicked, so it
        // stays correct after moves and is NO_POSITION for a row being removed.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClicked(getAdapterPosition());
            }
        });
    }

    public static FileViewHolder newInstance(ViewGroup parent, OnItemClick onItemClick) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false), onItemClick);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDate(String text) {
        date.setText(text);
    }

    /**
     * The icon is set directly, not through Glide, so the caller supplies the finished drawable.
     */
    public void setImageDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public void setFileType(String text) {
        fileType.setText(text);
    }

    public interface OnItemClick {

        void onItemClicked(int position);
    }
}
