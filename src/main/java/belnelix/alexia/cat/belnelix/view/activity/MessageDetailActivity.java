package belnelix.alexia.cat.belnelix.view.activity;

/**
 * The detail of one message, opened with the extra MESSAGE_DETAIL_GUID.
 */
public class MessageDetailActivity extends GeneralActivity {
}
