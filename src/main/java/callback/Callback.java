/*
 * A single-method callback that receives one value of type T.
 */
package callback;

public interface Callback<T> {
    void call(T value);
}
