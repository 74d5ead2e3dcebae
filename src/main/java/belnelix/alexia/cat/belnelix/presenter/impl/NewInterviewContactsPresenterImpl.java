/*
 * Loads the interview contacts for one student guid. loadData starts an AsyncTask that builds the
 * request URL and fetches the contact list through NewInterviewContactsBO on a background thread.
 * Back on the main thread, the task hands the result to ErrorTreatmentUtils. Only an error code of
 * 0 makes the view receive the mapped NewInterviewContactItems; any other code shows a toast
 * instead.
 */
package belnelix.alexia.cat.belnelix.presenter.impl;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.mapper.NewInterviewContactsMapper;
import belnelix.alexia.cat.belnelix.interfaces.ResponseOkInterface;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewContactsPresenter;
import belnelix.alexia.cat.belnelix.utils.ErrorTreatmentUtils;
import belnelix.alexia.cat.belnelix.utils.UrlUtils;
import belnelix.alexia.cat.domain.business.NewInterviewContactsBO;
import belnelix.alexia.cat.domain.entity.NewInterviewContactListDomain;

import android.os.AsyncTask;

public class NewInterviewContactsPresenterImpl implements NewInterviewContactsPresenter.UserActionsListener {

    private final NewInterviewContactsPresenter.ViewPresenter viewPresenter;
    private final String guidStudent;

    public NewInterviewContactsPresenterImpl(NewInterviewContactsPresenter.ViewPresenter viewPresenter, String guidStudent) {
        this.viewPresenter = viewPresenter;
        this.guidStudent = guidStudent;
    }

    @Override
    public void loadData() {
        // Each call starts a new task, so repeated calls make independent requests and each result
        // reaches the view.
        new NewInterviewContactsAsyncTask().execute();
    }

    /**
     * Builds the entrevistas base URI from the url_path_get_entrevistas_contactos resource and
     * adds guidStudent as the guidAlumno query parameter.
     */
    public String getNewInterviewContactsUrl() {
        return UrlUtils.getEntrevistasUri(viewPresenter.getContext(), R.string.url_path_get_entrevistas_contactos)
                .appendQueryParameter("guidAlumno", guidStudent)
                .toString();
    }

    private class NewInterviewContactsAsyncTask extends AsyncTask<String, Void, NewInterviewContactListDomain> {

        @Override
        protected NewInterviewContactListDomain doInBackground(String... strings) {
            try {
                return new NewInterviewContactsBO().getNewInterviewContacts(getNewInterviewContactsUrl());
            } catch (Exception e) {
                // Any exception becomes an empty domain with error code -2, which
                // ErrorTreatmentUtils reports as a connection error.
                NewInterviewContactListDomain domain = new NewInterviewContactListDomain();
                domain.setErrorCode(-2);
                return domain;
            }
        }

        @Override
        protected void onPostExecute(final NewInterviewContactListDomain domain) {
            ErrorTreatmentUtils.generalErrorTreatment(domain, viewPresenter, new ResponseOkInterface() {
                @Override
                public void okResponse() {
                    viewPresenter.onReceiveData(new NewInterviewContactsMapper().transform(domain));
                }
            });
        }
    }
}
