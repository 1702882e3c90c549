/*
 * A process-wide singleton holding one nullable callback. PushCallbackRegistry.register writes it,
 * and any reader fetches it per event instead of caching it.
 */
package pushclient;

import androidx.annotation.Nullable;

import pushcallback.PushMessageCallback;

/**
 * Holds the callback that push events are handed to. The receiver looks it up on every event, so
 * a callback set later applies from the next event on.
 */
public class JsonRequest {

    private static final JsonRequest INSTANCE = new JsonRequest();

    /**
     * volatile, so a callback set on one thread is seen on another without locking. Reads may
     * still return null, so callers must check.
     */
    @Nullable
    private volatile PushMessageCallback callback;

    public static JsonRequest getInstance() {
        return INSTANCE;
    }

    @Nullable
    public PushMessageCallback getCallback() {
        return callback;
    }

    public void setCallback(@Nullable PushMessageCallback callback) {
        this.callback = callback;
    }
}
