package belnelix.alexia.cat.belnelix.presenter;

import android.content.Context;

public interface GeneralPresenter {

    /**
     * What every presenter needs of its view: the context to reach resources and the user with.
     */
    interface ViewPresenter {

        Context getContext();
    }
}
