/*
 * View contract for a gallery item that adds nothing beyond GeneralPresenter's getContext.
 */
package belnelix.alexia.cat.belnelix.presenter;

public interface GalleryItemPresenter {

    interface ViewPresenter extends GeneralPresenter.ViewPresenter {
    }
}
