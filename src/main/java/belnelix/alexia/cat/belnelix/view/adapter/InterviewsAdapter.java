/*
 * Lists interviews from an InterviewItem and picks an interview card or a footer for each row from
 * the entry's type field. Drawing is handed to the InterviewsViewLogical and WallItemViewLogical
 * singletons. The adapter is the row, accept and cancel callback of every interview holder. A row
 * tap opens InterviewDetailActivity for that interview's guid, while accept and cancel pass the
 * guid to the InterviewChangeState.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import belnelix.alexia.cat.belnelix.entity.Interview;
import belnelix.alexia.cat.belnelix.entity.InterviewItem;
import belnelix.alexia.cat.belnelix.interfaces.InterviewChangeState;
import belnelix.alexia.cat.belnelix.presenter.ListInterviewPresenter;
import belnelix.alexia.cat.belnelix.view.activity.InterviewDetailActivity;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.FooterViewHolder;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.InterviewsViewHolder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public class InterviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements InterviewsViewHolder.OnItemClick,
                InterviewsViewHolder.OnAcceptClick,
                InterviewsViewHolder.OnCancelClick {

    private InterviewChangeState interviewChangeState;
    private ListInterviewPresenter.ViewPresenter viewPresenter;
    private InterviewItem lstInterview;
    /**
     * View types returned by getItemViewType: entries whose type is -1 become footers and all
     * others become cards.
     */
    private static final int TYPE_CARD_INTERVIEW = 1;
    private static final int TYPE_CARD_FOOTER = -1;

    public InterviewsAdapter(ListInterviewPresenter.ViewPresenter viewPresenter,
                             InterviewChangeState interviewChangeState,
                             InterviewItem lstInterview) {

        this.interviewChangeState = interviewChangeState;
        this.viewPresenter = viewPresenter;
        this.lstInterview = lstInterview;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 gets a footer, and getItemViewType only returns 1 or -1.
        if (viewType == TYPE_CARD_INTERVIEW) {
            return InterviewsViewHolder.newInstance(parent, this, this, this);
        } else {
            return FooterViewHolder.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {




        // The entry is fetched and cast even for footer rows, so footer entries in the list must
        // also be Interview objects.
        Interview interview = (Interview) lstInterview.getListInterviews().get(position);

        if (holder instanceof InterviewsViewHolder) {
            // The singleton painter fills the card from the interview using the presenter's
            // context.
            InterviewsViewLogical.getInstance().paintInterview(viewPresenter.getContext(), holder, interview);
        } else {
            // Footer rows ignore the interview and use the wall painter's footer routine.
            WallItemViewLogical.getInstance().paintCardFooter(viewPresenter.getContext(), holder);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // For example, an entry with type -1 gives view type -1, while types 0, 1 or 2 all give 1.
        Interview i = (Interview) lstInterview.getListInterviews().get(position);
        if (i.getType() == -1)
            return -1;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        // A null container or null list gives zero rows, so the binding and view type lookups are
        // not reached then.
        return lstInterview != null && lstInterview.getListInterviews() != null ? lstInterview.getListInterviews().size() : 0;
    }


    public InterviewItem getLstInterview() {
        return lstInterview;
    }

    /**
     * Only swaps the reference. RecyclerView redraws rows only after a notify call, and none is
     * made here.
     */
    public void setLstInterview(InterviewItem lstInterview) {
        this.lstInterview = lstInterview;
    }


    @Override
    public void onItemClicked(int position) {

        // Reads through getInterview rather than the list used for binding, so both must index the
        // same entries.
        Interview interview = lstInterview.getInterview(position);
        // The context is cast to FragmentActivity to build the intent, so it must be one. With no
        // presenter or context, the tap is ignored.
        if(viewPresenter != null && viewPresenter.getContext() != null)
            viewPresenter.getContext().startActivity(InterviewDetailActivity.getIntent((FragmentActivity) viewPresenter.getContext(),
                                                                                                         interview.getGuidInterview() ));
    }

    @Override
    public void onAcceptClicked(int position) {

        // Only the interview's guid is passed on; acting on the change is left to the
        // InterviewChangeState.
        interviewChangeState.onAcceptInterview(lstInterview.getInterview(position).getGuidInterview());
    }

    @Override
    public void onCancelClicked(int position) {
        interviewChangeState.onCancelInterview(lstInterview.getInterview(position).getGuidInterview());
    }



}
