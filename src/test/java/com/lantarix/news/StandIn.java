package com.lantarix.news;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.network.ApiClient;
import stubserver.StandInServer;

/**
 * Runs the stand-in API server on 127.0.0.1 for one test and points the app's API base URL at it.
 */
public class StandIn extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.url());
        // Clearing the cached Retrofit keeps a client built for an earlier server from being
        // reused.
        ApiClient.retrofit = null;
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.retrofit = null;
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, thirty seconds at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stand-in server's answer");
            }
            // Each round moves the looper's clock 100 ms and sleeps 20 ms of real time; the 30 s
            // limit is real time. An interrupt returns without failing and keeps the thread's
            // interrupt flag set.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
