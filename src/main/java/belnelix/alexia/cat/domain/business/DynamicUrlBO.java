/*
 * Reads the stored dynamic URL and its scheme from shared preferences, using the context supplied
 * through AppInterface, and wraps them in a DynamicUrlDomain.
 */
package belnelix.alexia.cat.domain.business;

import belnelix.alexia.cat.domain.AppInterface;
import belnelix.alexia.cat.domain.entity.DynamicUrlDomain;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

public class DynamicUrlBO {

    private final AppInterface appInterface;

    public DynamicUrlBO(AppInterface appInterface) {
        this.appInterface = appInterface;
    }

    public DynamicUrlDomain getDynamicUrlEntity() {
        AlexiaSharedData sharedData = new AlexiaSharedData();
        String url = sharedData.getString(appInterface.getContext(), AlexiaSharedData.KEY_URL);
        // A missing or empty URL yields null rather than an entity, whatever scheme is stored;
        // when a URL exists, the scheme may still be null.
        if (url == null || url.isEmpty()) {
            return null;
        }
        return new DynamicUrlDomain(sharedData.getString(appInterface.getContext(), AlexiaSharedData.KEY_URL_SCHEME), url);
    }
}
