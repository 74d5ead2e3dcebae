/*
 * Drives the three-step new-interview wizard against the stub school server. It covers choosing a
 * teacher, paging through schedules and sending the request, along with back navigation, the close
 * menu, state restore and connection errors. setUp makes AsyncTask work run inline and stores the
 * server address and a demo token. open() builds the activity, and idle() pumps the looper and
 * lays out the window so that list rows exist to be clicked.
 */
package belnelix.alexia.cat.belnelix.view.activity;

import static org.junit.Assert.*;
import static android.view.View.MeasureSpec.*;
import static org.robolectric.Shadows.shadowOf;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.*;
import belnelix.alexia.cat.belnelix.presenter.*;
import belnelix.alexia.cat.belnelix.presenter.impl.*;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.content.Context;
import android.os.*;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.net.URL;
import java.util.*;

import stubs.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class NewInterviewActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private final AlexiaSharedData sharedData = new AlexiaSharedData();
    private ActivityController<NewInterviewActivity> controller;
    private NewInterviewActivity activity;

    @Before
    public void setUp() throws Exception {
        // Running AsyncTask bodies on the calling thread makes each network load finish inside the
        // click or looper pass that starts it, so assertions never have to wait.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = SchoolServer.start(0, "stubs/school-seed.txt");
        sharedData.putString(context, AlexiaSharedData.KEY_URL_SCHEME, "http");
        sharedData.putString(context, AlexiaSharedData.KEY_URL, "127.0.0.1:" + server.getAddress().getPort());
        sharedData.putString(context, AlexiaSharedData.KEY_TOKEN, "demo-token");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void open() {
        // Builds the intent with the activity's own getIntent factory, using a throwaway
        // MessageDetailActivity as the context, and setup() runs the full create, start and resume
        // sequence.
        controller = Robolectric.buildActivity(NewInterviewActivity.class,
                NewInterviewActivity.getIntent(Robolectric.setupActivity(MessageDetailActivity.class), "alumno-1")).setup();
        activity = controller.get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            // The 8000-pixel-tall window lets the lists lay out many rows, so the view holders for
            // the positions the tests click are attached.
            decor.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(8000, EXACTLY));
            decor.layout(0, 0, 1080, 8000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecyclerView list(int step) {
        // Assumes the fragment manager lists one fragment per step, in step order, and that each
        // fragment's root view is the RecyclerView.
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(step).getView();
    }

    private void clickRow(int step, int position) {
        list(step).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private void next() {
        activity.findViewById(R.id.activity_new_interview_next).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Picks teacher row 0, advances, picks schedule row 1 and advances again, which leaves the
     * wizard on its last step, index 2.
     */
    private void walkToStep3() {
        open();
        clickRow(0, 0);
        next();
        clickRow(1, 1);
        next();
    }

    @Test
    public void stepsMoveOnOnlyWhenTheyValidateAndBackStepsBack() {
        open();
        assertEquals(2, list(0).getAdapter().getItemCount());
        next();
        assertEquals(0, activity.getCurrentStep());
        assertEquals(context.getString(R.string.new_interview_choose_teacher), ShadowToast.getTextOfLatestToast());
        var participants = (belnelix.alexia.cat.belnelix.view.adapter.ParticipantsAdapter) list(0).getAdapter();
        // Forces prof-1 as the current participant and then clicks row 1. This checks that the
        // earlier row's highlight goes back to white and that prof-2 becomes the model's choice.
        participants.setCurrentParticipant(new NewInterviewContactItem("prof-1", null, null, null, 1));
        participants.notifyItemChanged(0);
        idle();
        clickRow(0, 1);
        assertEquals(context.getColor(R.color.white), ((android.graphics.drawable.ColorDrawable) list(0).getChildAt(0).getBackground()).getColor());
        next();
        assertEquals("prof-2", activity.getNewInterviewModel().getGuidColectivo());
        // Step 1 has no schedule picked yet, so Next must stay put and ask for a day.
        next();
        assertEquals(1, activity.getCurrentStep());
        assertEquals(context.getString(R.string.new_interview_choose_day), ShadowToast.getTextOfLatestToast());

        walkToStep3();
        assertEquals("Sol·licitar", text(R.id.activity_new_interview_next));
        assertTrue(text(R.id.fragment_new_interview_step3_summary).startsWith("Marta Puig i Soler\n"));
        activity.onBackPressed();
        assertEquals(1, activity.getCurrentStep());
        assertEquals("Següent", text(R.id.activity_new_interview_next));
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuCloseLeavesAndSavedStateRestartsForTheSameStudent() {
        open();
        shadowOf(activity).clickMenuItem(R.id.menu_new_interview_close);
        assertTrue(activity.isFinishing());

        open();
        Bundle saved = new Bundle();
        // The saved bundle is given to a fresh activity that has no intent. That activity should
        // finish and relaunch the wizard with the same CHILD_ID.
        controller.saveInstanceState(saved);
        NewInterviewActivity restored = Robolectric.buildActivity(NewInterviewActivity.class).create(saved).get();
        assertTrue(restored.isFinishing());
        assertEquals("alumno-1", shadowOf(restored).getNextStartedActivity().getStringExtra("CHILD_ID"));
    }

    @Test
    public void stepTwoPagesTheSchedulesWhileTheFooterShowsAndErrorsAreTold() {
        open();
        clickRow(0, 0);
        next();
        idle();
        assertEquals(40 + 14, list(1).getAdapter().getItemCount());

        // Stopping the stub before reopening makes the first load fail. The activity should then
        // show the connection toast and leave the step-0 list without an adapter.
        server.stop(0);
        open();
        assertEquals(context.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(null, list(0).getAdapter());
    }

    @Test
    public void stepThreeSendsTheRequestAndClosesOnlyWhenTheServerAccepts() throws Exception {
        walkToStep3();
        ((EditText) activity.findViewById(R.id.fragment_new_interview_step3_note)).setText("Notes");
        // With a note typed in, Next on the last step sends the request. The activity finishing
        // means the server accepted it.
        next();
        assertTrue(activity.isFinishing());
        // Booking prof-1-1 directly as another student now gets errorCode 409, which shows the
        // wizard's request took that slot.
        assertEquals("{\"errorCode\":409}", book("prof-1-1"));

        walkToStep3();
        // This time a direct booking succeeds first, and the wizard's own send must then fail. The
        // activity stays open, shows the general error toast and re-enables Next so the user can
        // try again.
        assertEquals("{\"errorCode\":0}", book("prof-1-15"));
        next();
        assertFalse(activity.isFinishing());
        assertEquals(context.getString(R.string.error_general), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.activity_new_interview_next).isEnabled());
    }

    @Test
    public void schedulesReloadFromPageOneAndAFailedPageIsAskedForAgain() {
        var days = new ArrayList<Integer>();
        // Tests the presenter on its own, with an anonymous view that records how many day keys
        // each delivered page holds.
        var presenter = new NewInterviewSchedulesPresenterImpl(new NewInterviewSchedulesPresenter.ViewPresenter() {
            public Context getContext() { return context; }
            public void onReceiveData(SchedulesItems items, boolean isFirstLoad) { days.add(items.getKeys().size()); }
        }, "prof-1", "alumno-1");
        presenter.loadData();
        idle();
        // The expired token makes the next page fail and deliver nothing. After the token is
        // restored, the same page is asked for again and gives 15 days. The final loadData starts
        // over from page one, so the log reads 12, 15, 12.
        sharedData.putString(context, AlexiaSharedData.KEY_TOKEN, "expired");
        presenter.loadEndlessData();
        sharedData.putString(context, AlexiaSharedData.KEY_TOKEN, "demo-token");
        presenter.loadEndlessData();
        presenter.loadData();
        idle();
        assertEquals(List.of(12, 15, 12), days);
    }

    /**
     * Calls the stub's request endpoint directly as alumno-2 with the demo token and returns the
     * raw response body.
     */
    private String book(String guidHorario) throws Exception {
        return new String(new URL("http://127.0.0.1:" + server.getAddress().getPort()
                + "/api/entrevistas/solicitar?token=demo-token&guidAlumno=alumno-2&guidHorario=" + guidHorario).openStream().readAllBytes());
    }
}
