/*
 * Contract that pairs sendRequest for a NewInterviewModel with a view callback run once the
 * request succeeds.
 */
package belnelix.alexia.cat.belnelix.presenter;

import belnelix.alexia.cat.belnelix.entity.NewInterviewModel;

public interface NewInterviewRequestPresenter {

    interface UserActionsListener {

        void sendRequest(NewInterviewModel newInterviewModel);
    }

    interface ViewPresenter extends GeneralPresenter.ViewPresenter {

        void onRequestAccepted();
    }
}
