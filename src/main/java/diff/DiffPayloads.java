/*
 * Decides the payload with the list's own DiffCallback, and a changed item is its own payload.
 */
package diff;

import androidx.annotation.Nullable;

import com.midenia.framework.ui.LJListBaseFragment;

/**
 * 列表差分的局部刷新载荷。DiffUtil 只在同一条目内容变化时来取载荷：返回新条目，使持有者带载荷重绑而不是整项替换
 * （也就没有替换动画）；内容相同则没有载荷。
 */
public class DiffPayloads {

    @Nullable
    public static <T> Object getChangePayload(LJListBaseFragment.DiffCallback<T> callback, T oldItem, T newItem) {
        // A null on either side or equal contents gives null, so the adapter falls back to a full
        // bind.
        if (oldItem == null || newItem == null || callback.areContentsTheSame(oldItem, newItem)) {
            return null;
        }
        return newItem;
    }
}
