/*
 * Contract for loading schedules, both first and through endless paging. The view callback gets
 * SchedulesItems and a flag saying whether this is the first load.
 */
package belnelix.alexia.cat.belnelix.presenter;

import belnelix.alexia.cat.belnelix.entity.SchedulesItems;

public interface NewInterviewSchedulesPresenter {

    interface UserActionsListener {

        void loadData();

        void loadEndlessData();
    }

    interface ViewPresenter extends GeneralPresenter.ViewPresenter {

        void onReceiveData(SchedulesItems schedulesItems, boolean isFirstLoad);
    }
}
