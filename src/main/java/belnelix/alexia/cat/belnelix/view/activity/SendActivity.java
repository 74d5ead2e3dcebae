/*
 * Builds the intent for the send screen, passing mode, guid, name and icon as string extras.
 */
package belnelix.alexia.cat.belnelix.view.activity;

import android.content.Context;
import android.content.Intent;

public class SendActivity extends GeneralActivity {

    /**
     * Accepts any Context, unlike the sibling factories, which need a FragmentActivity.
     */
    public static Intent fromMessage(Context context, String mode, String guid, String name, String icon) {
        return new Intent(context, SendActivity.class)
                .putExtra("SEND_ACTIVITY_MODE", mode)
                .putExtra("SEND_ACTIVITY_GUID", guid)
                .putExtra("SEND_ACTIVITY_NAME", name)
                .putExtra("SEND_ACTIVITY_ICON", icon);
    }
}
