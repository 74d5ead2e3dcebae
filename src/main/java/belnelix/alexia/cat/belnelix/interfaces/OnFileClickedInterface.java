/*
 * File click callbacks: views receive the file URL, while adapters receive the clicked position.
 */
package belnelix.alexia.cat.belnelix.interfaces;

public interface OnFileClickedInterface {

    interface ViewListener {

        void onFileClicked(String url);
    }

    interface AdapterListener {

        void onFileClicked(int position);
    }
}
