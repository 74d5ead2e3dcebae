/*
 * Tests the push messaging service against a local stub school server that prints its request log
 * to standard output. Before each test, System.out is redirected into a buffer, the stub is
 * started on a free port and the stored scheme and host are pointed at it. The buffer therefore
 * shows exactly what the service sent. tearDown stops the server and restores the original stream.
 */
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

import java.io.*;

import stubs.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    private final AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
    private final AlexiaSharedData sharedData = new AlexiaSharedData();
    /**
     * Keeps the real System.out so tearDown can put it back; otherwise later tests would print
     * into this buffer.
     */
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Autoflush is on, so each line the stub prints reaches serverLog before the assertions
        // read it.
        System.setOut(new PrintStream(serverLog, true));
        // Port 0 lets the system pick any free port, which is then read back from the server
        // address.
        server = SchoolServer.start(0, "stubs/school-seed.txt");
        sharedData.putString(service, AlexiaSharedData.KEY_URL_SCHEME, "http");
        sharedData.putString(service, AlexiaSharedData.KEY_URL, "127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.setOut(out);
    }

    @Test
    public void newTokenIsSavedAndSentOnlyWithASession() {
        service.onNewToken("push-1");
        assertEquals("push-1", sharedData.getString(service, AlexiaSharedData.KEY_PUSH_TOKEN));
        // An empty log means no request was sent while no session token was stored, even though
        // the push token was saved.
        assertEquals("", serverLog.toString());

        sharedData.putString(service, AlexiaSharedData.KEY_TOKEN, "demo-token");
        service.onNewToken("push-2");
        // The expected line is the stub's record of the registration: the session token, then the
        // new push token, then a trailing so=1 field, in the format the stub prints.
        assertEquals("push demo-token push-2 so=1\n", serverLog.toString());
    }

    @Test
    public void messageWithANotificationIsPostedOnlyWithASession() {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.e", "1");
        bundle.putString("gcm.notification.title", "Avís");
        bundle.putString("gcm.notification.body", "Demà no hi ha classe");
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(new RemoteMessage(bundle));
        // The bundle carries notification fields, but with no session token stored nothing may be
        // posted.
        assertEquals(0, shadowOf(manager).size());

        sharedData.putString(service, AlexiaSharedData.KEY_TOKEN, "demo-token");
        // A message built from an empty bundle has no notification part, so nothing is posted even
        // when a session exists.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, shadowOf(manager).size());
        service.onMessageReceived(new RemoteMessage(bundle));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Avís", shadowOf(notification).getContentTitle());
        assertEquals("Demà no hi ha classe", shadowOf(notification).getContentText());
    }
}
