package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lantarix.news.StandIn;
import com.lantarix.news.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RedDotManager;
import app.network.ApiClient;
import app.util.AppInitializer;
import app.util.SharedPrefs;
import pushclient.JsonRequest;
import stubserver.StandInServer;

/**
 * Push messages as the push SDK hands them to the app's receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReporterTest {
    private static final String LINK = "lantarix://news?id=9";
    private StandInServer server;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // Static singletons outlive a single test in the same JVM. Clearing them, along with the
        // JsonRequest callback, keeps one test's consent, red dot state or receiver from reaching
        // the next test.
        SharedPrefs.instance = null;
        RedDotManager.instance = null;
        JsonRequest.getInstance().setCallback(null);
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        ApiClient.retrofit = null;
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        // Stops the server and undoes both the property and the cached client, so no later test
        // reaches a server that has been stopped.
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.retrofit = null;
    }

    /**
     * Builds a notification the way the push SDK carries it: a type extra plus a JSON param that
     * holds LINK under "j".
     */
    private void deliverNotification() {
        Map<String, String> extras = new HashMap<>();
        extras.put(PushReporter.KEY_TYPE, "1");
        extras.put(PushReporter.KEY_PARAM, "{\"j\":\"" + LINK + "\"}");
        CloudPushService.deliverNotification(app, "快讯", "一条快讯", extras);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notification_isShownAndOpensItsLink() {
        // Consent is stored before initialize. The beforeConsent_messagesAreDropped test shows
        // that without consent nothing reaches the user.
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        AppInitializer.Companion.initialize(app);
        // the device is bound for push at the server
        StandIn.await(() -> !server.pushBinds.isEmpty());
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(),
                server.pushBinds.get(0).get("third_device_token").getAsString());

        deliverNotification();

        // Exactly one notification is expected, so the delivered message is shown only once.
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("快讯", shadowOf(notification).getContentTitle().toString());
        // A content intent can start several activities. The last saved intent is the one opened
        // on top, and it must be MainActivity carrying the link as its data.
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        Intent open = opens[opens.length - 1];
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(LINK, open.getDataString());

        // An in-app message carries the red dot count.
        CloudPushService.deliverMessage(app, "", "{\"t\":2,\"p\":{\"n\":3,\"l\":1}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The app reads this message's content itself rather than showing it. The dot must be on
        // once the looper has run the receiver.
        assertTrue(RedDotManager.getInstance().messageDot.getValue());
    }

    @Test
    public void beforeConsent_messagesAreDropped() {
        // Consent was never stored, and setUp cleared SharedPrefs, so the app starts without
        // consent.
        AppInitializer.Companion.initialize(app);
        // A callback left over from an earlier session must not see anything either.
        JsonRequest.getInstance().setCallback(new PushReporter());

        deliverNotification();

        // The leftover callback must not change anything either: no notification is shown, and
        // consent stays false.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertFalse(SharedPrefs.isAgreedToTos());
    }
}
