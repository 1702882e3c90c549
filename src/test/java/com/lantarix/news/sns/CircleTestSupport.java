package com.lantarix.news.sns;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.ApiClient;
import app.session.SessionManager;
import app.viewmodel2.RegisterLoginViewModel;

import org.robolectric.RuntimeEnvironment;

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
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with a seeded user's phone and password, the way the password form does. */
    public static void login(String phone) {
        RegisterLoginViewModel viewModel = new RegisterLoginViewModel(RuntimeEnvironment.getApplication());
        viewModel.codeLoginMode.setValue(false);
        viewModel.onPhoneChanged(phone);
        viewModel.setPassword("abc12345");
        viewModel.submit();
        await(() -> SessionManager.getInstance().isLoggedIn());
    }
}
