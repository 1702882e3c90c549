/*
 * Helpers shared by the account screen tests. server() starts one StandInServer per process,
 * points ApiClient's base URL at it and clears the session, and every other helper relies on it
 * having run first. login() and loginBySms() drive RegisterLoginViewModel the way the login
 * screens do, then wait through await() until SessionManager reports a session. installGallery()
 * and choosePictureSource() let a test follow the picture-picking path up to the intent that the
 * app sends.
 */
package com.lantarix.news.my;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.ui.SelectPictureFragment;

import com.lantarix.news.StandIn;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import app.session.SessionManager;
import app.viewmodel2.RegisterLoginViewModel;
import stubserver.StandInServer;

import org.robolectric.RuntimeEnvironment;

/**
 * What the account and workstation tests share: the stand-in server the app's API base URL points
 * at, waiting for an answer while the main looper runs, and a password login through the app.
 */
public final class AccountTestSupport {
    /**
     * The server is static, so every test in the process reuses it and its stored data. It is
     * created on first use and never stopped here; loginBySms reads it directly and fails if
     * server() has not run yet.
     */
    private static StandInServer server;

    private AccountTestSupport() {
    }

    /** Starts the stand-in server once, points the app at it and starts logged out. */
    public static StandInServer server() {
        // Only the first call starts a server; later calls just reset the app's side.
        if (server == null) {
            server = StandInServer.start();
        }
        // The property is set on every call, not just the first, so each test points at this
        // server even if an earlier test changed the property.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        // The public cached Retrofit field is nulled together with the property change, so no
        // instance built for an earlier base URL stays cached.
        ApiClient.retrofit = null;
        // Each caller starts as a guest; a test that needs a user logs in after this.
        SessionManager.getInstance().clearSession();
        return server;
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        StandIn.await(condition);
        // Answers come back on other threads, so waiting for the condition alone is not enough.
        // Idling the main looper afterwards also runs whatever those answers posted to the main
        // thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A test's rule: the stand-in server, a seeded user logged in for the test and out after it. */
    public static TestRule loggedIn(String phone, String password) {
        // The rule orders the steps: server() runs before login, which needs the base URL and a
        // cleared session. JUnit's ExternalResource calls after() in a finally block, so the
        // logout also happens when a test fails.
        return new ExternalResource() {
            @Override
            protected void before() {
                server();
                login(phone, password);
            }

            @Override
            protected void after() {
                logout();
            }
        };
    }

    /** Ends the session a test logged in with, so the next test (same process) starts as a guest. */
    public static void logout() {
        SessionManager.getInstance().clearSession();
    }

    /** Storage may be written and a gallery app answers the image pick the app sends. */
    public static void installGallery() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The component names are arbitrary. The filter matches ACTION_PICK with the MediaStore
        // images URI's scheme and authority, so the app's pick intent resolves to this activity
        // and is recorded as started rather than finding no handler.
        ComponentName gallery = new ComponentName("test.gallery", "test.gallery.Pick");
        IntentFilter picks = new IntentFilter(Intent.ACTION_PICK);
        picks.addCategory(Intent.CATEGORY_DEFAULT);
        picks.addDataScheme(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getScheme());
        picks.addDataAuthority(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getAuthority(), null);
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(gallery, picks);
    }

    /** Taps a picture button and picks a source in its chooser: 0 the camera, 1 the gallery. */
    public static void choosePictureSource(FragmentActivity activity, View button, int item) {
        // The click shows the chooser through a fragment transaction; idling the looper commits
        // it, so findFragmentByTag can find it next.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectPictureFragment chooser = (SelectPictureFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SelectPictureFragment.TAG);
        ListView items = ((AlertDialog) chooser.getDialog()).getListView();
        // The same index serves as the child view, its position and its id: 0 is the camera and 1
        // the gallery. The final idle runs whatever the chosen item posts.
        items.performItemClick(items.getChildAt(item), item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with a seeded user's phone and password, the way the password form does once the captcha page passed. */
    public static void login(String phone, String password) {
        // A fresh view model is used and never shown on a screen; only its effect on
        // SessionManager matters here.
        RegisterLoginViewModel viewModel = new RegisterLoginViewModel(RuntimeEnvironment.getApplication());
        viewModel.onPhoneChanged(phone);
        viewModel.setPassword(password);
        // The first argument, "login", selects the password path. The other three strings fill the
        // captcha fields that the captcha page would otherwise provide.
        viewModel.register("login", "csessionid", "sig", "token");
        await(() -> SessionManager.getInstance().isLoggedIn());
    }

    /** Logs in by SMS code (a phone the server doesn't know yet is registered by it). */
    public static void loginBySms(String phone) {
        RegisterLoginViewModel login = new RegisterLoginViewModel(RuntimeEnvironment.getApplication());
        // toggleCodeMode switches the view model from the password path to the SMS code path
        // before the phone is set.
        login.toggleCodeMode();
        login.onPhoneChanged(phone);
        login.setAgreementChecked(true);
        // The code request starts a countdown; waiting on counting makes sure the server has
        // handled the request before its stored code is read.
        login.requestVerifyCode(3, "scene", "csessionid", "sig", "token");
        await(() -> login.counting);
        // The server records the last code it issued per phone, and the test reads it back instead
        // of receiving an SMS.
        login.setVerifyCode(server.lastSmsCode(phone));
        login.submit();
        await(() -> SessionManager.getInstance().isLoggedIn());
    }
}
