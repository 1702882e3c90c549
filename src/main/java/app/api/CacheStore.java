/*
 * Two-level cache: put records the value in an in-memory map and synchronously commits its Gson
 * JSON to the private "cache" SharedPreferences, with both the key and the JSON Base64-encoded.
 * get answers from the map when the key is present; otherwise it decodes the stored string, parses
 * it with the given Type, memoizes a non-null result and hands that result to the callback.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.google.gson.Gson;
import com.lantarix.news.App;
import com.midenia.framework.util.security.Base64Util;

import app.callback.ResultCallback2;

import json.GsonJsonParser;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

@UiThread
public class CacheStore<T> implements KeyValueCache<T> {
    public static final String PREFS_NAME = "cache";

    @NonNull
    public final SharedPreferences prefs;

    /**
     * Holds each key's last put or successfully parsed value, so repeated gets skip both the
     * Base64 decoding and the JSON parsing.
     */
    public final Map<String, Object> memoryCache = new HashMap<>();

    public CacheStore() {
        this.prefs = App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void put(@NonNull String key, T value) {
        // TextUtils.isEmpty is true for both null and "", so either kind of key is dropped without
        // any effect.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        memoryCache.put(key, value);

        String json = new Gson().toJson(value);
        // commit blocks until the preferences are written, so the value is already stored when put
        // returns.
        getEditor()
                .putString(Base64Util.encoding(key), Base64Util.encoding(json))
                .commit();
    }

    @Override
    public void get(@NonNull String key, Type type, ResultCallback2<T> callback) {
        if (TextUtils.isEmpty(key)) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        // Once a key is in memory, it is served from the map even if the stored preference has
        // since been changed by other code.
        if (memoryCache.containsKey(key)) {
            T value = (T) memoryCache.get(key);
            if (value != null && callback != null) {
                callback.onResult(value);
            }
            return;
        }

        String content = Base64Util.decode(getPreferences().getString(Base64Util.encoding(key), ""));
        // The Type drives deserialization, for example a Gson TypeToken type for a generic list,
        // because T is erased at runtime.
        Object object = new GsonJsonParser().fromJson(content, type);
        if (object != null) {
            memoryCache.put(key, object);
        }

        // The callback runs even when object is null, so callers see a miss as a null result.
        if (callback != null) {
            callback.onResult((T) object);
        }
    }

    public final SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public final SharedPreferences getPreferences() {
        return prefs;
    }
}
