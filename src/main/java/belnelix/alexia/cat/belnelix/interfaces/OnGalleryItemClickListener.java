/*
 * Callback that receives the guidGaleria of a clicked gallery item.
 */
package belnelix.alexia.cat.belnelix.interfaces;

public interface OnGalleryItemClickListener {

    void onGalleryItemClicked(String guidGaleria);
}
