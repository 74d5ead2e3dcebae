/*
 * Routes a response by its error code: 0 runs the success callback, and any other code shows a
 * long toast when the view still has a context.
 */
package belnelix.alexia.cat.belnelix.utils;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.interfaces.ResponseOkInterface;
import belnelix.alexia.cat.belnelix.presenter.GeneralPresenter;
import belnelix.alexia.cat.domain.entity.BaseDomain;

import android.content.Context;
import android.widget.Toast;

public class ErrorTreatmentUtils {

    public static void generalErrorTreatment(BaseDomain domain, GeneralPresenter.ViewPresenter viewPresenter, ResponseOkInterface responseOkInterface) {
        if (domain.getErrorCode() == 0) {
            responseOkInterface.okResponse();
            return;
        }
        Context context = viewPresenter.getContext();
        if (context != null) {
            // -2 selects the connection-error message, and every other nonzero code selects the
            // general one. With a null context, the error is dropped without any message.
            int message = domain.getErrorCode() == -2 ? R.string.error_connection : R.string.error_general;
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
