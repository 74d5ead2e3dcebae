/*
 * Builds the intent that opens the detail of one interview, passing its guid under the
 * INTERVIEW_DETAIL_GUID extra.
 */
package belnelix.alexia.cat.belnelix.view.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class InterviewDetailActivity extends GeneralActivity {

    public static Intent getIntent(FragmentActivity sourceActivity, String guidInterview) {
        return new Intent(sourceActivity, InterviewDetailActivity.class).putExtra("INTERVIEW_DETAIL_GUID", guidInterview);
    }
}
