/*
 * A FrameLayout that lets the user drag its first child away to close the hosting Activity, fading
 * the window background and shrinking the child as it moves. A ViewDragHelper created in init
 * receives every touch through onInterceptTouchEvent and onTouchEvent and reports to the callback
 * built by getViewDragHelperCallback. That callback clamps movement by dragDirection and updates
 * background alpha and child scale on each move. On release it either calls onBackPressed or
 * settles the child back to the origin recorded in onLayout. The Activity is looked up lazily from
 * the view's Context on attach and kept in the activity field.
 */
package com.midenia.framework.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.midenia.framework.R;

import util.ContextUtil;

/**
 * layout :
 * <pre>{@code
 * <com.midenia.framework.view.DragFrameLayout
 *     android:layout_width="match_parent"
 *     android:layout_height="match_parent"
 *     android:layout_centerInParent="true">
 * 	<!--activity content-->
 * </com.midenia.framework.view.DragFrameLayout>
 * }</pre>
 */
public class DragFrameLayout extends FrameLayout {

    /**
     * 向上滑动
     */
    public static final int DIRECTION_UP = 0;
    /**
     * 向下滑动
     */
    public static final int DIRECTION_DOWN = 1;
    /**
     * 全方向滑动
     */
    public static final int DIRECTION_ALL = 2;

    /**
     * Every constructor creates this in init, so it is non-null before any touch or scroll
     * callback uses it.
     */
    public ViewDragHelper dragHelper;

    @Nullable
    public Activity activity;


    /**
     * The window background color; the drag callback keeps its RGB and changes only the alpha.
     */
    public int backgroundColor = Color.BLACK;


    /**
     * 最大缩放比例
     */
    public float maxScale = 1.0f;
    /**
     * 最小缩放
     */
    public float minScale = .5f;

    /**
     * 是否缩放
     */
    public boolean dragScale = true;

    /**
     * 拖拽方向
     */
    public int dragDirection = DIRECTION_ALL;

    /**
     * 初始位置
     */
    public int originLeft;
    /**
     * Position of the first child after the last layout; a released drag that does not dismiss
     * settles the child back here.
     */
    public int originTop;


    public DragFrameLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public DragFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Nullable
    private Activity getActivity() {
        // The first successful lookup paints the decor view once; if no Activity is found, the
        // lookup is repeated on later calls.
        if (activity == null) {
            activity = findActivity(getContext());
            applyBackgroundColor(activity);
        }
        return activity;
    }

