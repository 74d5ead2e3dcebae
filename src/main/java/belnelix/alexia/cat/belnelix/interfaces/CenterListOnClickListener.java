/*
 * Two callback interfaces with the same onItemSelected(int) signature, one for adapters and one
 * for views.
 */
package belnelix.alexia.cat.belnelix.interfaces;

public interface CenterListOnClickListener {

    interface AdapterListener {

        void onItemSelected(int position);
    }

    interface ViewListener {

        void onItemSelected(int position);
    }
}
