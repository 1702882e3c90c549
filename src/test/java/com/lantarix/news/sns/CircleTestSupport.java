package com.lantarix.news.sns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.sns.ui.PublishSNSActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiClient;
import app.session.SessionManager;

import java.util.function.BooleanSupplier;

import stubserver.StandInServer;

/**
 * What the circle tests share: the stand-in server the app's API base URL points at, waiting
 * while the main looper runs, and a password login of a seeded user.
 */
public final class CircleTestSupport {
    /** Seeded staff user (ukind 2), author of post 603's first comment. */
    public static final long STAFF_UID = 1001;
    /**
     * Phone number of STAFF_UID, the value that login() expects.
     */
    public static final String STAFF_PHONE = "13800000001";

    /**
     * Kept across tests only so that the next call to server() can stop the previous server before
     * starting another.
     */
    private static StandInServer server;

    private CircleTestSupport() {
    }

    /** A fresh stand-in server for each test, the app pointed at it, logged out. */
    public static StandInServer server() {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start();
        // The base URL property is set before the cached retrofit field is cleared, so a client
        // built after this call takes this server's URL and not the previous one.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        ApiClient.retrofit = null;
        // Each test starts logged out; tests that need a user call login() afterwards.
        SessionManager.getInstance().clearSession();
        return server;
    }

    public static void await(BooleanSupplier condition) {
        AccountTestSupport.await(condition);
    }

    /**
     * On the share board a share action opened, picks its first entry, 分享到圈子, and returns
     * the forward screen it opens for a result.
     */
    public static ShadowActivity.IntentForResult chooseForward(Activity activity) {
        // Runs the main looper so the share board dialog posted by the share tap is showing before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView platforms = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 0 of the board's list is the 分享到圈子 entry; the click passes both the row view
        // and its position.
        platforms.performItemClick(platforms.getChildAt(0), 0, 0);
        // Runs the looper again so the activity start that the click triggered is recorded before
        // it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult forward = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PublishSNSActivity.class.getName(), forward.intent.getComponent().getClassName());
        return forward;
    }

    /** Logs in with a seeded user's phone and password, the way the password form does. */
    public static void login(String phone) {
        // All seeded users share this password here, so the phone alone picks the user.
        AccountTestSupport.login(phone, "abc12345");
    }
}
