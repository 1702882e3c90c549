/*
 * Frame layout that can draw itself and all its children in grayscale. The constructor reads the
 * starting flag from AppConfig and builds a paint whose color filter sets saturation to 0. While
 * the flag is on, both draw and dispatchDraw draw into an offscreen layer that is blended back
 * through that paint on restore. setGrayEnabled switches the effect at runtime.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import config.AppConfig;

/**
 * 动态切换灰度的layout
 */
public class GrayFrameLayout extends FrameLayout {

    /**
     * 灰度画笔
     */
    public final Paint grayPaint;
    /**
     * 是否启用灰度
     */
    public boolean grayEnabled;

    public GrayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 默认根据配置确定灰度标记
        this.grayEnabled = AppConfig.isGrayEnabled();

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayPaint = new Paint();
        grayPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * 设置灰度标记
     */
    public void setGrayEnabled(boolean grayEnabled) {
        this.grayEnabled = grayEnabled;
        // invalidate makes the change show without waiting for some other redraw.
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 启用灰度的情况下需要使用layer处理完整视图后再绘制，否则无法看到直接的灰度效果
        if (grayEnabled) {
            // Null bounds make the layer cover the whole canvas.
            canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (grayEnabled) {
            // draw also covers the layout's own background and foreground, which dispatchDraw
            // never draws.
            canvas.saveLayer(null, grayPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }
}
