/*
 * Contact row with a Glide-loaded photo, a name and a role; the caller sets the click callback,
 * the selected highlight and optional extra top padding.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.utils.GlideUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class NewInterviewContactViewHolder extends RecyclerView.ViewHolder {

    private final ImageView image;
    private final TextView name;
    private final TextView rol;

    public NewInterviewContactViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.item_new_interview_contact_image);
        name = itemView.findViewById(R.id.item_new_interview_contact_name);
        rol = itemView.findViewById(R.id.item_new_interview_contact_rol);
    }

    public static NewInterviewContactViewHolder newInstance(ViewGroup parent) {
        return new NewInterviewContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_interview_contact, parent, false));
    }

    public void setImage(String url) {
        GlideUtils.loadImage(image, url);
    }

    public void setActive(boolean active) {
        // Selected rows get the item_selected colour and all others plain white; call this on
        // every bind so a recycled row does not keep an old highlight.
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), active ? R.color.item_selected : R.color.white));
    }

    public void setPaddingTop() {
        // Sets the top padding to twice the bottom padding, so a bottom padding of 8 px gives a
        // top padding of 16 px. Repeated calls do not add up, but the change stays on a recycled
        // row.
        itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingBottom() * 2, itemView.getPaddingRight(), itemView.getPaddingBottom());
    }

    public void setNameText(String text) {
        name.setText(text);
    }

    public void setRolText(String text) {
        rol.setText(text);
    }

    public void setOnItemClick(final OnItemClick onItemClick) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the holder itself rather than a position, so the callback can read the
                // holder's position and call setActive on it.
                onItemClick.onItemClicked(NewInterviewContactViewHolder.this);
            }
        });
    }

    public interface OnItemClick {

        void onItemClicked(NewInterviewContactViewHolder viewHolder);
    }
}
