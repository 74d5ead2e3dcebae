/*
 * Wall card on the plain item_wall_card layout; its factory connects row clicks to the given
 * callback through the inherited setOnItemClick.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

import belnelix.alexia.cat.belnelix.R;

import android.view.ViewGroup;

public class WallAuthorizationViewHolder extends WallCardViewHolder {

    private WallAuthorizationViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_wall_card);
    }

    public static WallAuthorizationViewHolder newInstance(ViewGroup parent, OnItemClick onItemClick) {
        WallAuthorizationViewHolder holder = new WallAuthorizationViewHolder(parent);
        holder.setOnItemClick(onItemClick);
        return holder;
    }
}
