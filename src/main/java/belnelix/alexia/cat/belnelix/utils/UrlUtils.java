/*
 * Builds the interview web address from the stored dynamic scheme and host, two fixed resource
 * path segments, a path the caller chooses, and the user's token as a query parameter.
 */
package belnelix.alexia.cat.belnelix.utils;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.AppInterfaceImpl;
import belnelix.alexia.cat.domain.business.DynamicUrlBO;
import belnelix.alexia.cat.domain.business.UserBO;
import belnelix.alexia.cat.domain.entity.DynamicUrlDomain;

import android.content.Context;
import android.net.Uri;

public class UrlUtils {

    public static Uri.Builder getEntrevistasUri(Context context, int pathRes) {
        AppInterfaceImpl appInterface = new AppInterfaceImpl(context.getApplicationContext());
        DynamicUrlDomain dynamicUrlDomain = new DynamicUrlBO(appInterface).getDynamicUrlEntity();
        // The authority and the pathRes segment are added unescaped, so a slash in pathRes adds
        // more segments, while appendPath and appendQueryParameter escape their values.
        return new Uri.Builder().scheme(dynamicUrlDomain.getScheme())
                .encodedAuthority(dynamicUrlDomain.getUrl())
                .appendPath(context.getString(R.string.url_path))
                .appendPath(context.getString(R.string.url_path_entrevistas))
                .appendEncodedPath(context.getString(pathRes))
                .appendQueryParameter("token", new UserBO(appInterface).getToken());
    }
}
