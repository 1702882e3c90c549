/*
 * Holds a weak reference to the most recently resumed activity in a single eager instance.
 */
package core;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity last brought to the foreground. Held weakly, so a finished activity is
 * not kept alive.
 */
public class ForegroundMonitor {

    private static final ForegroundMonitor INSTANCE = new ForegroundMonitor();

    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public static ForegroundMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Each call replaces the previous reference; passing null clears it.
     */
    public void onActivityResumed(@Nullable Activity activity) {
        resumed = new WeakReference<>(activity);
    }
}
