/*
 * Immutable holder passed to SkeletonHelper through SkeletonRequest. Each SkeletonDrawable uses
 * backgroundColor for its base and the gradient ends and highlightColor for the gradient's middle.
 * cornerRadius is applied to both rounded rects.
 */
package skeleton;

import android.animation.TimeInterpolator;

import androidx.annotation.ColorInt;

/**
 * 骨架占位的外观：底色、扫光色、圆角（px）、一次扫光的时长（毫秒）与插值器。
 */
public class SkeletonConfig {
    @ColorInt
    public final int backgroundColor;
    @ColorInt
    public final int highlightColor;
    public final float cornerRadius;
    /**
     * Handed to ValueAnimator.setDuration, so it is the length of one sweep, which repeats without
     * end.
     */
    public final int duration;
    public final TimeInterpolator interpolator;

    public SkeletonConfig(@ColorInt int backgroundColor, @ColorInt int highlightColor, float cornerRadius,
                          int duration, TimeInterpolator interpolator) {
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        this.cornerRadius = cornerRadius;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
