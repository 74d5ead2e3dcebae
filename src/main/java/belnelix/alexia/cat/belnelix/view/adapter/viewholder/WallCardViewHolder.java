/*
 * Base holder for wall cards. It inflates the layout its subclass names, looks up the colour
 * strip, photo, title, text and date views once, and paint fills them from an event. Every
 * subclass layout must contain these ids.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.Event;
import belnelix.alexia.cat.belnelix.utils.GlideUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class WallCardViewHolder extends RecyclerView.ViewHolder {

    private final View color;
    private final ImageView photo;
    private final TextView title;
    private final TextView text;
    private final TextView date;

    WallCardViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        color = itemView.findViewById(R.id.wall_card_color);
        photo = itemView.findViewById(R.id.wall_card_photo);
        title = itemView.findViewById(R.id.wall_card_title);
        text = itemView.findViewById(R.id.wall_card_text);
        date = itemView.findViewById(R.id.wall_card_date);
    }

    /**
     * Visibility is set on every call, so a recycled card that showed a photo hides it when the
     * new event has none.
     */
    public void paint(Event event, String photoUrl, int childColor) {
        title.setText(event.getTitulo());
        text.setText(event.getTexto());
        date.setText(event.getFecha());
        color.setBackgroundColor(childColor);
        photo.setVisibility(photoUrl == null ? View.GONE : View.VISIBLE);
        if (photoUrl != null) {
            // Only non-null URLs reach Glide; a hidden photo keeps whatever image it last held.
            GlideUtils.loadImage(photo, photoUrl);
        }
    }

    /**
     * Package-private, so only code in this package, such as the subclass factories, can set the
     * row click.
     */
    void setOnItemClick(final OnItemClick onItemClick) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClicked(getAdapterPosition());
            }
        });
    }
}
