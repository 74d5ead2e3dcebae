/*
 * Stores and reads the push token in shared preferences and tells the server about it by calling a
 * prepared URL.
 */
package belnelix.alexia.cat.domain.business;

import belnelix.alexia.cat.domain.AppInterface;
import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;
import belnelix.alexia.cat.domain.network.RestClient;

import android.util.Log;

public class PushBO {

    private final AppInterface appInterface;

    public PushBO(AppInterface appInterface) {
        this.appInterface = appInterface;
    }

    public void saveToken(String token) {
        new AlexiaSharedData().putString(appInterface.getContext(), AlexiaSharedData.KEY_PUSH_TOKEN, token);
    }

    public String getToken() {
        return new AlexiaSharedData().getString(appInterface.getContext(), AlexiaSharedData.KEY_PUSH_TOKEN);
    }

    public void updateToken(String url) {
        try {
            // The response is ignored, and any exception, network or parsing, is only logged, so
            // callers cannot tell whether the token reached the server.
            RestClient.get(url);
        } catch (Exception e) {
            Log.d("PushBO", "Token not sent: " + e.getMessage());
        }
    }
}
