/*
 * Shows the resources of one GalleryDetail as RecyclerView rows, each with its title and either a
 * loaded thumbnail or a placeholder picked by resource type. Taps go to an optional
 * OnGalleryItemPressedListener that is set after construction. Binding reads the presenter's
 * context for drawables and stops before the image step when that context is null. The row count
 * comes from the gallery's resource list and is zero when the gallery or its list is null.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.GalleryDetail;
import belnelix.alexia.cat.belnelix.entity.GalleryDetailResource;
import belnelix.alexia.cat.belnelix.presenter.GalleryItemPresenter;
import belnelix.alexia.cat.belnelix.utils.StringUtils;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.GalleryDetailViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryDetailAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports zero rows, so binding never reads it.
     */
    private final GalleryDetail gallery;
    /**
     * Null until setOnGalleryItemPressedListener is called, and taps made before that do nothing.
     */
    private OnGalleryItemPressedListener onGalleryItemPressedListener;
    private GalleryItemPresenter.ViewPresenter viewPresenter;

    public GalleryDetailAdapter(GalleryItemPresenter.ViewPresenter viewPresenter, GalleryDetail gallery) {
        this.gallery = gallery;
        this.viewPresenter = viewPresenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GalleryDetailViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every element of the resource list is cast to GalleryDetailResource, so the list must
        // hold only that type.
        GalleryDetailResource resource = (GalleryDetailResource) gallery.getResources().get(position);
        String thumbnail = resource.getThumbnail();
        String title = resource.getTitle();

        GalleryDetailViewHolder galleryHolder = (GalleryDetailViewHolder) holder;
        galleryHolder.setTitle(title);

        // A new listener is attached on every bind. It captures the bound position and reads the
        // list again at tap time, so if the list changed without a rebind it reports whatever now
        // sits at that index.
        galleryHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onGalleryItemPressedListener) {
                    onGalleryItemPressedListener.onGalleryItemPressed((GalleryDetailResource) gallery.getResources().get(position));
                }
            }
        });

        // Title and click handler are already set, so without a context a row still shows its
        // title and answers taps but gets no image.
        Context context = viewPresenter.getContext();
        if (null == context) {
            return;
        }
        // Type codes are 2 photo, 3 video, 4 audio, 5 document and 6 streaming; any other value
        // gets the unknown-file placeholder.
        switch (resource.getResourceType()) {
            // photo
            case 2:
                // Only photos ever load their thumbnail, and only when StringUtils reports it
                // non-empty; otherwise they get the photo placeholder.
                if (!StringUtils.isEmpty(thumbnail)) {
                    galleryHolder.loadImage(thumbnail);
                } else {
                    galleryHolder.setPlaceHolder(ContextCompat.getDrawable(context, R.drawable.img_placeholder_galeria_foto));
                }
                break;
            // video and audio
            case 3:
            // Video and audio share the same media placeholder.
            case 4:
                galleryHolder.setPlaceHolder(ContextCompat.getDrawable(context, R.drawable.img_placeholder_galeria_media));
                break;
            // document
            case 5:
                galleryHolder.setPlaceHolder(ContextCompat.getDrawable(context, R.drawable.img_placeholder_galeria_doc));
                break;
            // streaming
            case 6:
                galleryHolder.setPlaceHolder(ContextCompat.getDrawable(context, R.drawable.img_placeholder_galeria_streaming));
                break;
            default:
                galleryHolder.setPlaceHolder(ContextCompat.getDrawable(context, R.drawable.img_placeholder_galeria_archivo_desconocido));
                break;
        }

    }

    @Override
    public int getItemCount() {
        if (gallery != null && gallery.getResources() != null) {
            return gallery.getResources().size();
        } else {
            return 0;
        }
    }

    public OnGalleryItemPressedListener getOnGalleryItemPressedListener() {
        return onGalleryItemPressedListener;
    }

    public void setOnGalleryItemPressedListener(OnGalleryItemPressedListener onGalleryItemPressedListener) {
        this.onGalleryItemPressedListener = onGalleryItemPressedListener;
    }


    /**
     * Receives the tapped resource itself rather than its position.
     */
    public interface OnGalleryItemPressedListener {
        void onGalleryItemPressed(GalleryDetailResource galleryDetailResource);
    }

}
