/*
 * Both helpers return false, whatever callback is passed, for HttpCallback's default flags.
 */
package app.callback;

public final class CallbackDefaults<T> {
    public static boolean defaultShowLoading(HttpCallback callback) {
        return false;
    }
    public static boolean defaultShowToast(HttpCallback callback) {
        return false;
    }
}
