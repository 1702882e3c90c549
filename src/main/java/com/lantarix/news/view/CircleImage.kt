/*
 * Clips an image view to a rectangle with 8.5 dp rounded corners, following the corner pattern in
 * the radii array. The clip path is rebuilt on every size change. onDraw applies it to the canvas
 * before the image draws, so the image is cut to that shape.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util.DensityUtil

class CircleImage(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val rect = RectF()
    private val clipPath = Path()
    private val radius: Float = DensityUtil.dpToPx(context, 8.5f) * 1.0f
    // 只有左上角和右上角是圆角
    private val radii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)

    private fun updateClipPath(w: Int, h: Int) {
        rect.apply {
            left = 0f
            top = 0f
            right = w.toFloat()
            bottom = h.toFloat()
            clipPath.reset()
            clipPath.addRoundRect(this, radii, Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The clip must come before super.onDraw; if the image were drawn first, its corners would
        // stay square.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath(w, h)
    }
}
