/*
 * A six-tick slider with a shadowed circular thumb that reports the chosen tick index through
 * ChangeCallback. onSizeChanged does the layout: it spaces the ticks, centres the line and places
 * the thumb on the tick at currentIndex. onDraw only paints those stored positions. onTouchEvent
 * moves thumbX during a drag or after a tap near a tick. On release it snaps to a tick and
 * notifies the callback.
 */
package com.lantarix.news.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.app.lanjing.R
import app.util.DensityUtil
import kotlin.math.abs

class FontResizeView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var circlePaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var scaleLinePaint: Paint

    private var points = Array(6) { ScalePoint() }
    // 绘制原点x坐标
    private var thumbX = 0f

    private var height = 0
    // 绘制原点半径
    private var circleRadius = 0f

    // 横线的高度位置
    private var lineY = 0f
    /**
     * findPoint writes this as a side effect, and ACTION_UP reads it right afterwards.
     */
    private var selectedIndex = 0
    private var isDragging = false
    // 刻度线高度
    private val tickHeight: Float = dpToPx(4f)
    private val scaleStrokeWidth = dpToPx(1f)

    // 横线颜色
    private val lineColor = resources.getColor(R.color.color_CACFD6)
    private var lineStrokeWidth = dpToPx(2f)

    // 刻度线颜色
    private val scaleColor = resources.getColor(R.color.color_CACFD6)
    // 绘制原点颜色
    private val circleColor = resources.getColor(R.color.color_818A95)
    // 绘制原点阴影颜色
    private val shadowColor = resources.getColor(R.color.color_translucence_818A95)
    // 绘制原点下阴影Y轴
    private val shadowDy = dpToPx(2f)
    // 绘制原点阴影半径
    private val shadowRadius = dpToPx(4f)
    // 两个刻度点横向间距
    private var itemSpacing = 0f
    private var centerY = 0f
    // 横线x轴起始点
    private var lineStartX = 0f
    // 横线x轴结束点
    private var lineEndX = 0f
    // 内容区域宽
    private var contentWidth = 0
    private var contentHeight = 0
    private var changeCallback: ChangeCallback? = null
    // 点击了非绘制原点位置
    private var isTouchOnScale = false
    private var currentIndex = 0

    private fun dpToPx(dpValue: Float): Float {
        return DensityUtil.dpToPxFloat(context, dpValue)
    }

    // 查找目标点
    private fun findPoint(x: Float): ScalePoint? {
        // Returns the first tick closer than half a spacing to x. For example, with spacing 51.6,
        // x = 100 is 27.4 from 72.6 and 24.2 from 124.2, so index 2 is chosen. It returns null
        // when no tick is that close.
        repeat(points.size) {
            if (abs(points[it].x - x) < itemSpacing / 2) {
                selectedIndex = it
                return points[it]
            }
        }
        return null
    }

    private fun initPaints() {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = lineColor
        linePaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.strokeWidth = lineStrokeWidth

        scaleLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        scaleLinePaint.color = scaleColor
        scaleLinePaint.style = Paint.Style.FILL_AND_STROKE
        scaleLinePaint.strokeWidth = scaleStrokeWidth

        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.color = circleColor
        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        circlePaint.isDither = true

        // On hardware-accelerated canvases in older Android versions, shadow layers are drawn only
        // for text. The software layer lets the thumb's shadow show.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        circlePaint.setShadowLayer(shadowRadius, 0f, shadowDy, shadowColor)
    }

    /**
     * 是否点击了刻度点附近
     */
    private fun isNearPoint(x: Int): Boolean {
        for (scalePoint in points) {
            // This window is in raw pixels, not dp, and does not depend on itemSpacing.
            val distance = 20
            if (scalePoint.x - distance <= x && x <= scalePoint.x + distance) {
                return true
            }
        }
        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制横线
        canvas.drawLine(lineStartX, lineY, lineEndX, lineY, linePaint)
        // 绘制刻度线
        for (point in points) {
            canvas.drawLine(point.x, lineY - tickHeight, point.x, lineY, scaleLinePaint)
        }
        // 绘制滑块
        canvas.drawCircle(thumbX, lineY, circleRadius, circlePaint)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量自身宽高
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height asks for contentHeight, which at 3x density is (21 + 12 + 6) × 2 = 78 px.
        // resolveSizeAndState keeps that unless the parent sets the height exactly or caps it
        // lower.
        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, 0),
            resolveSizeAndState(contentHeight, heightMeasureSpec, 0)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算内容区域的宽高
        contentWidth = w - paddingLeft - paddingRight
        height = h
        // The end ticks sit one radius in from the content edges so the thumb fits. For example, a
        // 300 px width with a 21 px radius gives (300 − 42) / 5 = 51.6 px.
        itemSpacing = (contentWidth - 2 * circleRadius) / (points.lastIndex)
        // 计算每个刻度点的位置
        for ((i, point) in points.withIndex()) {
            val position = circleRadius + i * itemSpacing + paddingLeft
            // With paddingLeft 0, this gives 23, 72.6, 124.2, 175.8, 227.4 and 277; the end ticks
            // are pulled 2 px inward.
            point.x = when (i) {
                0 -> position + 2
                points.lastIndex -> position - 2
                else -> position
            }
            point.y = lineY
        }
        // 过滤数据，防止数组越界
        if (currentIndex < 0 || currentIndex >= points.size) {
            currentIndex = 0
        }
        // 设置滑块的初始位置
        thumbX = points[currentIndex].x
        // 计算内容区域的垂直中心位置
        centerY = height / 2f
        lineY = centerY
        // The line extends half a tick stroke past each end tick. These bounds are also the drag
        // limits used in ACTION_MOVE.
        lineStartX = points[0].x - scaleStrokeWidth / 2
        lineEndX = points[points.lastIndex].x + scaleStrokeWidth / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The method always returns true, so the view keeps receiving MOVE and UP events for the
        // gesture.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Grab the thumb only when the touch is within one radius horizontally. Otherwise,
                // near a tick, thumbX jumps to the touch x and UP snaps it to a tick.
                isDragging = abs(event.x - thumbX) <= circleRadius
                if (!isDragging) {
                    isTouchOnScale = isNearPoint(event.x.toInt())
                    if (isTouchOnScale) {
                        // The thumb takes the touch x here but is not redrawn until ACTION_UP
                        // snaps it and calls invalidate.
                        thumbX = event.x
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // 限制滑块在横线范围内
                    thumbX = event.x
                    // Past the line, the thumb jumps to the end tick. For example, x = 10 with
                    // lineStartX = 21.5 gives thumbX = 23.
                    if (thumbX < lineStartX) {
                        thumbX = points[0].x
                    }
                    if (thumbX > lineEndX) {
                        thumbX = points[points.lastIndex].x
                    }
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> {
                // The callback fires on every snap, even when the index is unchanged.
                if (isDragging || isTouchOnScale) {
                    val point = findPoint(thumbX)
                    if (point != null) {
                        thumbX = points[selectedIndex].x
                        invalidate()
                        changeCallback?.onIndexChanged(selectedIndex)
                    }
                }
            }
        }
        return true
    }

    /**
     * This block is declared last, so it runs after every property initializer above. The colors
     * and sizes that initPaints and contentHeight read are already set.
     */
    init {
        initPaints()
        circleRadius = dpToPx(7f)
        contentHeight = ((circleRadius + shadowRadius + shadowDy) * 2).toInt()
    }

    class ScalePoint {
        var x = 0f
        var y = 0f
    }

    interface ChangeCallback {
        fun onIndexChanged(index: Int)
    }

    fun setChangeCallbackListener(listener: ChangeCallback) {
        changeCallback = listener
    }

    fun setCurrentProgress(currentIndex: Int) {
        // This only stores the index; it does not redraw. A value out of range becomes 0 at the
        // next size change.
        this.currentIndex = currentIndex
    }
}
