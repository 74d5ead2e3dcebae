/*
 * Builds a wall card view holder on the shared item_wall_card layout; unlike the notas holder, its
 * factory registers no item click callback.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.ViewGroup;

public class WallGaleriaViewHolder extends WallCardViewHolder {

    private WallGaleriaViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_wall_card);
    }

    public static WallGaleriaViewHolder newInstance(ViewGroup parent) {
        return new WallGaleriaViewHolder(parent);
    }
}
