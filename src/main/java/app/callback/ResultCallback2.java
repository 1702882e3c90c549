/*
 * Callback that delivers a result of type T, with no success flag.
 */
package app.callback;

/**
 * 只带结果的回调。
 */
public interface ResultCallback2<T> {
    void onResult(T result);
}
