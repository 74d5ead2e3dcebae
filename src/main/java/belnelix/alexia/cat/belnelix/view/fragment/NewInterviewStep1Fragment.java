/*
 * First wizard step: lists the contacts for the student and lets the user pick one. onCreateView
 * inflates a RecyclerView and starts a contacts presenter with the CHILD_ID argument. The
 * presenter answers through onReceiveData, which installs a ParticipantsAdapter and switches the
 * activity background between empty and content. When the activity asks to move on, validate
 * copies the chosen contact's guidColectivo and name into the activity's shared NewInterviewModel,
 * which steps 2 and 3 read.
 */
package belnelix.alexia.cat.belnelix.view.fragment;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.NewInterviewContactItem;
import belnelix.alexia.cat.belnelix.entity.NewInterviewContactItems;
import belnelix.alexia.cat.belnelix.entity.NewInterviewModel;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewContactsPresenter;
import belnelix.alexia.cat.belnelix.presenter.impl.NewInterviewContactsPresenterImpl;
import belnelix.alexia.cat.belnelix.view.activity.NewInterviewActivity;
import belnelix.alexia.cat.belnelix.view.adapter.ParticipantsAdapter;
import belnelix.alexia.cat.belnelix.view.components.ShadowOnScrollListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NewInterviewStep1Fragment extends NewInterviewActivity.ValidatorFragment implements NewInterviewContactsPresenter.ViewPresenter {

    private RecyclerView recyclerView;
    private ParticipantsAdapter participantsAdapter;

    public static NewInterviewStep1Fragment newInstance(String guidAlumno) {
        return withStudent(new NewInterviewStep1Fragment(), guidAlumno);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_new_interview_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new ShadowOnScrollListener());
        // CHILD_ID must be present in the arguments, so build this fragment through newInstance;
        // loading starts on every view creation, so a recreated view fetches the contacts again.
        new NewInterviewContactsPresenterImpl(this, getArguments().getString("CHILD_ID")).loadData();
        return recyclerView;
    }

    @Override
    public void onReceiveData(NewInterviewContactItems newInterviewContactItems) {
        // A new adapter is built for every result, so any selection held by the previous adapter
        // is lost.
        participantsAdapter = new ParticipantsAdapter(newInterviewContactItems);
        recyclerView.setAdapter(participantsAdapter);
        // An empty result shows the activity's empty-view background instead of the list
        // background.
        if (newInterviewContactItems.size() == 0) {
            NewInterviewActivity.getInstance().setEmptyViewBackground();
        } else {
            NewInterviewActivity.getInstance().setContentBackground();
        }
    }

    @Override
    public boolean validate() {
        // Before data arrives the adapter is null, which counts as no selection, so the user gets
        // the same prompt instead of a crash.
        NewInterviewContactItem contact = participantsAdapter == null ? null : participantsAdapter.getCurrentElement();
        if (contact == null) {
            Toast.makeText(getContext(), R.string.new_interview_choose_teacher, Toast.LENGTH_SHORT).show();
            return false;
        }
        NewInterviewModel model = NewInterviewActivity.getInstance().getNewInterviewModel();
        // Step 2 compares this guidColectivo with the one it last loaded when it resumes, so
        // picking another teacher here makes step 2 reload its slots.
        model.setGuidColectivo(contact.getGuidColectivo());
        model.setNombreProfesor(contact.getNombre());
        return true;
    }
}
