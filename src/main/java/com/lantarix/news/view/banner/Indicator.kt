/*
 * A page indicator that draws a rounded pill for the current item and a circle for every other
 * item, placed left to right with fixed spacing. Sizes and colours come from the Indicator
 * styleable with defaults, and the view hides itself when there are fewer than two items. Callers
 * push state through update, which clamps the index and requests layout when the count changes, or
 * through setCurrentIndex, which only redraws. onMeasure sizes the width for exactly itemCount
 * items so that the positions onDraw computes fit.
 */
package com.lantarix.news.view.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.DensityUtil
import com.lantarix.app.news.R

class Indicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var itemCount = 0
    private var currentIndex = 0
    /**
     * Holds the count from the previous update and starts at 0, so the first update with a nonzero
     * count triggers layout.
     */
    private var lastItemCount = 0
    private var reserved = 0
    private val selectedRect = RectF()

    //每个元素的间距
    private val spacing: Int
    private val dotRadius: Int
    private val selectedWidth: Int
    private val selectedHeight: Int
    private val cornerRadius: Int

    /**
     * The paints use only the defaultColor of each list, so state-specific colours in these lists
     * have no effect.
     */
    private val selectedColor: ColorStateList
    private var normalColor: ColorStateList

    private val selectedPaint = Paint()
    private val dotPaint = Paint()

    private var measuredSize = 0

    init {

        // Defaults are 4dp spacing, 4dp dot radius, and a 10x4dp selected item with 2dp corners.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Indicator)

        spacing = typedArray.getDimensionPixelSize(R.styleable.Indicator_indicator_spacing, DensityUtil.dp2px(getContext(), 4F))
        selectedColor = typedArray.getColorStateList(R.styleable.Indicator_indicator_shade_selected) ?: ColorStateList.valueOf(Color.WHITE)
        normalColor = typedArray.getColorStateList(R.styleable.Indicator_indicator_shade_normal) ?: ColorStateList.valueOf(Color.GRAY)

        selectedWidth = typedArray.getDimensionPixelSize(R.styleable.Indicator_indicator_length, DensityUtil.dp2px(getContext(), 10F))
        selectedHeight = typedArray.getDimensionPixelSize(R.styleable.Indicator_indicator_height, DensityUtil.dp2px(getContext(), 4F))
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.Indicator_indicator_corner_radius, DensityUtil.dp2px(getContext(), 2F))


        dotRadius = typedArray.getDimensionPixelSize(R.styleable.Indicator_indicator_radius, DensityUtil.dp2px(getContext(), 4F))


        typedArray.recycle()
        // Paint colours are set once here. itemCount is still 0 at this point, so the refreshState
        // that follows sets currentIndex to -1 and starts the view GONE.
        initPaints()

        //拿到数值后校验一下数值
        refreshState()
    }

    /**
     * Width depends only on itemCount, so layout and redraw are requested only when the count
     * differs from the last update. setCurrentIndex is the call that posts a redraw for an index
     * change alone.
     */
    fun update(currentIndex: Int, itemCount: Int) {
        this.currentIndex = currentIndex
        this.itemCount = itemCount
        refreshState()
        if (this.itemCount != lastItemCount) {
            requestLayout()
            postInvalidate()
        }
        lastItemCount = this.itemCount
    }

    private fun refreshState() {
        // The index is clamped only from above. For example, index 5 with 3 items becomes 2, and
        // with 0 items it becomes -1; negative indexes are left as given.
        if (currentIndex >= itemCount) {
            currentIndex = itemCount - 1
        }

        //隐藏Indicator,如果只有一项时
        visibility = if (itemCount <= 1) GONE else VISIBLE
    }


    private fun initPaints() {
        dotPaint.style = Paint.Style.FILL
        dotPaint.isAntiAlias = true
        dotPaint.color = normalColor.defaultColor

        selectedPaint.style = Paint.Style.FILL
        selectedPaint.isAntiAlias = true
        selectedPaint.color = selectedColor.defaultColor
    }


    /**
     * Unlike update, this neither clamps the index nor changes visibility or layout.
     */
    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
        postInvalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until itemCount) {
            //x是每个点X轴的偏移
            val x = (dotRadius * 2 + spacing) * currentIndex
            if (currentIndex == i) {
                // The pill is selectedWidth by selectedHeight, starts at x and is centred
                // vertically.
                val ty: Int = (height - selectedHeight) / 2
                selectedRect.set(x.toFloat(), ty.toFloat(), (x + selectedWidth).toFloat(), (ty + selectedHeight).toFloat())
                canvas?.drawRoundRect(selectedRect, cornerRadius.toFloat(), cornerRadius.toFloat(), selectedPaint)
            } else {

                val ty = (height - dotRadius * 2) / 2

                val cx: Int
                val cy: Int

                // Dots after the selected item are pushed right by selectedWidth in place of one
                // dot diameter. With r=4, spacing=4, selectedWidth=10 px, currentIndex=1 and 3
                // items: dot 0 is centred at 4 (0–8), the pill spans 12–22, and dot 2 is centred
                // at 8+8+10+4=30 (26–34), so each gap stays 4.
                if (currentIndex < i) {
                    cx = (dotRadius * 2 * (i - 1) + spacing * i + selectedWidth) + dotRadius
                    cy = ty + dotRadius
                } else {
                    cx = (dotRadius * 2 * i + spacing * i) + dotRadius
                    cy = ty + dotRadius
                }
                canvas?.drawCircle(cx.toFloat(), cy.toFloat(), dotRadius.toFloat(), dotPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        //宽度：未选中点的直径与间距之和加上选中项的宽度
        //高度：取点半径、选中项高度与给定高度中的最大值，并保证为偶数

        val mDotDiameter = dotRadius * 2
        val unselectedWidth = mDotDiameter * (itemCount - 1)
        val mItemSpacing = spacing * (itemCount - 1)
        // This matches onDraw's layout: (itemCount-1) dot diameters and gaps plus one pill. With
        // the values above and 3 items, that is 16+10+8=34.
        val totalWidth = unselectedWidth + selectedWidth + mItemSpacing

        // The spec size is used whatever its mode, so a parent-supplied height usually wins. An
        // odd result is raised by one, for example 25 becomes 26, so halving for vertical centring
        // in onDraw divides evenly.
        var mHeight = dotRadius.coerceAtLeast(selectedHeight).coerceAtLeast(heightSize)
        if (mHeight % 2 != 0){
            mHeight ++
        }
        measuredSize = mHeight
        // This replaces the dimensions that super.onMeasure recorded.
        setMeasuredDimension(totalWidth, mHeight)
    }


}
