package belnelix.alexia.cat.belnelix.presenter.impl;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.AppInterfaceImpl;
import belnelix.alexia.cat.belnelix.entity.NewInterviewModel;
import belnelix.alexia.cat.belnelix.interfaces.ResponseOkInterface;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewRequestPresenter;
import belnelix.alexia.cat.belnelix.utils.ErrorTreatmentUtils;
import belnelix.alexia.cat.domain.business.DynamicUrlBO;
import belnelix.alexia.cat.domain.business.NewInterviewRequestBO;
import belnelix.alexia.cat.domain.business.UserBO;
import belnelix.alexia.cat.domain.entity.BaseDomain;
import belnelix.alexia.cat.domain.entity.DynamicUrlDomain;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

/**
 * Sends the wizard's interview request: the student, the chosen schedule and the note.
 */
public class NewInterviewRequestPresenterImpl implements NewInterviewRequestPresenter.UserActionsListener {

    private final NewInterviewRequestPresenter.ViewPresenter viewPresenter;

    public NewInterviewRequestPresenterImpl(NewInterviewRequestPresenter.ViewPresenter viewPresenter) {
        this.viewPresenter = viewPresenter;
    }

    @Override
    public void sendRequest(NewInterviewModel newInterviewModel) {
        new NewInterviewRequestAsyncTask().execute(newInterviewModel.getGuidAlumno(), newInterviewModel.getGuidHorario(), newInterviewModel.getNota());
    }

    public String getNewInterviewRequestUrl(String guidAlumno, String guidHorario, String nota) {
        Context context = viewPresenter.getContext();
        AppInterfaceImpl appInterface = new AppInterfaceImpl(context.getApplicationContext());
        DynamicUrlDomain dynamicUrlDomain = new DynamicUrlBO(appInterface).getDynamicUrlEntity();
        return new Uri.Builder().scheme(dynamicUrlDomain.getScheme())
                .encodedAuthority(dynamicUrlDomain.getUrl())
                .appendPath(context.getString(R.string.url_path))
                .appendPath(context.getString(R.string.url_path_entrevistas))
                .appendEncodedPath(context.getString(R.string.url_path_set_entrevista))
                .appendQueryParameter("token", new UserBO(appInterface).getToken())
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
