/*
 * The application class. It records the global context and instance, then sets up the crash
 * handler, session, push service and SDKs, in that order. It also holds a LiveData of the session,
 * which is re-posted on the main thread whenever the session changes, and main-thread posting
 * helpers.
 */
package com.lantarix.news;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.session.SessionManager;
import app.util.AppInitializer;
import app.util.CrashHandler;
import app.util.IntentUtils;
import push.PushManager;

/**
 * 应用入口：保存全局 Context，初始化会话、推送服务和（同意协议后的）各 SDK。
 */
public class App extends Application {
    /**
     * Null until onCreate runs, so static getters called earlier return null.
     */
    public static Context appContext;
    private static App instance;
    /**
     * Bound to the main looper, so every runnable posted through it runs on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Its value is always the same SessionManager singleton; each setValue still notifies
     * observers, which is how a session change reaches them.
     */
    private static final MutableLiveData<SessionManager> LIVE_USER_STATE = new MutableLiveData<>();

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before any other setup, so the initialisers that follow can already read the static
        // context.
        appContext = getApplicationContext();
        // Installed before session and push setup, so a crash in either one reaches this handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        SessionManager.getInstance().init();
        // onCreate runs on the main thread, so setValue is allowed here directly.
        LIVE_USER_STATE.setValue(SessionManager.getInstance());
        PushManager.initPushService(this);
        // Does nothing until the terms are accepted; ServiceAgreementFragment repeats it then.
        AppInitializer.Companion.initialize(this);
    }

    /** The session, posted again whenever the user logs in, out, or the profile changes. */
    public static LiveData<SessionManager> getLiveUserState() {
        return LIVE_USER_STATE;
    }

    public static void onSessionChanged() {
        // setValue may only be called on the main thread; postToMain lets a background caller
        // report a change.
        postToMain(() -> LIVE_USER_STATE.setValue(SessionManager.getInstance()));
    }

    public static void refreshUserState() {
        onSessionChanged();
    }

    /** Hands on the login state; a logged-out user is sent to the login screen first. */
    public static void checkLogin(@NonNull Consumer<Boolean> callback) {
        boolean login = SessionManager.getInstance().isLoggedIn();
        if (!login) {
            IntentUtils.openLogin();
        }
        // Called on both paths and right away. A logged-out user opens the login screen and the
        // callback still receives false; it does not wait for the login result.
        callback.accept(login);
    }

    public static void postToMain(@NonNull Runnable runnable) {
        // Already on the main thread the runnable runs at once, synchronously. From any other
        // thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void postToMainDelayed(@NonNull Runnable runnable, long delayMillis) {
        // Always queued, even when called from the main thread.
        MAIN.postDelayed(runnable, delayMillis);
    }
}
