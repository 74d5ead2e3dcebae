/*
 * Gallery detail row with an image and a title. The image comes either from a URL through
 * GlideUtils or from a drawable set directly, and the caller supplies the click listener.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.utils.GlideUtils;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class GalleryDetailViewHolder extends RecyclerView.ViewHolder {

    private final ImageView image;
    private final TextView title;

    private GalleryDetailViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.item_gallery_detail_image);
        title = itemView.findViewById(R.id.item_gallery_detail_title);
    }

    public static GalleryDetailViewHolder newInstance(ViewGroup parent) {
        return new GalleryDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_detail, parent, false));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Replaces any earlier listener on the whole row.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    public void loadImage(String url) {
        GlideUtils.loadImage(image, url);
    }

    /**
     * Sets the drawable without Glide, so it does not cancel a load already started by loadImage,
     * and that load can still overwrite it when it finishes.
     */
    public void setPlaceHolder(Drawable drawable) {
        image.setImageDrawable(drawable);
    }
}
