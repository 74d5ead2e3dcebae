/*
 * View contract for the interview list that adds nothing beyond GeneralPresenter's getContext.
 */
package belnelix.alexia.cat.belnelix.presenter;

public interface ListInterviewPresenter {

    interface ViewPresenter extends GeneralPresenter.ViewPresenter {
    }
}
