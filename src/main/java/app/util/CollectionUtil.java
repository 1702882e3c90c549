/*
 * Null-tolerant collection helpers: an emptiness check, a first-match search, and in-place removal
 * by a Predicate that uses Collection.removeIf from API 24 and an iterator loop below it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;

public class CollectionUtil {
    /**
     * Predicate interface.
     *
     * @param <T> the Predicate type.
     */
    public interface Predicate<T> {
        boolean test(T item);
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    @Nullable
    public static <E> E find(@Nullable Collection<E> collection, @NonNull Predicate<? super E> predicate) {
        if (collection == null || collection.isEmpty()) {
            return null;
        }

        for (E e : collection) {
            if (predicate.test(e)) {
                // Returns the first match in iteration order; a null result also means no match,
                // which cannot be told apart from a matching null element.
                return e;
            }
        }

        return null;
    }

    @SuppressLint("NewApi")
    public static <E> boolean removeMatching(
            @Nullable Collection<E> collection, @NonNull Predicate<? super E> predicate) {
        if (collection == null || collection.isEmpty()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 24) {
            // removeIf needs API 24, which is why the lint check is suppressed; older devices take
            // the iterator loop below.
            return collection.removeIf(predicate::test);
        }

        boolean isContentChanged = false;

        for (Iterator<E> it = collection.iterator(); it.hasNext(); ) {
            if (predicate.test(it.next())) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the collection.
                it.remove();
                isContentChanged = true;
            }
        }

        return isContentChanged;
    }
}
