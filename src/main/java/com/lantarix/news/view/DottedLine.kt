/*
 * Draws a dashed horizontal stroke, 10 px thick, across the vertical middle of the view. The paint
 * is configured once in init. Its color comes from the dottedLineColor attribute or the field's
 * parsed default. onDraw rebuilds the path from the measured size on every pass and strokes it
 * with the dash effect.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View
import com.lantarix.app.news.R

class DottedLine(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var lineColor = Color.parseColor("#ffe6f0f7")
    private val paint = Paint()
    /**
     * The intervals alternate on and off lengths: a zero-length dash, a 6 px gap, a 6 px dash and
     * a 2 px gap. The pattern repeats every 14 px and is shifted by a phase of 2.
     */
    private val dashEffect: PathEffect = DashPathEffect(floatArrayOf(0f, 6f, 6f, 2f), 2f)
    private val path = Path()

    init {
        // 获取自定义属性值
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.DottedLine)
        // If context is null, typedArray is null and this local stays null. The paint then falls
        // back to the field's default color.
        val lineColor: Int? = typedArray?.getColor(R.styleable.DottedLine_dottedLineColor, this.lineColor)
        typedArray?.recycle()

        // 设置画笔属性
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = lineColor ?: this.lineColor
        paint.strokeWidth = 10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.moveTo(0f, measuredHeight / 2f)
        path.lineTo(measuredWidth.toFloat(), measuredHeight / 2f)
        paint.setPathEffect(dashEffect)
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
