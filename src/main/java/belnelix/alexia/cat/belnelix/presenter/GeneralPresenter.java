/*
 * Base view contract: each view exposes a Context, and ErrorTreatmentUtils checks it for null
 * before showing a toast.
 */
package belnelix.alexia.cat.belnelix.presenter;

import android.content.Context;

public interface GeneralPresenter {

    interface ViewPresenter {

        Context getContext();
    }
}