    @Override
    public void computeScroll() {
        // Drives the settle animation started in onViewReleased: each frame advances the helper
        // and schedules another frame until the helper reports it has finished.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Nullable
    public final Activity findActivity(Context context) {
        return ContextUtil.findActivity(context);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragFrameLayout);
            // Attributes replace the field defaults only when they are supplied; without attrs the
            // black background and DIRECTION_ALL remain.
            this.backgroundColor = a.getColor(R.styleable.DragFrameLayout_activityBackgroundColor, backgroundColor);
            dragDirection = a.getInt(R.styleable.DragFrameLayout_lj_dragDirection, dragDirection);
            a.recycle();
        }
        // A sensitivity of 1 keeps the helper's normal touch slop; the callback is an inner class
        // that holds per-gesture state.
        dragHelper = ViewDragHelper.create(this, 1, getViewDragHelperCallback());
    }

    public final void applyBackgroundColor(Activity activity) {
        if (activity != null) {
            activity.getWindow().getDecorView().setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called for its side effect: resolving the Activity here sets the window background
        // before any drag starts.
        getActivity();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Requires at least one child, because getChildAt(0) is dereferenced directly.
        originLeft = getChildAt(0).getLeft();
        originTop = getChildAt(0).getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture even when the helper
        // captures nothing.
        return true;
    }

    public void setDragScale(boolean dragScale) {
        this.dragScale = dragScale;
    }


    private ViewDragHelper.Callback getViewDragHelperCallback() {
        return new ViewDragHelper.Callback() {

            // Per-gesture state shared by the callback methods: shouldDismiss is recomputed on
            // every move, while freeDrag latches once the drag leaves the dead zone and is cleared
            // only when the child settles back.
            boolean shouldDismiss = false;
            boolean freeDrag = false;


            @Override
            public boolean tryCaptureView(@NonNull View child, int p) {
                // Any child may be captured, so a drag can start on whichever child is under the
                // finger.
                return true;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                if (freeDrag) {
                    return top;
                }
                // Before freeDrag, DIRECTION_DOWN pins negative tops to 0 and DIRECTION_UP pins
                // positive ones; once |top| passes 100 px, both these limits and the horizontal
                // lock are lifted, e.g. dragging down to 120 frees every later move.
                if (dragDirection == DIRECTION_DOWN && top < 0) {
                    top = 0;
                } else if (dragDirection == DIRECTION_UP && top > 0) {
                    top = 0;
                }
                if (Math.abs(top) > 100) {
                    freeDrag = true;
                }
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Horizontal movement stays at 0 until freeDrag latches in
                // clampViewPositionVertical.
                if (!freeDrag) {
                    left = 0;
                }
                return left;
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                // A non-zero vertical range lets the helper treat vertical motion as a drag.
                return getHeight() / 2;
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                top = Math.abs(top);
                // For a layout 1000 px tall and a top of 300: shouldDismiss is true (300 > 250),
                // percent is 0.7, background alpha is 178, and scale is 0.7, clamped to [minScale,
                // maxScale] = [0.5, 1].
                shouldDismiss = top > getHeight() * .25;
                float percent = 1.0f - top * 1.0f / getHeight();

                // resolveActivity may run the lazy lookup; if no Activity is found, only the scale
                // is updated.
                if (resolveActivity(DragFrameLayout.this) != null) {
                    int alpha = Math.min((int) (percent * 255), 255);
                    resolveActivity(DragFrameLayout.this).getWindow().getDecorView()
                            .setBackgroundColor(Color.argb(alpha,
                                    Color.red(backgroundColor), Color.green(backgroundColor),
                                    Color.blue(backgroundColor)));
                }
                if (dragScale) {
                    float scale = Math.min(percent, maxScale);
                    scale = Math.max(minScale, scale);
                    changedView.setScaleX(scale);
                    changedView.setScaleY(scale);
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                if (shouldDismiss) {
                    // Reads only the cached field, so dismissal does nothing if no Activity was
                    // ever resolved; the zero transition arguments suppress the closing animation.
                    if (getCachedActivity(DragFrameLayout.this) != null) {
                        getCachedActivity(DragFrameLayout.this).onBackPressed();
                        getCachedActivity(DragFrameLayout.this).overridePendingTransition(0, 0);
                    }
                } else {
                    freeDrag = false;
                    // Starts the settle back to the recorded origin and computeScroll continues it
                    // frame by frame; the scale reset to 1 is immediate, not animated.
                    getDragHelper(DragFrameLayout.this).settleCapturedViewAt(originLeft, originTop);
                    if (dragScale) {
                        releasedChild.setScaleX(1);
                        releasedChild.setScaleY(1);
                    }
                    invalidate();
                }
            }
        };
    }

    /**
     * resolveActivity triggers the lazy lookup, while getCachedActivity only reads the field.
     */
    public static Activity resolveActivity(DragFrameLayout dragFrameLayout) {
        return dragFrameLayout.getActivity();
    }

    public static Activity getCachedActivity(DragFrameLayout dragFrameLayout) {
        return dragFrameLayout.activity;
    }

    public static ViewDragHelper getDragHelper(DragFrameLayout dragFrameLayout) {
        return dragFrameLayout.dragHelper;
    }

    public static int getBackgroundColor(DragFrameLayout dragFrameLayout) {
        return dragFrameLayout.backgroundColor;
    }

    public static boolean isDragScale(DragFrameLayout dragFrameLayout) {
        return dragFrameLayout.dragScale;
    }

    public static float getMaxScale(DragFrameLayout dragFrameLayout) {
        return dragFrameLayout.maxScale;
    }

    public static float getMinScale(DragFrameLayout dragFrameLayout) {
        return dragFrameLayout.minScale;
    }

    public static int getDragDirection(DragFrameLayout dragFrameLayout) {
        return dragFrameLayout.dragDirection;
    }
}
