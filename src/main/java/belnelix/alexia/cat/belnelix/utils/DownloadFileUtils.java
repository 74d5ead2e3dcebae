/*
 * Opens a URL through an ACTION_VIEW intent, which lets the system choose an app to handle it.
 */
package belnelix.alexia.cat.belnelix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DownloadFileUtils {

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
