/*
 * Image view that clips its drawing to a rectangle with rounded corners 12 pixels deep. onLayout
 * caches the view size in width and height, and onDraw rebuilds the corner path from them on every
 * draw before drawing the image inside that clip. A view narrower than 12 pixels or at most 12
 * pixels tall is drawn unclipped.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomRoundAngleImageView extends AppCompatImageView {

    public float width, height;
    public Path path;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before the first layout both sizes are 0, so drawing that happens before onLayout also
        // takes this unclipped path.
        if (width < 12 || height <= 12) {
            super.onDraw(canvas);
            return;
        }
        path.reset();
        // The path starts 12 pixels right of the top-left corner and runs clockwise; each quadTo
        // uses the true corner as its control point, which curves the corner.
        path.moveTo(12, 0);
        path.lineTo(width - 12, 0);
        path.quadTo(width, 0, width, 12);

        path.lineTo(width, height - 12);
        path.quadTo(width, height, width - 12, height);

        path.lineTo(12, height);
        path.quadTo(0, height, 0, height - 12);

        path.lineTo(0, 12);
        path.quadTo(0, 0, 12, 0);

        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Sizes are read after layout so the next onDraw clips to the current bounds.
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
