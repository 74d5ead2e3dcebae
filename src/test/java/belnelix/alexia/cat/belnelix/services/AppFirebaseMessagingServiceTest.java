package belnelix.alexia.cat.belnelix.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import belnelix.alexia.cat.domain.localdata.sharedpreferences.AlexiaSharedData;

import android.app.*;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.net.InetSocketAddress;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    private final AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
    private final AlexiaSharedData sharedData = new AlexiaSharedData();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        sharedData.putString(service, AlexiaSharedData.KEY_URL_SCHEME, "http");
        sharedData.putString(service, AlexiaSharedData.KEY_URL, "127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void newTokenIsSavedAndSentOnlyWithASession() {
        service.onNewToken("push-1");
        assertEquals("push-1", sharedData.getString(service, AlexiaSharedData.KEY_PUSH_TOKEN));
        assertEquals(0, requests.size());

        sharedData.putString(service, AlexiaSharedData.KEY_TOKEN, "demo-token");
        service.onNewToken("push-2");
        assertEquals(List.of("/api/setPush?token=demo-token&tokenPUSH=push-2&so=1"), requests);
    }

    @Test
    public void messageWithANotificationIsPostedOnlyWithASession() {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.e", "1");
        bundle.putString("gcm.notification.title", "Avís");
        bundle.putString("gcm.notification.body", "Demà no hi ha classe");
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(new RemoteMessage(bundle));
        assertEquals(0, shadowOf(manager).size());

        sharedData.putString(service, AlexiaSharedData.KEY_TOKEN, "demo-token");
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, shadowOf(manager).size());
        service.onMessageReceived(new RemoteMessage(bundle));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Avís", shadowOf(notification).getContentTitle());
        assertEquals("Demà no hi ha classe", shadowOf(notification).getContentText());
    }
}
