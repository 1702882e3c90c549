/*
 * setPositions stores the outer edges of the start and end tabs. setCurrentPlayTime turns a time
 * into both edges of the bar and asks the tab layout to redraw, and draw paints the bar along the
 * layout's bottom. Until setIndicatorHeight is called the height is 0, so nothing visible is
 * drawn.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The "dachshund" indicator: a bar along the bottom of the tab layout whose leading edge runs
 * ahead (decelerating curve) and whose trailing edge follows (accelerating curve), so the bar
 * stretches between the tabs and shrinks again when it arrives.
 */
public class IndicatorStyle implements SlideIndicator {

    public static final long DURATION = 300;

    private final View tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int height;

    private int startLeft;
    private int endLeft;
    private int startRight;
    private int endRight;

    public IndicatorStyle(View tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void setIndicatorColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setIndicatorHeight(int height) {
        this.height = height;
    }

    @Override
    public void setPositions(int startLeft, int endLeft, int startCenter, int endCenter, int startRight, int endRight) {
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startRight = startRight;
        this.endRight = endRight;
    }

    @Override
    public void setCurrentPlayTime(long playTime) {
        // Clamped to 0..1, so times past DURATION hold the bar at the end tab. Example: at 150ms,
        // moving right from edges 0..100 to 200..300, the fraction is 0.5, accelerate 0.25 and
        // decelerate 0.75. That gives left 50 and right 250, a bar twice as wide as at either end.
        float fraction = Math.max(0f, Math.min(1f, playTime / (float) DURATION));
        float accelerate = fraction * fraction;
        float decelerate = 1f - (1f - fraction) * (1f - fraction);
        // Equal right edges count as moving right. Whichever edge is in front gets the
        // decelerating curve.
        boolean toRight = endRight >= startRight;
        float left = lerp(startLeft, endLeft, toRight ? accelerate : decelerate);
        float right = lerp(startRight, endRight, toRight ? decelerate : accelerate);
        // Top and bottom stay 0; draw reads only left and right and takes the height from the tab
        // layout.
        rect.set(left, 0, right, 0);
        tabLayout.invalidate();
    }

    @Override
    public long getDuration() {
        return DURATION;
    }

    @Override
    public void draw(Canvas canvas) {
        int bottom = tabLayout.getHeight();
        canvas.drawRect(rect.left, bottom - height, rect.right, bottom, paint);
    }

    /** Left and right edge of the bar as it stands now. */
    public RectF getBounds() {
        // Returns the live rect, so its value changes with the next play time.
        return rect;
    }

    private static float lerp(int from, int to, float fraction) {
        return from + (to - from) * fraction;
    }
}
