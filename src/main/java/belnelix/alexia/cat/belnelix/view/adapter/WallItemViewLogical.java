/*
 * Stateless singleton that paints the wall's cards. Each card type has its own entry point, but
 * all of them end in paintCard, which passes the event, the optional photo and the colour strip to
 * WallCardViewHolder.paint. The incidence and communication variants each add one extra setting.
 * Communication and gallery cards always hide the photo and use the general card colour, and the
 * gallery variant also sets up the row click itself.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.Event;
import belnelix.alexia.cat.belnelix.interfaces.OnGalleryItemClickListener;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallCardViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallComunicadoViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.WallIncidenciaViewHolder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class WallItemViewLogical {

    private static final WallItemViewLogical INSTANCE = new WallItemViewLogical();

    public static WallItemViewLogical getInstance() {
        return INSTANCE;
    }

    /**
     * Only forces the footer row to be visible; its content comes from its layout.
     */
    public void paintCardFooter(Context context, RecyclerView.ViewHolder holder) {
        holder.itemView.setVisibility(View.VISIBLE);
    }

    /**
     * Every holder passed here must extend WallCardViewHolder, and a null photoUrl hides the
     * card's photo.
     */
    private void paintCard(RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        ((WallCardViewHolder) holder).paint(event, photoUrl, color);
    }

    /**
     * This entry point and the seven after it paint the same way through paintCard and differ only
     * in name.
     */
    public void paintCardAnotacion(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        paintCard(holder, event, photoUrl, color);
    }

    public void paintCardItemActividad(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        paintCard(holder, event, photoUrl, color);
    }

    public void paintCardTarea(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        paintCard(holder, event, photoUrl, color);
    }

    public void paintCardItemAuthorization(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        paintCard(holder, event, photoUrl, color);
    }

    public void paintCardItemCalificaciones(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        paintCard(holder, event, photoUrl, color);
    }

    public void paintCardItemPublicacionNotas(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        paintCard(holder, event, photoUrl, color);
    }

    public void paintCardItemInterview(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        paintCard(holder, event, photoUrl, color);
    }

    public void paintCardItemDocument(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color) {
        paintCard(holder, event, photoUrl, color);
    }

    /**
     * The holder must be a WallIncidenciaViewHolder; the event's referent is passed along with the
     * justifiable flag.
     */
    public void paintCardItemIncidencia(Context context, RecyclerView.ViewHolder holder, Event event, String photoUrl, int color, boolean justificable) {
        paintCard(holder, event, photoUrl, color);
        ((WallIncidenciaViewHolder) holder).setJustificable(justificable, event.getReferenteA());
    }

    public void paintCardItemComunicado(Context context, RecyclerView.ViewHolder holder, Event event, boolean contestable) {
        // A null photo always hides the photo view, and the colour comes from the
        // wall_card_general resource, not from a per-child colour.
        paintCard(holder, event, null, ContextCompat.getColor(context, R.color.wall_card_general));
        ((WallComunicadoViewHolder) holder).setContestable(contestable);
    }

    public void paintCardItemGaleria(RecyclerView.ViewHolder holder, final Event event, final OnGalleryItemClickListener listener) {
        // Uses the holder's own context, because no Context is passed in.
        paintCard(holder, event, null, ContextCompat.getColor(holder.itemView.getContext(), R.color.wall_card_general));
        // Replaces any click listener set earlier on the row. The event is captured, so a click
        // reports that event's gallery guid, not an adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGalleryItemClicked(event.getGuidGaleria());
            }
        });
    }
}
