/*
 * Detects repeat clicks by storing the last accepted click time in the view's tag under
 * R.id.last_click_time.
 */
package util;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.midenia.framework.R;

/**
 * 防止控件的短时间重复点击
 */
public class ViewClickUtils {
    public static final long CLICK_INTERVAL = 1000L;

    /**
     * 根据时间间隔判断是否是快速点击，默认时间间隔1秒，如果想自定义间隔时间，请使用 {@link #isFastClickWithin(View, long)}
     * 用view的tag依次存储view的点击时间，然后根据两次点击事件识别为快速点击
     *
     * @param view 目标view
     * @return 返回是否是快速点击
     */
    public static boolean isFastClick(@NonNull View view) {
        return isFastClickWithin(view, CLICK_INTERVAL);
    }

    /**
     * 识别view是否是快速点击，通过tag来保存每个view的点击时间
     *
     * @param view     点击的view
     * @param duration 快速点击的时间间隔
     * @return 返回是否是快速点击
     */
    public static boolean isFastClickWithin(@NonNull View view, @IntRange(from = 0) long duration) {
        long curTime = System.currentTimeMillis();
        Object tag = view.getTag(R.id.last_click_time);
        if (tag == null) {
            // The first click on a view is never fast.
            view.setTag(R.id.last_click_time, curTime);
            return false;
        }

        long lastTime = ((long) tag);
        // The stored time only advances on an accepted click. With 1000 ms, clicks at 0, 600 and
        // 1100 give false, true, false, because 600 and 1100 are both measured from 0.
        boolean fast = curTime - lastTime < duration;
        if (!fast) {
            view.setTag(R.id.last_click_time, curTime);
        }
        return fast;
    }
}
