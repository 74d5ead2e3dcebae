/*
 * Reads the stored user token from shared preferences, using the context supplied by AppInterface.
 */
package belnelix.alexia.cat.domain.business;

import belnelix.alexia.cat.domain.AppInterface;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

public class UserBO {

    private final AppInterface appInterface;

    public UserBO(AppInterface appInterface) {
        this.appInterface = appInterface;
    }

    public String getToken() {
        return new AlexiaSharedData().getString(appInterface.getContext(), AlexiaSharedData.KEY_TOKEN);
    }
}
