package app.dorterio;

import android.view.View;

/**
 * <p>
 * description: 切换视图
 * <p>
 */
public class ViewSwaps {

    /**
     * 使用给定的界面切换器来切换给定的视图
     *
     * @param swappable 要切换的界面
     */
    public static ViewSwapper.Builder with(View swappable) {
        // Returns a builder; nothing is swapped until build() is called.
        return new ViewSwapper.Builder(swappable);
    }
}
