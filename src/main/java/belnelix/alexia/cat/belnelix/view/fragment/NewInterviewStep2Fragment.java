/*
 * Second wizard step: loads the interview slots for the teacher chosen in step 1 and lets the user
 * pick one. onResume notices a changed guidColectivo in the shared NewInterviewModel, resets state
 * and starts a schedules presenter. onReceiveData flattens the returned map of days into rows of
 * day headers and slot items for the inner SchedulesAdapter. Binding the footer row asks the
 * presenter for the next page. validate writes the chosen slot's guid and formatted time back into
 * the model for step 3.
 */
package belnelix.alexia.cat.belnelix.view.fragment;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.NewInterviewModel;
import belnelix.alexia.cat.belnelix.entity.ScheduleItem;
import belnelix.alexia.cat.belnelix.entity.SchedulesItems;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewSchedulesPresenter;
import belnelix.alexia.cat.belnelix.presenter.impl.NewInterviewSchedulesPresenterImpl;
import belnelix.alexia.cat.belnelix.view.activity.NewInterviewActivity;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.FooterViewHolder;
import belnelix.alexia.cat.belnelix.view.components.ShadowOnScrollListener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewInterviewStep2Fragment extends NewInterviewActivity.ValidatorFragment implements NewInterviewSchedulesPresenter.ViewPresenter {

    /**
     * Flattened list shown by the adapter: Calendar objects are day headers, and ScheduleItem
     * objects are slots or, with type -1, the load-more footer.
     */
    private final List<Object> rows = new ArrayList<>();
    private final SchedulesAdapter schedulesAdapter = new SchedulesAdapter();
    private NewInterviewSchedulesPresenter.UserActionsListener presenter;
    private String guidColectivo;
    /**
     * The slot the user tapped; cleared when the teacher changes, and validate refuses to continue
     * while it is null.
     */
    private ScheduleItem selected;
    /**
     * Set before each request and cleared in onReceiveData, so binding the footer again cannot ask
     * for another page while one is in flight.
     */
    private boolean loading;
    /**
     * Number of real slots in the previous response, used to detect a response that added nothing.
     */
    private int schedulesCount;

    public static NewInterviewStep2Fragment newInstance(String guidAlumno) {
        return withStudent(new NewInterviewStep2Fragment(), guidAlumno);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_new_interview_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new ShadowOnScrollListener());
        recyclerView.setAdapter(schedulesAdapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        String chosen = NewInterviewActivity.getInstance().getNewInterviewModel().getGuidColectivo();
        // Reloads only when step 1 chose a different teacher; a null or unchanged choice keeps the
        // loaded rows and the selection. Rows are cleared and the adapter notified before the
        // request, so old slots never show for the new teacher.
        if (chosen != null && !chosen.equals(guidColectivo)) {
            guidColectivo = chosen;
            selected = null;
            schedulesCount = 0;
            rows.clear();
            schedulesAdapter.notifyDataSetChanged();
            presenter = new NewInterviewSchedulesPresenterImpl(this, guidColectivo, getArguments().getString("CHILD_ID"));
            loading = true;
            presenter.loadData();
        }
    }

    @Override
    public void onReceiveData(SchedulesItems schedulesItems, boolean isFirstLoad) {
        loading = false;
        rows.clear();
        int count = 0;
        // A day whose first item has type -1 holds the footer, so it gets no header and is not
        // counted, while other days get a Calendar header and add their size to count. Example:
        // days with 3 and 2 slots plus a footer group give header, 3 slots, header, 2 slots,
        // footer, with count 5.
        for (Calendar day : schedulesItems.getKeys()) {
            ArrayList<ScheduleItem> schedules = schedulesItems.getSchedulesMap().get(day);
            if (schedules.get(0).getType() != -1) {
                rows.add(day);
                count += schedules.size();
            }
            rows.addAll(schedules);
        }
        // The same slot count as the previous response means nothing new arrived, so the last row
        // is dropped; when that row is the footer, binding no longer triggers loadEndlessData.
        // With count 5 after a load that also had 5, the row list shrinks by one.
        if (count == schedulesCount) {
            rows.remove(rows.size() - 1);
        }
        schedulesCount = count;
        schedulesAdapter.notifyDataSetChanged();
        // The background follows the real slot count, so a footer on its own still shows the empty
        // view.
        if (count == 0) {
            NewInterviewActivity.getInstance().setEmptyViewBackground();
        } else {
            NewInterviewActivity.getInstance().setContentBackground();
        }
    }

    @Override
    public boolean validate() {
        if (selected == null) {
            Toast.makeText(getContext(), R.string.new_interview_choose_day, Toast.LENGTH_SHORT).show();
            return false;
        }
        NewInterviewModel model = NewInterviewActivity.getInstance().getNewInterviewModel();
        model.setGuidHorario(selected.getGuid());
        // Stored with two-digit day and month, four-digit year and 24-hour time, and step 3 prints
        // it as is in its summary.
        model.setFechaHorario(DateFormat.format("dd/MM/yyyy HH:mm", selected.getFecha()).toString());
        return true;
    }

    private class SchedulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type -1 rows get the footer holder; every other type, including the 0 used for day
            // headers, gets the schedule item layout, whose root both bind branches cast to
            // TextView.
            if (viewType == -1) {
                return FooterViewHolder.newInstance(parent);
            }
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_interview_schedule, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof Calendar) {
                ((TextView) holder.itemView).setText(DateFormat.getLongDateFormat(getContext()).format(((Calendar) row).getTime()));
                ((TextView) holder.itemView).setTypeface(null, Typeface.BOLD);
            } else if (getItemViewType(position) == -1) {
                // Binding the footer means the list reached its end, so the next page is requested
                // here; the loading flag keeps repeated binds from sending duplicate requests.
                if (!loading) {
                    loading = true;
                    presenter.loadEndlessData();
                }
            } else {
                final ScheduleItem schedule = (ScheduleItem) row;
                ((TextView) holder.itemView).setText(DateFormat.getTimeFormat(getContext()).format(schedule.getFecha().getTime()));
                // Selection is compared by object identity, so the highlight holds only while the
                // same ScheduleItem instance stays in rows.
                holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), schedule == selected ? R.color.item_selected : R.color.white));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected = schedule;
                        // Redraws every row so the previously selected slot loses its highlight
                        // too.
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            Object row = rows.get(position);
            // Headers report type 0 and slots report their own type, so a slot's type decides
            // between the footer and the normal layout.
            return row instanceof Calendar ? 0 : ((ScheduleItem) row).getType();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
