/*
 * Built like the authorization card: it uses the plain item_wall_card layout and is created only
 * through newInstance, which attaches the row click callback.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.ViewGroup;

public class WallCalificacionesViewHolder extends WallCardViewHolder {

    private WallCalificacionesViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_wall_card);
    }

    public static WallCalificacionesViewHolder newInstance(ViewGroup parent, OnItemClick onItemClick) {
        WallCalificacionesViewHolder holder = new WallCalificacionesViewHolder(parent);
        holder.setOnItemClick(onItemClick);
        return holder;
    }
}
