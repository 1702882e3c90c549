/*
 * Contract for a typed key-value store whose reads hand back their result through a callback.
 */
package app.api;

import androidx.annotation.UiThread;

import app.callback.ResultCallback2;

import java.lang.reflect.Type;

/**
 * 本地缓存
 */
@UiThread
public interface KeyValueCache<T> {
    void put(String key, T value);

    void get(String key, Type type, ResultCallback2<T> result);
}
