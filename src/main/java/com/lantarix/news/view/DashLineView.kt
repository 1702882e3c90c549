/*
 * Draws a 1 px dashed line through the middle of the view, with 3 px dashes and 5 px gaps. The
 * color comes from the dashLineColor attribute, or the blue color resource if the attribute is
 * absent. Setting dashLineColor later recolors the paint and requests a redraw. init sets
 * orientation to 1, so onDraw strokes a vertical line at half the width, from the top edge to the
 * bottom edge.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.app.lanjing.R

class DashLineView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var dashLineColor: Int = resources.getColor(R.color.blue)
        set(value) {
            field = value
            paint.color = value
            invalidate()
            postInvalidate()
        }

    private var dashLength = 3f
    private var gapLength = 5f
    private var paint: Paint
    private var orientation = 0
    private var path: Path

    /**
     * paint and path must be created before loadAttributes. Assigning dashLineColor there runs the
     * custom setter, which writes paint.color and would fail on an unset paint.
     */
    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        orientation = 1
        paint.style = Paint.Style.STROKE
        path = Path()
        loadAttributes(context, attrs)
    }

    /**
     * 读取配置属性
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, com.lantarix.app.news.R.styleable.DashLineView)
        dashLineColor = attributes.getColor(R.styleable.DashLineView_dashLineColor, resources.getColor(R.color.blue))
        attributes.recycle()

        // DashPathEffect reads the array as alternating on and off lengths in pixels. Here the
        // pattern repeats every 8 px, starting at phase 0.
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
        paint.color = dashLineColor
        paint.strokeWidth = 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == 1) {
            val x = width / 2f
            path.reset()
            path.moveTo(x, 0f)
            path.lineTo(x, height.toFloat())
            canvas?.drawPath(path, paint)
        } else {
            val y = height / 2f
            path.reset()
            path.moveTo(0f, y)
            path.lineTo(width.toFloat(), y)
            canvas!!.drawPath(path, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
