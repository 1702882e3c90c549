/*
 * Callback that delivers a result of type T with a success flag.
 */
package app.callback;

/**
 * 带成功标志的结果回调。
 */
public interface ResultCallback<T> {
    void onResult(boolean success, T result);
}
