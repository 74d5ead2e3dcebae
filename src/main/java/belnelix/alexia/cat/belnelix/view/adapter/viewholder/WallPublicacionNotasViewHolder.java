/*
 * Builds a plain wall card on the shared item_wall_card layout and, unlike the galeria holder,
 * attaches the adapter's item click callback through the base class when created.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.ViewGroup;

public class WallPublicacionNotasViewHolder extends WallCardViewHolder {

    private WallPublicacionNotasViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_wall_card);
    }

    public static WallPublicacionNotasViewHolder newInstance(ViewGroup parent, OnItemClick onItemClick) {
        WallPublicacionNotasViewHolder holder = new WallPublicacionNotasViewHolder(parent);
        holder.setOnItemClick(onItemClick);
        return holder;
    }
}
