/*
 * Constraint layout that draws its children in grayscale. It draws them into an offscreen bitmap
 * and then copies that bitmap to the real canvas through a paint whose color filter sets
 * saturation to 0. The bitmap and its canvas are kept between frames and reused while the measured
 * size stays the same.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class QingMingLayout extends ConstraintLayout {
    public Canvas cacheCanvas;
    public Bitmap cacheBitmap;
    public Paint paint = new Paint();

    public QingMingLayout(@NonNull Context context) {
        this(context, null);
    }

    public QingMingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorFilter);
        cacheCanvas = new Canvas();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width != 0 && height != 0) {
            if (cacheBitmap == null || cacheBitmap.getWidth() != width
                    || cacheBitmap.getHeight() != height) {
                // The cache is created at the first nonzero measured size and recreated
                // whenever the measured size changes.
                cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The one Canvas made in the constructor is pointed at the new bitmap rather than
                // replaced.
                cacheCanvas.setBitmap(cacheBitmap);
            }
            // The reused bitmap is cleared to transparent each frame so the last frame does not
            // show through transparent areas.
            cacheBitmap.eraseColor(0);
            super.dispatchDraw(cacheCanvas);
            // Drawn at the origin, so the bitmap lines up pixel for pixel with the view's own
            // coordinates.
            canvas.drawBitmap(cacheBitmap, 0, 0, paint);
        } else {
            // With a zero width or height nothing reaches the real canvas; children are still
            // dispatched, but only into the cache canvas.
            super.dispatchDraw(cacheCanvas);
        }
    }
}
