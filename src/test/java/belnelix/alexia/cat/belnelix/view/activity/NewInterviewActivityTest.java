package belnelix.alexia.cat.belnelix.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.SchedulesItems;
import belnelix.alexia.cat.belnelix.presenter.NewInterviewSchedulesPresenter;
import belnelix.alexia.cat.belnelix.presenter.impl.NewInterviewSchedulesPresenterImpl;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubs.SchoolServer;

/**
 * The new-interview wizard against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewInterviewActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private ActivityController<NewInterviewActivity> controller;
    private NewInterviewActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = SchoolServer.start(0, "stubs/school-seed.txt");
        AlexiaSharedData sharedData = new AlexiaSharedData();
        sharedData.putString(context, AlexiaSharedData.KEY_URL_SCHEME, "http");
        sharedData.putString(context, AlexiaSharedData.KEY_URL, "127.0.0.1:" + server.getAddress().getPort());
        sharedData.putString(context, AlexiaSharedData.KEY_TOKEN, "demo-token");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void open() {
        controller = Robolectric.buildActivity(NewInterviewActivity.class,
                NewInterviewActivity.getIntent(Robolectric.setupActivity(MessageDetailActivity.class), "alumno-1")).setup();
        activity = controller.get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 8000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list(int step) {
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

    private String nextText() {
        return ((TextView) activity.findViewById(R.id.activity_new_interview_next)).getText().toString();
    }

    private void walkToStep3() {
        open();
        clickRow(0, 0);
        next();
        clickRow(1, 1);
        next();
    }

    @Test
    public void nextMovesOnOnlyWhenTheStepValidatesAndBackStepsBack() {
        open();
        next();
        assertEquals(0, activity.getCurrentStep());
        assertEquals(context.getString(R.string.new_interview_choose_teacher), ShadowToast.getTextOfLatestToast());

        walkToStep3();
        assertEquals(2, activity.getCurrentStep());
        assertEquals("Sol·licitar", nextText());
        assertTrue(((TextView) activity.findViewById(R.id.fragment_new_interview_step3_summary)).getText().toString().startsWith("Marta Puig i Soler\n"));

        activity.onBackPressed();
        assertEquals(1, activity.getCurrentStep());
        assertEquals("Següent", nextText());
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(0, activity.getCurrentStep());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuCloseLeavesAndSavedStateRestartsForTheSameStudent() {
        open();
        shadowOf(activity).clickMenuItem(R.id.menu_new_interview_close);
        assertTrue(activity.isFinishing());

        open();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        NewInterviewActivity restored = Robolectric.buildActivity(NewInterviewActivity.class).create(saved).get();
        assertTrue(restored.isFinishing());
        assertEquals("alumno-1", shadowOf(restored).getNextStartedActivity().getStringExtra("CHILD_ID"));
    }

    @Test
    public void stepOneListsTheStudentsContactsAndRecordsTheChosenOne() {
        open();
        assertEquals(2, list(0).getAdapter().getItemCount());
        clickRow(0, 1);
        next();
        assertEquals("prof-2", activity.getNewInterviewModel().getGuidColectivo());
    }

    @Test
    public void stepTwoPagesTheSchedulesWhileTheFooterShows() {
        open();
        clickRow(0, 0);
        next();
        next();
        assertEquals(1, activity.getCurrentStep());
        assertEquals(context.getString(R.string.new_interview_choose_day), ShadowToast.getTextOfLatestToast());
        // 40 free schedules over 14 days: the footer row asked for page 2, then page 3 brought nothing.
        idle();
        assertEquals(40 + 14, list(1).getAdapter().getItemCount());
    }

    @Test
    public void presenterMergesTheNextPageAndKeepsTheFooterLast() {
        final List<SchedulesItems> received = new ArrayList<>();
        NewInterviewSchedulesPresenter.ViewPresenter view = new NewInterviewSchedulesPresenter.ViewPresenter() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public void onReceiveData(SchedulesItems schedulesItems, boolean isFirstLoad) {
                received.add(schedulesItems);
            }
        };
        NewInterviewSchedulesPresenterImpl presenter = new NewInterviewSchedulesPresenterImpl(view, "prof-1", "alumno-1");
        presenter.loadData();
        idle();
        SchedulesItems items = received.get(0);
        assertEquals(1, items.getPaginaActual());
        assertEquals(12, items.getKeys().size());
        Calendar lastDay = items.getKeys().get(10);
        assertEquals(1, items.getSchedulesMap().get(lastDay).size());

        presenter.loadEndlessData();
        idle();
        assertEquals(2, items.getPaginaActual());
        assertEquals(3, items.getSchedulesMap().get(lastDay).size());
        assertEquals(15, items.getKeys().size());
        assertEquals(-1, items.getSchedulesMap().get(items.getKeys().get(14)).get(0).getType());

        server.stop(0);
        presenter.loadEndlessData();
        idle();
        assertEquals(2, received.size());
        assertEquals(context.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepThreeSendsTheRequestAndClosesOnlyWhenTheServerAccepts() throws Exception {
        walkToStep3();
        ((EditText) activity.findViewById(R.id.fragment_new_interview_step3_note)).setText("Notes");
        next();
        assertTrue(activity.isFinishing());
        assertEquals("{\"errorCode\":409}", book("prof-1-1"));

        walkToStep3();
        assertEquals("{\"errorCode\":0}", book("prof-1-15"));
        next();
        assertFalse(activity.isFinishing());
        assertEquals(context.getString(R.string.error_general), ShadowToast.getTextOfLatestToast());
    }

    private String book(String guidHorario) throws Exception {
        return new String(new URL("http://127.0.0.1:" + server.getAddress().getPort()
                + "/api/entrevistas/solicitar?token=demo-token&guidAlumno=alumno-2&guidHorario=" + guidHorario).openStream().readAllBytes());
    }
}
