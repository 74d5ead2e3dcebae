/*
 * Tests the wall adapter, which turns a mixed list of events into cards of different kinds. setUp
 * stores one child with a green colour and builds one event for each entry of TYPES, with field
 * values derived from the type. It binds them into a tall RecyclerView set as the host's content,
 * so every card is laid out, and routes each listener into calls as a readable string. Tests then
 * compare holder kinds, colours, visibilities, started intents and the callback log.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import static org.junit.Assert.assertEquals;
import static android.view.View.MeasureSpec.*;
import static org.robolectric.Shadows.shadowOf;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.*;
import belnelix.alexia.cat.belnelix.interfaces.InterviewChangeState;
import belnelix.alexia.cat.belnelix.view.activity.CardDetailActivity;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WallAdapterTest {

    /**
     * Event types by position. Tests address cards by these positions, so reordering the array
     * breaks them. 89 appears at positions 2 and 12 so two events of the same type can be
     * compared, and -1 gives the footer.
     */
    private static final int[] TYPES = {123, 196, 89, 146, 56, 54, 48, 106, 58, 86, 207, -1, 89};
    private final List<String> calls = new ArrayList<>();
    private CardDetailActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CardDetailActivity.class).setup().get();
        new AlexiaSharedData().putString(activity, AlexiaSharedData.KEY_MY_CHILDRENS,
                "[{\"guid\":\"c1\",\"imageUrl\":\"c1.png\",\"color\":\"#00FF00\"}]");
        ArrayList<Event> events = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            int tipo = TYPES[i];
            // Each event's object id, title and text are the type prefixed with o, T and X. Type
            // 196 points to a child that is not in the stored list, and only position 12 gets true
            // as the fourth argument.
            events.add(new Event(tipo, tipo == 196 ? "unknown" : "c1", true, i == 12, "o" + tipo, true, "T" + tipo, "X" + tipo,
                    "1/2/2024", "Anna", "r1", "ev", "as", "http://doc/a.pdf", "g1"));
        }
        WallAdapter adapter = new WallAdapter(activity, new WallItems(events), url -> calls.add("file " + url),
                (guid, alumno, text) -> calls.add("justify " + guid + " " + alumno + " " + text),
                new InterviewChangeState() {
                    public void onAcceptInterview(String guid) { calls.add("accept " + guid); }
                    public void onCancelInterview(String guid) { calls.add("cancel " + guid); }
                }, guid -> calls.add("gallery " + guid));
        rv = new RecyclerView(activity);
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // A height of 20000 pixels fits all thirteen cards, so each one has an attached holder.
        rv.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        rv.layout(0, 0, 1000, 20000);
    }

    private View card(int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private int visibility(int position, int id) {
        return card(position).findViewById(id).getVisibility();
    }

    private Intent tap(View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachEventGetsItsCardWithTheChildsColour() {
        String[] kinds = {"Incidencia", "Incidencia", "Incidencia", "Incidencia", "Comunicado", "Galeria", "Calificaciones",
            "PublicacionNotas", "Interview", "Document", "Authorization", "Footer", "Incidencia"};
        for (int i = 0; i < TYPES.length; i++) {
            // Strips "Wall" and "ViewHolder" from the holder's class name, so the holder at each
            // position must have a name that reduces to that position's kind.
            assertEquals(kinds[i], rv.findViewHolderForAdapterPosition(i).getClass().getSimpleName().replaceAll("Wall|ViewHolder", ""));
        }
        // Card 0's child is in the stored list with #00FF00, which equals Color.GREEN. Card 1's
        // unknown child is expected to show red.
        assertEquals(Color.GREEN, ((ColorDrawable) card(0).findViewById(R.id.wall_card_color).getBackground()).getColor());
        assertEquals(Color.RED, ((ColorDrawable) card(1).findViewById(R.id.wall_card_color).getBackground()).getColor());
        assertEquals(View.VISIBLE, visibility(0, R.id.wall_card_photo));
        assertEquals("T89", ((android.widget.TextView) card(2).findViewById(R.id.wall_card_title)).getText().toString());
        // The two type-89 cards differ only in the flag set at position 12. Position 2 shows the
        // justify button and hides the check mark, and position 12 does the reverse.
        assertEquals(View.VISIBLE, visibility(2, R.id.wall_card_justify));
        assertEquals(View.GONE, visibility(2, R.id.wall_card_check));
        assertEquals(View.GONE, visibility(12, R.id.wall_card_justify));
        assertEquals(View.VISIBLE, visibility(12, R.id.wall_card_check));
        assertEquals(View.GONE, visibility(3, R.id.wall_card_justify));
        assertEquals(View.VISIBLE, visibility(4, R.id.wall_card_reply));
    }

    @Test
    public void tapsOpenTheNamedScreensWithTheirExtras() {
        Intent intent = tap(card(2));
        assertEquals(CardDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(89, intent.getIntExtra("CARD_DETAIL_TIPO", 0));
        // Tapping a plain card opens CardDetailActivity with the type, the object id and the id of
        // the child it refers to.
        assertEquals("o89 c1", intent.getStringExtra("CARD_DETAIL_GUID_OBJETO") + " " + intent.getStringExtra("CARD_DETAIL_REFERENTE_A"));
        intent = tap(card(7));
        assertEquals("c1 ev as", intent.getStringExtra("QUALIFICATIONS_REFERENTE_A") + " "
                + intent.getStringExtra("QUALIFICATIONS_GUID_EVALUACION") + " " + intent.getStringExtra("QUALIFICATIONS_GUID_ASIGNATURA"));
        assertEquals("o56", tap(card(4)).getStringExtra("MESSAGE_DETAIL_GUID"));
        intent = tap(card(4).findViewById(R.id.wall_card_reply));
        // The reply extras carry the event's title, author name and r1 field, under
        // SEND_ACTIVITY_GUID, NAME and ICON in that order.
        assertEquals("T56 Anna r1", intent.getStringExtra("SEND_ACTIVITY_GUID") + " "
                + intent.getStringExtra("SEND_ACTIVITY_NAME") + " " + intent.getStringExtra("SEND_ACTIVITY_ICON"));
        assertEquals("o58", tap(card(8)).getStringExtra("INTERVIEW_DETAIL_GUID"));
    }

    @Test
    public void actionsReachTheirListeners() {
        ((EditText) card(2).findViewById(R.id.wall_card_justification)).setText("malalt");
        // The justify callback receives the object id, the child id and the justification text
        // typed into the card.
        card(2).findViewById(R.id.wall_card_justify).performClick();
        card(8).findViewById(R.id.wall_card_accept).performClick();
        card(8).findViewById(R.id.wall_card_cancel).performClick();
        // Tapping the gallery card reports the event's last constructor field, g1, not its object
        // id.
        card(5).performClick();
        Intent browser = tap(card(9).findViewById(R.id.wall_card_file));
        assertEquals("http://doc/a.pdf", browser.getDataString());
        assertEquals("[justify o89 c1 malalt, accept o58, cancel o58, gallery g1, file http://doc/a.pdf]", calls.toString());
    }
}
