/*
 * Tests the list adapters one at a time inside a plain MessageDetailActivity host. Each test
 * builds an adapter over hand-made entities and attaches it to a fresh 1000x4000 RecyclerView so
 * every row is bound. It then reads row views and clicks them. Callbacks append to the shared
 * calls list, and started activities are read from the host's shadow, so each test checks both
 * what rows show and where taps lead.
 */
package belnelix.alexia.cat.belnelix.view.adapter;

import static org.junit.Assert.*;
import static android.view.View.MeasureSpec.*;
import static org.robolectric.Shadows.shadowOf;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.*;
import belnelix.alexia.cat.belnelix.interfaces.InterviewChangeState;
import belnelix.alexia.cat.belnelix.view.activity.*;
import belnelix.alexia.cat.belnelix.view.adapter.viewholder.FooterViewHolder;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private MessageDetailActivity activity;
    /**
     * Records listener callbacks in the order they arrive, and tests compare it with an exact
     * expected sequence. JUnit creates a new instance for each test method, so the list always
     * starts empty.
     */
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MessageDetailActivity.class).setup().get();
    }

    /**
     * Measures and lays out straight away, because findViewHolderForAdapterPosition only returns
     * holders that have been laid out.
     */
    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        layout(rv);
        return rv;
    }

    private void layout(RecyclerView rv) {
        rv.measure(makeMeasureSpec(1000, EXACTLY),
                makeMeasureSpec(4000, EXACTLY));
        rv.layout(0, 0, 1000, 4000);
    }

    private View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads which drawable resource an ImageView was given from Robolectric's record of the
     * creating resource id, so placeholder icons can be compared with R.drawable constants.
     */
    private int iconRes(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private Intent next() {
        // Returns and removes the next activity intent the host started, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void filesShowTypeAndOpenTheirUrl() {
        // The int argument matches the type asserted below: 1 goes with the files_bulletin label,
        // 2 with the files_receipt label and the coin icon.
        FileItemList files = new FileItemList(Arrays.asList(new FileItem("Notes 1r", "01/02/2024", 1, "http://s/b.pdf"),
                new FileItem("Quota", "02/02/2024", 2, "")));
        RecyclerView rv = show(new FilesAdapter(() -> activity, files, calls::add));
        assertEquals("01/02/2024", text(row(rv, 0), R.id.item_file_date));
        assertEquals(activity.getString(R.string.files_bulletin), text(row(rv, 0), R.id.item_file_type));
        assertEquals(activity.getString(R.string.files_receipt), text(row(rv, 1), R.id.item_file_type));
        assertEquals(R.drawable.ic_coin_dollar, iconRes(row(rv, 1), R.id.item_file_icon));

        // Row 1 has an empty url, so tapping it must start nothing. Row 0 starts an intent
        // carrying its url and reports that url exactly once.
        row(rv, 1).performClick();
        assertNull(next());
        row(rv, 0).performClick();
        assertEquals("http://s/b.pdf", next().getDataString());
        assertEquals(List.of("http://s/b.pdf"), calls);
    }

    @Test
    public void galleryShowsPlaceholdersAndReportsPresses() {
        // Both resources lack a usable image url, so each keeps a placeholder chosen by its int
        // kind: 2 gives the photo placeholder and 5 the document one.
        GalleryDetailResource photo = new GalleryDetailResource(2, "Excursió", null);
        GalleryDetailResource doc = new GalleryDetailResource(5, "Circular", "");
        GalleryDetailAdapter adapter = new GalleryDetailAdapter(() -> activity, new GalleryDetail(Arrays.asList(photo, doc)));
        adapter.setOnGalleryItemPressedListener(calls::add);
        RecyclerView rv = show(adapter);
        assertEquals("Excursió", text(row(rv, 0), R.id.item_gallery_detail_title));
        assertEquals(R.drawable.img_placeholder_galeria_foto, iconRes(row(rv, 0), R.id.item_gallery_detail_image));
        assertEquals(R.drawable.img_placeholder_galeria_doc, iconRes(row(rv, 1), R.id.item_gallery_detail_image));

        row(rv, 1).performClick();
        assertEquals(List.of(doc), calls);
    }

    @Test
    public void interviewsOpenTheirDetailAndAcceptOrCancel() {
        // A first field of -1 marks the footer, which must bind to a FooterViewHolder at position
        // 2. Row 0 (last field 0) shows the pending label, and row 1 (last field 1) hides its
        // button bar.
        InterviewItem item = new InterviewItem(Arrays.asList(new Interview(1, "i1", "Anna Puig", "03/03 10:00", 0),
                new Interview(1, "i2", "Pere Vila", "04/03 12:00", 1), new Interview(-1, null, null, null, 0)));
        RecyclerView rv = show(new InterviewsAdapter(() -> activity, new InterviewChangeState() {
            public void onAcceptInterview(String guid) { calls.add("accept " + guid); }
            public void onCancelInterview(String guid) { calls.add("cancel " + guid); }
        }, item));
        assertTrue(rv.findViewHolderForAdapterPosition(2) instanceof FooterViewHolder);
        assertEquals(activity.getString(R.string.interview_state_pending), text(row(rv, 0), R.id.item_interview_state));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.item_interview_buttons).getVisibility());

        // Both buttons report the interview's guid. Tapping the row itself opens
        // InterviewDetailActivity with the guid as INTERVIEW_DETAIL_GUID.
        row(rv, 0).findViewById(R.id.item_interview_accept).performClick();
        row(rv, 0).findViewById(R.id.item_interview_cancel).performClick();
        assertEquals(List.of("accept i1", "cancel i1"), calls);
        row(rv, 1).performClick();
        Intent detail = next();
        assertEquals(InterviewDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("i2", detail.getStringExtra("INTERVIEW_DETAIL_GUID"));
    }

    @Test
    public void communicationsGiveTheirIdAndReplyToTheSender() {
        CommunicationsItem item = new CommunicationsItem(Arrays.asList(
                new Communication(1, "c1", "g1", "Anna Puig", "http://s/a.png", "Sortida", "05/03"),
                new Communication(1, "c2", "g2", "Pere Vila", null, "Menú", "06/03"),
                new Communication(-1, null, null, null, null, null, null)), false);
        RecyclerView rv = show(new CommunicationsAdapter(activity, item, calls::add));
        assertTrue(rv.findViewHolderForAdapterPosition(2) instanceof FooterViewHolder);
        assertEquals("Menú", text(row(rv, 1), R.id.item_communications_list_subject));

        // Tapping the container reports the communication's id. The reply button starts
        // SendActivity with the sender's guid, name and image url as extras.
        row(rv, 1).findViewById(R.id.item_communications_list_container).performClick();
        assertEquals(List.of("c2"), calls);
        row(rv, 0).findViewById(R.id.item_communications_list_reply).performClick();
        Intent send = next();
        assertEquals(SendActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("g1 Anna Puig http://s/a.png", send.getStringExtra("SEND_ACTIVITY_GUID") + " "
                + send.getStringExtra("SEND_ACTIVITY_NAME") + " " + send.getStringExtra("SEND_ACTIVITY_ICON"));
    }

    @Test
    public void contactsCheckAndFilterHeadersOfSeveralCenters() {
        Contact anna = new Contact(1, "g1", "Anna", "c1");
        Contact pere = new Contact(1, "g2", "Pere", "c1");
        Contact footer = new Contact(-1, null, null, null);
        // The second contact starts checked, so its box appears ticked and the first click on it
        // unchecks it, which is reported with a minus prefix.
        pere.setChecked(true);
        ContactsAdapter adapter = new ContactsAdapter(activity, new ContactsItems(Arrays.asList(anna, pere, footer), false),
                new ContactsAdapter.OnItemCheckListener() {
                    public void onItemCheck(String guid, String name) { calls.add("+" + guid + " " + name); }
                    public void onItemUncheck(String guid, String name) { calls.add("-" + guid + " " + name); }
                });
        RecyclerView rv = show(adapter);
        CheckBox first = row(rv, 0).findViewById(R.id.item_contact_checkbox);
        CheckBox second = row(rv, 1).findViewById(R.id.item_contact_checkbox);
        assertEquals("Anna", first.getText().toString());
        assertTrue(second.isChecked());
        assertTrue(rv.findViewHolderForAdapterPosition(2) instanceof FooterViewHolder);
        // Each click flips both the checkbox and the entity's checked flag, and reports the guid
        // and name through the listener.
        first.performClick();
        second.performClick();
        assertEquals(List.of("+g1 Anna", "-g2 Pere"), calls);
        assertTrue(anna.isChecked() && !pere.isChecked());

        // setList replaces the data. A list with one header entry (first field 0) for center c1
        // keeps all three items. The five-entry list spanning c1 and c2 must also give three.
        // Neither call may fire the check listener, so calls keeps its two entries.
        adapter.setList(new ContactsItems(Arrays.asList(new Contact(0, "h1", "Escola", "c1"), anna, footer), false));
        assertEquals(3, adapter.getItemCount());
        adapter.setList(new ContactsItems(Arrays.asList(new Contact(0, "h1", "Escola", "c1"), anna,
                new Contact(0, "h2", "Institut", "c2"), new Contact(1, "g3", "Joan", "c2"), footer), false));
        layout(rv);
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, calls.size());
    }

    @Test
    public void centersAndAttachedFilesReportTheTappedRow() {
        // Centers report the tapped position (1 here), while attached files report the item
        // itself, so calls ends as [1, horari].
        RecyclerView centers = show(new CentersListAdapter(calls::add,
                new ArrayList<>(Arrays.asList(new Center("Escola A"), new Center("Institut B")))));
        assertEquals("Institut B", text(row(centers, 1), R.id.list_item_center_name));
        row(centers, 1).performClick();

        AttachedFileItem horari = new AttachedFileItem("horari.pdf");
        RecyclerView files = show(new AttachedFileAdapter(
                new ArrayList<>(Arrays.asList(new AttachedFileItem("menu.pdf"), horari)), calls::add));
        assertEquals("horari.pdf", text(row(files, 1), R.id.item_attached_file_name));
        row(files, 1).performClick();
        assertEquals(List.of(1, horari), calls);
    }
}
