/*
 * Contract that pairs a loadData action with a view callback receiving the mapped
 * NewInterviewContactItems.
 */
package belnelix.alexia.cat.belnelix.presenter;

import belnelix.alexia.cat.belnelix.entity.NewInterviewContactItems;

public interface NewInterviewContactsPresenter {

    interface UserActionsListener {

        void loadData();
    }

    interface ViewPresenter extends GeneralPresenter.ViewPresenter {

        void onReceiveData(NewInterviewContactItems newInterviewContactItems);
    }
}
