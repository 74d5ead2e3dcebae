/*
 * Handles Firebase Cloud Messaging callbacks. A new push token is stored through PushBO and then
 * sent to the server, but only when a session token, the push token and the dynamic URL are all
 * available. An incoming message with a notification payload is shown through PushUtils only while
 * a session token is stored; messages without one are ignored.
 */
package belnelix.alexia.cat.belnelix.services;

import belnelix.alexia.cat.belnelix.R;
import belnelix.alexia.cat.belnelix.entity.AppInterfaceImpl;
import belnelix.alexia.cat.belnelix.utils.PushUtils;
import belnelix.alexia.cat.belnelix.utils.StringUtils;
import belnelix.alexia.cat.domain.business.DynamicUrlBO;
import belnelix.alexia.cat.domain.business.PushBO;
import belnelix.alexia.cat.domain.business.UserBO;
import belnelix.alexia.cat.domain.entity.DynamicUrlDomain;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = AppFirebaseMessagingService.class.toString();

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // Saved before updateToken, because updateToken reads the push token back from PushBO.
        saveToken(s);
        Log.d(TAG, "Token refreshed");

        updateToken();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();

            sendNotification(title, body);
        }
    }

    private void sendNotification(String title, String body) {
        try {
            // Any exception while reading the token or posting the notification is printed and
            // swallowed, so a bad message cannot crash the service.
            String token = new UserBO(new AppInterfaceImpl(getApplicationContext())).getToken();
            if (!StringUtils.isEmpty(token))
                PushUtils.sendNotification(AppFirebaseMessagingService.this, title, body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveToken(String token) {
        PushBO pushBO = new PushBO(new AppInterfaceImpl(getApplicationContext()));
        pushBO.saveToken(token);
    }

    private void updateToken() {
        PushBO pushBO = new PushBO(new AppInterfaceImpl(getApplicationContext()));

        DynamicUrlBO dynamicUrlBO = new DynamicUrlBO(new AppInterfaceImpl(getApplicationContext()));

        UserBO userBO = new UserBO(new AppInterfaceImpl(getApplicationContext()));
        String token = userBO.getToken();
        String pushToken = pushBO.getToken();

        DynamicUrlDomain dynamicUrlDomain = dynamicUrlBO.getDynamicUrlEntity();

        if (dynamicUrlBO.getDynamicUrlEntity() != null) {

            // With no logged-in session token, the server is not told about the new push token.
            if (dynamicUrlDomain != null && !StringUtils.isEmpty(token) && !StringUtils.isEmpty(pushToken)) {
                String apiUrl = getUpdateUrl(dynamicUrlDomain, token, pushToken);
                pushBO.updateToken(apiUrl);
                Log.d(TAG, "Token updated");
            }
        }

    }

    private String getUpdateUrl(DynamicUrlDomain dynamicUrlDomain, String token, String pushToken) {
        Uri.Builder uri = new Uri.Builder();

        uri.scheme(dynamicUrlDomain.getScheme())
                .encodedAuthority(dynamicUrlDomain.getUrl())
                .appendPath(getApplicationContext().getString(R.string.url_path))
                .appendPath(getApplicationContext().getString(R.string.url_function_set_push))
                .appendQueryParameter("token", token)
                .appendQueryParameter("tokenPUSH", pushToken)
                .appendQueryParameter("so", "1");

        return uri.build().toString();

    }
}
