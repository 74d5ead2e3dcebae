/*
 * Sends a new interview request. sendRequest passes guidAlumno, guidHorario and nota from a
 * NewInterviewModel to an AsyncTask. The task builds the request URL and calls
 * NewInterviewRequestBO off the main thread. The result goes through ErrorTreatmentUtils, which
 * calls onRequestAccepted on the view only for error code 0 and otherwise shows an error toast.
 */
package belnelix.alexia.cat.belnelix.presenter.impl;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.NewInterviewModel;
import belnelix.alexia.cat.belnelix.interfaces.ResponseOkInterface;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewRequestPresenter;
import belnelix.alexia.cat.belnelix.utils.ErrorTreatmentUtils;
import belnelix.alexia.cat.belnelix.utils.UrlUtils;
import belnelix.alexia.cat.domain.business.NewInterviewRequestBO;
import belnelix.alexia.cat.domain.entity.BaseDomain;

import android.os.AsyncTask;

public class NewInterviewRequestPresenterImpl implements NewInterviewRequestPresenter.UserActionsListener {

    private final NewInterviewRequestPresenter.ViewPresenter viewPresenter;

    public NewInterviewRequestPresenterImpl(NewInterviewRequestPresenter.ViewPresenter viewPresenter) {
        this.viewPresenter = viewPresenter;
    }

    @Override
    public void sendRequest(NewInterviewModel newInterviewModel) {
        // The three values travel as varargs and doInBackground reads them by index, so this order
        // must match request[0], request[1] and request[2] there. The model's other fields are not
        // sent.
        new NewInterviewRequestAsyncTask().execute(newInterviewModel.getGuidAlumno(), newInterviewModel.getGuidHorario(), newInterviewModel.getNota());
    }

    /**
     * appendQueryParameter encodes each value, so a nota containing spaces or ampersands stays a
     * single parameter.
     */
    public String getNewInterviewRequestUrl(String guidAlumno, String guidHorario, String nota) {
        return UrlUtils.getEntrevistasUri(viewPresenter.getContext(), R.string.url_path_set_entrevista)
                .appendQueryParameter("guidAlumno", guidAlumno)
                .appendQueryParameter("guidHorario", guidHorario)
                .appendQueryParameter("nota", nota)
                .toString();
    }

    private class NewInterviewRequestAsyncTask extends AsyncTask<String, Void, BaseDomain> {

        @Override
        protected BaseDomain doInBackground(String... request) {
            try {
                return new NewInterviewRequestBO().sendNewInterviewRequest(getNewInterviewRequestUrl(request[0], request[1], request[2]));
            } catch (Exception e) {
                // Any exception, such as a failure building the URL or reaching the network,
                // yields a BaseDomain with error code -2, shown as a connection error.
                BaseDomain domain = new BaseDomain();
                domain.setErrorCode(-2);
                return domain;
            }
        }

        @Override
        protected void onPostExecute(BaseDomain domain) {
            ErrorTreatmentUtils.generalErrorTreatment(domain, viewPresenter, new ResponseOkInterface() {
                @Override
                public void okResponse() {
                    viewPresenter.onRequestAccepted();
                }
            });
        }
    }
}
