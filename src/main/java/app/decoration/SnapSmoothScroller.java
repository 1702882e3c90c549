/*
 * Smooth scroller that settles on its target twice as fast as LinearSmoothScroller's deceleration
 * timing. For vertical layouts it also treats the target as one dp taller at the bottom.
 * onTargetFound measures the distance through the calculateDx and calculateDy methods, and
 * calculateDyToMakeVisible passes the extended bounds to calculateDtToFit, which applies the snap
 * preference.
 */
package app.decoration;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;

public class SnapSmoothScroller extends LinearSmoothScroller {

    public SnapSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public void onSeekTargetStep(int dx, int dy, RecyclerView.State state, Action action) {
        super.onSeekTargetStep(dx, dy, state, action);
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // Horizontal distance comes from the base implementation, while vertical distance uses the
        // extended bounds computed below.
        final int dx = this.calculateDxToMakeVisible(targetView, this.getHorizontalSnapPreference());
        final int dy = this.calculateDyToMakeVisible(targetView, this.getVerticalSnapPreference());
        // The distance is the straight-line length of the move; for example, dx 30 and dy 40 give
        // 50 pixels, and halving the deceleration time makes the settle twice as fast.
        int distance = (int) Math.sqrt(dx * dx + dy * dy);
        int time = calculateTimeForDeceleration(distance) / 2;
        if (time > 0) {
            action.update(-dx, -dy, time, mDecelerateInterpolator);
        }
        super.onTargetFound(targetView, state, action);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        final RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
        if (layoutManager != null && layoutManager.canScrollVertically()) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int top = layoutManager.getDecoratedTop(view) - params.topMargin;
            // The extra dp below the decorated bottom and margin makes the scroll move past the
            // view's lower edge.
            int bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin
                    + DensityUtil.dpToPx(view.getContext(), 1);
            int start = layoutManager.getPaddingTop();
            // The fitting box is the layout manager's height minus its top and bottom padding.
            int end = layoutManager.getHeight() - layoutManager.getPaddingBottom();

            return this.calculateDtToFit(top, bottom, start, end, snapPreference);
        }
        return 0;
    }

    @Override
    public int getVerticalSnapPreference() {
        return super.getVerticalSnapPreference();
    }

    @Override
    public int calculateDtToFit(int viewStart,
                                   int viewEnd,
                                   int boxStart,
                                   int boxEnd,
                                   int snapPreference) {
        // SNAP_TO_ANY moves only when the view extends outside the box. For example, a view at 100
        // to 300 in a box from 0 to 250 gives dtStart -100, which is ignored, and dtEnd -50, so
        // the scroll is -50. A view already fully inside returns 0.
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            case SNAP_TO_ANY:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }

                int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                break;
            default:
                // Any value other than the three SNAP_ constants throws an
                // IllegalArgumentException.
                throw new IllegalArgumentException("snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_");
        }
        return 0;
    }
}
