/*
 * Base for animated loading drawables. Subclasses supply createAnimators, which builds value
 * animators and registers their update listeners through setUpdateListener, and drawContent, which
 * paints with the shared paint and the cached bounds. start builds the animators once, attaches
 * the stored listeners and starts them. stop ends the started animators and strips their
 * listeners, and a later start re-attaches them from the map. onBoundsChange keeps a copy of the
 * bounds for subclasses to size against.
 */
package app.widget.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class LoadingDrawable extends Drawable implements Animatable {
  /**
   * Shared zero-size placeholder until the first bounds change; setBoundsRect always assigns a new
   * Rect, so this instance is never modified.
   */
  public static final Rect EMPTY_BOUNDS = new Rect();
  public ArrayList<ValueAnimator> animators;
  /**
   * Listeners are kept here rather than attached at creation, so startAnimators can add them again
   * after stopAnimators has called removeAllUpdateListeners.
   */
  public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners =
      new HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener>();
  public int alpha = 255;
  /**
   * Guards ensureAnimators so that createAnimators runs at most once per drawable.
   */
  public boolean initialized;
  public Paint paint;
  public Rect bounds = EMPTY_BOUNDS;

  public LoadingDrawable() {
    paint = new Paint();
    paint.setColor(Color.parseColor("#008dfc"));
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
  }

  public abstract void drawContent(Canvas canvas, Paint paint);

  public abstract ArrayList<ValueAnimator> createAnimators();

  public void setUpdateListener(ValueAnimator animator,ValueAnimator.AnimatorUpdateListener updateListener) {
    this.updateListeners.put(animator, updateListener);
  }

  /**
   * Runs createAnimators on the first start; later calls keep the same list, so a stop followed by
   * a start reuses the same animators.
   */
  public final void ensureAnimators() {
    if (!initialized) {
      this.animators = this.createAnimators();
      initialized = true;
    }
  }

  public int getColor() {
    return this.paint.getColor();
  }

  public void draw(@NonNull Canvas canvas) {
    this.drawContent(canvas, this.paint);
  }

  public int getBoundsHeight() {
    return this.bounds.height();
  }

  public int getBoundsWidth() {
    return this.bounds.width();
  }

  /**
   * Returns inside the first loop pass, so the result reflects only the first animator; an empty
   * or missing list gives false.
   */
  public final boolean isAnimatorStarted() {
    if (this.animators == null) {
      return false;
    } else {
      for (int i = 0; i < this.animators.size(); ++i) {
        ValueAnimator animator = this.animators.get(i);
        return animator.isStarted();
      }
      return false;
    }
  }

  public @Override int getAlpha() {
    return this.alpha;
  }

  public @Override int getOpacity() {
    return PixelFormat.OPAQUE;
  }

  public void invalidate() {
    this.invalidateSelf();
  }

  /**
   * As in isAnimatorStarted, only the first animator's state is checked, and a missing or empty
   * list reports false.
   */
  public @Override boolean isRunning() {
    if (this.animators == null) {
      return false;
    } else {
      for (int i = 0; i < this.animators.size(); ++i) {
        ValueAnimator animator = this.animators.get(i);
        return animator.isRunning();
      }
      return false;
    }
  }

  public void setColor(int color) {
    this.paint.setColor(color);
  }

  public final void setBoundsRect(int left, int top, int right, int bottom) {
    this.bounds = new Rect(left, top, right, bottom);
  }

  public final void updateBounds(Rect bounds) {
    this.setBoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  /**
   * Expects ensureAnimators to have run, since the list is used without a null check. Animators
   * without a registered listener still start but redraw nothing.
   */
  public final void startAnimators() {
    for (int i = 0; i < this.animators.size(); ++i) {
      ValueAnimator animator = this.animators.get(i);
      ValueAnimator.AnimatorUpdateListener updateListener = this.updateListeners.get(animator);
      if (updateListener != null) {
        animator.addUpdateListener(updateListener);
      }
      animator.start();
    }
  }

  /**
   * Only animators that have started are ended. Each loses all its update listeners first, so the
   * jump to its end value is not written into the drawable.
   */
  public final void stopAnimators() {
    if (this.animators != null) {
      Iterator iterator = this.animators.iterator();
      while (iterator.hasNext()) {
        ValueAnimator animator = (ValueAnimator) iterator.next();
        if (animator != null && animator.isStarted()) {
          animator.removeAllUpdateListeners();
          animator.end();
        }
      }
    }
  }

  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    this.updateBounds(bounds);
  }

  public @Override void setAlpha(int i) {
    this.alpha = i;
  }

  public @Override void setColorFilter(ColorFilter colorFilter) {
  }

  public @Override void start() {
    this.ensureAnimators();
    if (this.animators != null) {
      // Skipping an already started set keeps a running animation from restarting and from having
      // its listener added twice.
      if (!this.isAnimatorStarted()) {
        this.startAnimators();
        this.invalidateSelf();
      }
    }
  }

  public @Override void stop() {
    this.stopAnimators();
  }
}
