/*
 * Decides for each gesture whether a drag belongs to the inner pager or to pull-to-refresh. The
 * down position is stored, and once a move passes the touch slop more sideways than down, the
 * gesture is flagged horizontal and is not intercepted again until up or cancel. Everything else
 * goes to SwipeRefreshLayout's own interception.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 内部含有ViewPager的下拉刷新布局: 横向滑动交给ViewPager, 只有竖向下拉才触发刷新
 */
public class ViewPagerCompatSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * 本次手势已判定为横向滑动
     */
    private boolean draggingHorizontally;

    public ViewPagerCompatSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ViewPagerCompatSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                draggingHorizontally = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggingHorizontally) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 8px, a move of dx 20 and dy 5 is horizontal, dx 20 and dy 25
                // stays with the refresh layout, and dx 6 is still undecided.
                if (dx > touchSlop && dx > dy) {
                    draggingHorizontally = true;
                    // Returning false leaves the rest of the gesture with the child pager.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingHorizontally = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
