package belnelix.alexia.cat.belnelix.presenter.impl;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.AppInterfaceImpl;
import belnelix.alexia.cat.belnelix.entity.mapper.NewInterviewContactsMapper;
import belnelix.alexia.cat.belnelix.interfaces.ResponseOkInterface;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewContactsPresenter;
import belnelix.alexia.cat.belnelix.utils.ErrorTreatmentUtils;
import belnelix.alexia.cat.domain.business.DynamicUrlBO;
import belnelix.alexia.cat.domain.business.NewInterviewContactsBO;
import belnelix.alexia.cat.domain.business.UserBO;
import belnelix.alexia.cat.domain.entity.DynamicUrlDomain;
import belnelix.alexia.cat.domain.entity.NewInterviewContactListDomain;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

/**
 * Loads the teachers a student's family can ask for an interview.
 */
public class NewInterviewContactsPresenterImpl implements NewInterviewContactsPresenter.UserActionsListener {

    private final NewInterviewContactsPresenter.ViewPresenter viewPresenter;
    private final String guidStudent;

    public NewInterviewContactsPresenterImpl(NewInterviewContactsPresenter.ViewPresenter viewPresenter, String guidStudent) {
        this.viewPresenter = viewPresenter;
        this.guidStudent = guidStudent;
    }

    @Override
    public void loadData() {
        new NewInterviewContactsAsyncTask().execute();
    }

    public String getNewInterviewContactsUrl() {
        Context context = viewPresenter.getContext();
        AppInterfaceImpl appInterface = new AppInterfaceImpl(context.getApplicationContext());
        DynamicUrlDomain dynamicUrlDomain = new DynamicUrlBO(appInterface).getDynamicUrlEntity();
        return new Uri.Builder().scheme(dynamicUrlDomain.getScheme())
                .encodedAuthority(dynamicUrlDomain.getUrl())
                .appendPath(context.getString(R.string.url_path))
                .appendPath(context.getString(R.string.url_path_entrevistas))
                .appendEncodedPath(context.getString(R.string.url_path_get_entrevistas_contactos))
                .appendQueryParameter("token", new UserBO(appInterface).getToken())
                .appendQueryParameter("guidAlumno", guidStudent)
                .toString();
    }

    private class NewInterviewContactsAsyncTask extends AsyncTask<String, Void, NewInterviewContactListDomain> {

        @Override
        protected NewInterviewContactListDomain doInBackground(String... strings) {
            try {
                return new NewInterviewContactsBO().getNewInterviewContacts(getNewInterviewContactsUrl());
            } catch (Exception e) {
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
