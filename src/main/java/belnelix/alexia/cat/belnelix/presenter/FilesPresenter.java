/*
 * View contract for files that adds nothing beyond GeneralPresenter's getContext.
 */
package belnelix.alexia.cat.belnelix.presenter;

public interface FilesPresenter {

    interface ViewPresenter extends GeneralPresenter.ViewPresenter {
    }
}
