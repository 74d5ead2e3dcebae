package belnelix.alexia.cat.belnelix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DownloadFileUtils {

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
