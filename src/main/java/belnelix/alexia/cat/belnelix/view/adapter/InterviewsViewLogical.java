package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.Interview;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.InterviewsViewHolder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paints an interview card: teacher, date and state; accept and cancel while it is pending.
 */
public class InterviewsViewLogical {

    private static final InterviewsViewLogical INSTANCE = new InterviewsViewLogical();

    public static InterviewsViewLogical getInstance() {
        return INSTANCE;
    }

    public void paintInterview(Context context, RecyclerView.ViewHolder holder, Interview interview) {
        InterviewsViewHolder card = (InterviewsViewHolder) holder;
        int state;
        switch (interview.getState()) {
            case Interview.STATE_PENDING:
                state = R.string.interview_state_pending;
                break;
            case Interview.STATE_ACCEPTED:
                state = R.string.interview_state_accepted;
                break;
            default:
                state = R.string.interview_state_cancelled;
                break;
        }
        card.setTexts(interview.getTeacher(), interview.getDate(), context.getString(state));
        card.setButtonsVisible(interview.getState() == Interview.STATE_PENDING);
    }
}
