/*
 * Stateless singleton that paints an interview card: teacher, date and a state label, with the
 * accept and cancel buttons shown only for pending interviews.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.Interview;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.InterviewsViewHolder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class InterviewsViewLogical {

    private static final InterviewsViewLogical INSTANCE = new InterviewsViewLogical();

    public static InterviewsViewLogical getInstance() {
        return INSTANCE;
    }

    public void paintInterview(Context context, RecyclerView.ViewHolder holder, Interview interview) {
        InterviewsViewHolder card = (InterviewsViewHolder) holder;
        // Pending and accepted each map to their own label; any other state value, including an
        // unknown one, shows the cancelled label.
        int state = interview.getState() == Interview.STATE_PENDING ? R.string.interview_state_pending
                : interview.getState() == Interview.STATE_ACCEPTED ? R.string.interview_state_accepted : R.string.interview_state_cancelled;
        card.setTexts(interview.getTeacher(), interview.getDate(), context.getString(state));
        // The buttons are hidden for accepted and cancelled interviews alike.
        card.setButtonsVisible(interview.getState() == Interview.STATE_PENDING);
    }
}
