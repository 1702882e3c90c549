/*
 * Overlay layout that centers a small gray label over a background drawable and paints a
 * translucent half-disc. onSizeChanged records the view's size, onDraw uses it to size the arc,
 * and onLayout pushes the label into the lower half by setting the top padding.
 */
package com.lantarix.news.my.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lanjing.R;

public class MyShaderLayout extends LinearLayout {
    public static final int ARC_OFFSET = 10;//弧形draw的起点位置
    public RectF arcRect = new RectF();
    /**
     * Kept up to date by onSizeChanged; both are 0 until the first size pass.
     */
    public int width, height;
    public Paint arcPaint = new Paint();

    public MyShaderLayout(Context context) {
        this(context, null);
    }

    public MyShaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setText("审核中");
        textView.setTextSize(12);
        addView(textView);

        arcPaint.setAntiAlias(true);
        arcPaint.setColor(Color.parseColor("#CCECEBE9"));
        arcPaint.setStyle(Paint.Style.FILL);

        setGravity(Gravity.CENTER);

        setBackgroundResource(R.drawable.bg_review_layer);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float realWidth = Math.min(width, height);
        // The arc's box spans the smaller side and starts ARC_OFFSET down. For a 100x80 view the
        // box is (0, 10, 80, 80), and a clockwise sweep from 0 to 180 degrees with the center
        // included fills the half below y=45.
        arcRect.set(0, ARC_OFFSET, realWidth, realWidth);
        canvas.drawArc(arcRect, 0, 180, true, arcPaint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // getHeight already reflects the new bounds here. For a height of 80, the 40 px top
        // padding centers the label in the bottom 40 px.
        setPadding(0, getHeight() / 2, 0, 0);
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
