/*
 * Final wizard step: shows a summary of the chosen teacher and slot, collects a free-text note and
 * sends the request. onResume reads the model that steps 1 and 2 filled. validate stores the note
 * and hands the model to a request presenter, which reports back through onRequestAccepted to
 * close the activity.
 */
package belnelix.alexia.cat.belnelix.view.fragment;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.NewInterviewModel;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewRequestPresenter;
import belnelix.alexia.cat.belnelix.presenter.impl.NewInterviewRequestPresenterImpl;
import belnelix.alexia.cat.belnelix.view.activity.NewInterviewActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class NewInterviewStep3Fragment extends NewInterviewActivity.ValidatorFragment implements NewInterviewRequestPresenter.ViewPresenter {

    private TextView summary;
    private EditText note;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_interview_step3, container, false);
        summary = view.findViewById(R.id.fragment_new_interview_step3_summary);
        note = view.findViewById(R.id.fragment_new_interview_step3_note);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        NewInterviewModel model = NewInterviewActivity.getInstance().getNewInterviewModel();
        // Rebuilt on every resume so it reflects changes made in earlier steps; a field still null
        // is printed as the text null.
        summary.setText(model.getNombreProfesor() + "\n" + model.getFechaHorario());
    }

    @Override
    public boolean validate() {
        NewInterviewModel model = NewInterviewActivity.getInstance().getNewInterviewModel();
        model.setNota(note.getText().toString());
        new NewInterviewRequestPresenterImpl(this).sendRequest(model);
        // Returns false so the host does not advance; completion comes through onRequestAccepted
        // instead.
        return false;
    }

    @Override
    public void onRequestAccepted() {
        // getActivity returns null if the fragment is no longer attached when the answer arrives.
        getActivity().finish();
    }
}
