/*
 * Builds the intent for the qualifications detail screen, passing the referent, the evaluation
 * guid and the subject guid as string extras.
 */
package belnelix.alexia.cat.belnelix.view.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class QualificationsDetailActivity extends GeneralActivity {

    /**
     * All three arguments are strings, so swapping the two guids still compiles without any
     * warning.
     */
    public static Intent getIntent(FragmentActivity sourceActivity, String referenteA, String guidEvaluacion, String guidAsignatura) {
        return new Intent(sourceActivity, QualificationsDetailActivity.class)
                .putExtra("QUALIFICATIONS_REFERENTE_A", referenteA)
                .putExtra("QUALIFICATIONS_GUID_EVALUACION", guidEvaluacion)
                .putExtra("QUALIFICATIONS_GUID_ASIGNATURA", guidAsignatura);
    }
}
