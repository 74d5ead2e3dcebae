/*
 * Inherits the toolbar helpers of GeneralActivity and adds no members.
 */
package belnelix.alexia.cat.belnelix.view.activity;

public class MessageDetailActivity extends GeneralActivity {
}
