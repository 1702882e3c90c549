package com.lantarix.news.sns;

import com.lantarix.news.my.AccountTestSupport;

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
    public static final String STAFF_PHONE = "13800000001";

    private static StandInServer server;

    private CircleTestSupport() {
    }

    /** A fresh stand-in server for each test, the app pointed at it, logged out. */
    public static StandInServer server() {
        if (server != null) {
            server.stop();
        }
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        ApiClient.retrofit = null;
        SessionManager.getInstance().clearSession();
        return server;
    }

    public static void await(BooleanSupplier condition) {
        AccountTestSupport.await(condition);
    }

    /** Logs in with a seeded user's phone and password, the way the password form does. */
    public static void login(String phone) {
        AccountTestSupport.login(phone, "abc12345");
    }
}
