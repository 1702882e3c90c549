/*
 * Variant of the pulse bars loader that changes only the start delays, so the middle bar pulses
 * first and the pulse spreads outward symmetrically to both edges.
 */
package app.widget.drawable;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public class DelayedPulseBarsDrawable extends PulseBarsDrawable {
  public DelayedPulseBarsDrawable() {
  }

  private void updateBarScale(int i, ValueAnimator animation) {
    this.barScales[i] = (float) animation.getAnimatedValue();
    this.invalidate();
  }

  public ArrayList<ValueAnimator> createAnimators() {
    ArrayList<ValueAnimator> animators = new ArrayList<ValueAnimator>();
    // Delay per bar, left to right: bars 0 and 4 start 400 ms late, bars 1 and 3 200 ms, and the
    // middle bar at once. The delay applies only before the first cycle, so the offset persists
    // across repeats.
    long[] delays = new long[]{400L, 200L, 0L, 200L, 400L};

    for (int i = 0; i < 5; ++i) {
      ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.4F, 1.0F);
      animator.setDuration(1000L);
      animator.setRepeatCount(-1);
      animator.setStartDelay(delays[i]);
      final int index = i;
      this.setUpdateListener(animator, new ValueAnimator.AnimatorUpdateListener() {
        public void onAnimationUpdate(ValueAnimator animation) {
          DelayedPulseBarsDrawable.this.updateBarScale(index, animation);
        }
      });
      animators.add(animator);
    }

    return animators;
  }
}
