/*
 * Row click callback by adapter position, used by WallCardViewHolder.setOnItemClick.
 */
package belnelix.alexia.cat.belnelix.view.adapter.viewholder;

public interface OnItemClick {

    void onItemClicked(int position);
}
