/*
 * A GridView that grows tall enough to show every row, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package com.midenia.framework.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度自适应 gridView
 */
public class ExpendedGridView extends GridView {

    public ExpendedGridView(Context context) {
        super(context);
    }

    public ExpendedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpendedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public ExpendedGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout editor preview keeps the parent's measure spec.
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // A MeasureSpec keeps its mode in the top two bits, so shifting right by two keeps the
            // size within the size bits; AT_MOST with this bound lets the grid report its full
            // content height.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
    }
}
