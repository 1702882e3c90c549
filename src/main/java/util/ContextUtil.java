/*
 * Walks a possibly wrapped Context down to the Activity underneath it.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

public class ContextUtil {

    /**
     * 沿 ContextWrapper 链向下找到所在的 Activity，找不到返回 null。
     */
    @Nullable
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Peels one wrapper per pass; a base that is not a ContextWrapper ends the loop with
            // null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
