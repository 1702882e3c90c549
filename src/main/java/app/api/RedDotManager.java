/*
 * Process-wide holder of badge state and list state as LiveData, reached through the lazily built
 * singleton that getInstance returns. refresh guards against overlapping requests with the loading
 * flag, calls ApiService.getRedDot, and relies on RedDotCallback, through the static accessors, to
 * fill redDot, messageDot and tweetDot and to reset loading.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.MutableLiveData;

import app.util.NonStickyLiveData;
import app.util.SharedPrefs;

import com.lantarix.news.model.RedDot;
import com.lantarix.news.model.WorkStationItem;

import java.util.List;

@UiThread
public class RedDotManager {
    /**
     * The field is volatile so that the double-checked read in getInstance sees a fully
     * constructed object.
     */
    public static volatile RedDotManager instance;
    public final ApiService api;

    @Deprecated
    public final MutableLiveData<RedDot> redDot = new MutableLiveData<>();
    @Deprecated
    public final MutableLiveData<Boolean> messageDot = new MutableLiveData<>(false);
    @Deprecated
    public final MutableLiveData<Boolean> tweetDot = new MutableLiveData<>(false);

    public final NonStickyLiveData<Long> timestamps = new NonStickyLiveData<>();
    public final MutableLiveData<List<WorkStationItem>> workStationItems = new MutableLiveData<>();
    public final MutableLiveData<List<String>> searchHistory = new MutableLiveData<>();
    public final MutableLiveData<List<String>> channelNames = new MutableLiveData<>();

    public boolean loading;
    public boolean resumed;

    /**
     * Starts from the stored terms-of-service agreement as it stood when the manager was
     * constructed.
     */
    @NonNull
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(SharedPrefs.isAgreedToTos());

    public RedDotManager() {
        this.resumed = false;

        // A second construction throws, which leaves getInstance as the only way to obtain the
        // object.
        if (instance != null) {
            throw new RuntimeException("Use newInstance() method to get the single instance of this class.");
        }

        this.api = new NewsApiDelegate();
    }

    /**
     * The static accessors let RedDotCallback reach the red-dot LiveData and the loading flag;
     * setLoading returns the value it stored.
     */
    public static MutableLiveData<RedDot> getRedDotLiveData(RedDotManager manager) {
        return manager.redDot;
    }

    public static boolean setLoading(RedDotManager manager, boolean loading) {
        manager.loading = loading;
        return loading;
    }

    public static RedDotManager getInstance() {
        if (instance == null) {
            synchronized (RedDotManager.class) {
                if (instance == null) {
                    instance = new RedDotManager();
                }
            }
        }

        return instance;
    }

    /**
     * Asks api/v1/reddot/sync once at a time; RedDotCallback fills the dots and clears loading.
     */
    @Deprecated
    public void refresh() {
        // While a request is in flight the call is dropped; RedDotCallback resets loading on both
        // success and failure.
        if (loading) {
            return;
        }
        setLoading(this, true);
        api.getRedDot(new RedDotCallback(this));
    }

    public boolean isResumed() {
        return resumed;
    }

    /**
     * This sets null rather than false, so observers of messageDot and tweetDot have to handle a
     * null value.
     */
    public void clearDots() {
        redDot.setValue(null);
        messageDot.setValue(null);
        tweetDot.setValue(null);
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }
}
