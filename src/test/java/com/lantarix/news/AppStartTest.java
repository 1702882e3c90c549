/*
 * Checks the application's state right after a cold start under Robolectric. freshProcess resets
 * the singletons to a new process's values and runs App.onCreate again. The test then reads the
 * session, the live user state, the terms flag and the red dot through RedDotManager's enabled
 * live data. The dot is the marker for whether the consent-gated start ran: after the terms flag
 * is written, AppInitializer is called again and the dot turns on.
 */
package com.lantarix.news;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.RedDotManager;
import app.session.SessionManager;
import app.util.AppInitializer;
import app.util.SharedPrefs;
import com.lantarix.news.model.User;

/**
 * The application as the manifest starts it: App.onCreate has run, the session is initialised and
 * logged out, and the consent-gated start of AppInitializer has done nothing (the red dot, which it
 * enables last, stays off) until the terms are accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Singletons outlive a test's application in this JVM: start from a fresh process's state. */
    @Before
    public void freshProcess() {
        // Dropping the cached SharedPrefs instance makes the flag reads below go through this
        // test's application rather than one left from an earlier test.
        SharedPrefs.instance = null;
        SessionManager.getInstance().initialized = false;
        SessionManager.getInstance().token = null;
        SessionManager.getInstance().user = User.EMPTY;
        // The dot is seeded from the stored terms flag, so it starts off unless consent is already
        // stored.
        RedDotManager.getInstance().enabled.setValue(SharedPrefs.isAgreedToTos());
        // onCreate runs last, so it sees every reset singleton as a new process would.
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void startsLoggedOutAndWaitsForConsent() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertNotNull(App.getAppContext());

        // isLoggedIn throws before SessionManager.init(), so reading it proves onCreate ran init.
        assertFalse(SessionManager.getInstance().isLoggedIn());
        // The live user state holds the SessionManager itself as its value, not a copy of the
        // user.
        assertSame(SessionManager.getInstance(), App.getLiveUserState().getValue());

        assertFalse(SharedPrefs.hasAgreedToTosKey());
        // Comparing with Boolean.TRUE accepts both a null and a false value as "off".
        assertFalse(Boolean.TRUE.equals(RedDotManager.getInstance().enabled.getValue()));

        // Agreeing and repeating the start, as ServiceAgreementFragment does, runs it.
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        AppInitializer.Companion.initialize(app);
        // assertTrue unboxes the live data's value, so a null here throws instead of failing the
        // assertion.
        assertTrue(RedDotManager.getInstance().enabled.getValue());
    }
}
