package belnelix.alexia.cat.belnelix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DownloadFileUtils {

    /**
     * Opens the file's URL in the browser, which downloads or shows it.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
