/*
 * Loading indicator of five rounded bars spread across the bounds, whose heights pulse between
 * full and 40% scale. Each bar has its own repeating animator with a staggered start. Every update
 * writes that bar's scale and redraws.
 */
package app.widget.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class PulseBarsDrawable extends LoadingDrawable {
  public static final float INITIAL_SCALE = 1.0F;
  public static final float HEIGHT_DIVISOR = 3.5F;
  public static final float CORNER_RADIUS = 5.0F;
  /**
   * Vertical scale for each bar, indexed 0 to 4 from left to right; the animators write it and
   * drawContent reads it.
   */
  public float[] barScales = new float[]{1.0F, 1.0F, 1.0F, 1.0F, 1.0F};

  public PulseBarsDrawable() {
  }

  public void drawContent(Canvas canvas, Paint paint) {
    // The width is split into 11 units, and bar i is one unit wide, centered at (2i + 1.5) units.
    // With a width of 110 the unit is 10, so bar 0 spans x 10 to 20 and bar 4 spans x 90 to 100.
    float oneUnitWidth = (float) this.getBoundsWidth() / 11.0F;
    float barWidth = oneUnitWidth / 2.0F;

    for (int i = 0; i < 5; ++i) {
      canvas.save();
      float translationX = (float) (2 * i + 2) * oneUnitWidth - barWidth;
      // The origin moves to the bar's center at half the height, so the scale below shrinks the
      // bar toward its vertical middle.
      canvas.translate(translationX, (float) (this.getBoundsHeight() / 2));
      canvas.scale(1.0F, this.barScales[i]);
      // At scale 1 the bar height is 2H/3.5, about 57% of the bounds height; with H = 70 the bar
      // runs from y 15 to 55.
      canvas.drawRoundRect(
          new RectF(-barWidth, (float) (-this.getBoundsHeight()) / 3.5F, barWidth,
              (float) this.getBoundsHeight() / 3.5F), 5.0F, 5.0F, paint);
      canvas.restore();
    }
  }

  private void updateBarScale(int i, ValueAnimator animation) {
    this.barScales[i] = (float) animation.getAnimatedValue();
    this.invalidate();
  }

  public ArrayList<ValueAnimator> createAnimators() {
    ArrayList<ValueAnimator> animators = new ArrayList<ValueAnimator>();
    long[] delays = new long[]{100L, 200L, 300L, 400L, 500L};

    for (int i = 0; i < 5; ++i) {
      ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.4F, 1.0F);
      animator.setDuration(1000L);
      // A repeat count of -1 repeats forever, and the start delay applies only before the first
      // cycle, so the bars keep their 100 ms spacing while repeating.
      animator.setRepeatCount(-1);
      animator.setStartDelay(delays[i]);
      final int index = i;
      this.setUpdateListener(animator, new ValueAnimator.AnimatorUpdateListener() {
        public void onAnimationUpdate(ValueAnimator animation) {
          PulseBarsDrawable.this.updateBarScale(index, animation);
        }
      });
      animators.add(animator);
    }

    return animators;
  }
}
