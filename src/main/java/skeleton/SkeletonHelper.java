/*
 * Collects view and config requests and draws a rounded placeholder with a moving shine on each
 * view's overlay. show first undoes any previous show, and then for each request creates a
 * drawable, a runnable that attaches it, and an endless animator that drives the drawable's
 * progress. Everything hide needs in order to undo that is recorded in a Shown entry. Requests are
 * kept, so show and hide can alternate any number of times.
 */
package skeleton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 在目标视图的 overlay 上画骨架占位并循环扫光；show 盖上全部已添加的目标，hide 全部撤下。
 */
public class SkeletonHelper {

    /**
     * Kept across show and hide; a request added after show takes effect on the next show.
     */
    private final List<SkeletonRequest> requests = new ArrayList<>();
    /**
     * One entry for each skeleton currently live; emptied by hide.
     */
    private final List<Shown> shown = new ArrayList<>();

    public void add(SkeletonRequest request) {
        requests.add(request);
    }

    public void show() {
        // Clears the previous round first, so a second show does not stack drawables and
        // animators.
        hide();
        for (SkeletonRequest request : requests) {
            View target = request.target;
            SkeletonDrawable drawable = new SkeletonDrawable(request.config);
            // Bounds are set just before the drawable is added, using the view's size at that
            // moment.
            Runnable attach = () -> {
                drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
                target.getOverlay().add(drawable);
            };
            // Width 0 means the view has not been measured yet, so attaching is deferred to a
            // posted runnable instead of adding a zero-size drawable.
            if (target.getWidth() > 0) {
                attach.run();
            } else {
                target.post(attach);
            }
            // Progress runs from 0 to 1 once per sweep and restarts at 0 on each repeat.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(request.config.duration);
            animator.setInterpolator(request.config.interpolator);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> drawable.setProgress((float) a.getAnimatedValue()));
            animator.start();
            // attach is kept so that hide can drop it if it is still waiting in the view's queue.
            shown.add(new Shown(target, drawable, animator, attach));
        }
    }

    public void hide() {
        for (Shown s : shown) {
            // The animator is cancelled first, so no further setProgress calls reach a drawable
            // that is being removed.
            s.animator.cancel();
            // Otherwise a pending attach could still add the drawable after hide has returned.
            s.target.removeCallbacks(s.attach);
            s.target.getOverlay().remove(s.drawable);
        }
        shown.clear();
    }

    private static final class Shown {
        final View target;
        final Drawable drawable;
        final ValueAnimator animator;
        final Runnable attach;

        Shown(View target, Drawable drawable, ValueAnimator animator, Runnable attach) {
            this.target = target;
            this.drawable = drawable;
            this.animator = animator;
            this.attach = attach;
        }
    }

    static final class SkeletonDrawable extends Drawable {
        private final SkeletonConfig config;
        private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private float progress;

        SkeletonDrawable(SkeletonConfig config) {
            this.config = config;
            basePaint.setColor(config.backgroundColor);
        }

        /**
         * invalidateSelf asks the drawable's callback, here the overlay, to redraw with the new
         * progress.
         */
        void setProgress(float progress) {
            this.progress = progress;
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            rect.set(bounds);
            // The base colour fills the whole rounded rect, and the gradient is then drawn over
            // the same shape.
            canvas.drawRoundRect(rect, config.cornerRadius, config.cornerRadius, basePaint);
            float width = bounds.width();
            // 扫光带宽为视图宽度的一半，从左外侧移到右外侧
            float start = -width / 2 + progress * width * 1.5f;
            // A new gradient is built each frame because its position changes. CLAMP keeps
            // backgroundColor outside the band, so only the band shows the highlight.
            shinePaint.setShader(new LinearGradient(start, 0, start + width / 2, 0,
                    new int[]{config.backgroundColor, config.highlightColor, config.backgroundColor},
                    null, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, config.cornerRadius, config.cornerRadius, shinePaint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Applied to both paints, so the base and the shine fade together.
            basePaint.setAlpha(alpha);
            shinePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            basePaint.setColorFilter(colorFilter);
            shinePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the corners leave transparent pixels and the colours
            // may carry alpha.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
