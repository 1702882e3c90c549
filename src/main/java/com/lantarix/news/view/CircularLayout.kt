/*
 * Rounds the corners of a LinearLayout and clips its background and children to that shape. It
 * does this with an outline provider that covers the whole view and by switching on clipping to
 * that outline. The radius is read once from the first styleable attribute, with a default of 4
 * dp.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import app.util.DensityUtil
import com.lantarix.app.news.R

class CircularLayout(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var radius: Float

    init {
        val typedArray = context!!.obtainStyledAttributes(
            attrs, R.styleable.CircularLayout
        )
        radius = typedArray.getDimension(
            0, DensityUtil.dpToPxFloat(context, 4f)
        )
        typedArray.recycle()

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The framework calls this whenever it needs the outline, so the rounded rectangle
                // uses the current width and height and follows resizes.
                outline?.setRoundRect(
                    0,
                    0,
                    view!!.width,
                    view.height,
                    radius
                )
            }
        }
        clipToOutline = true
    }
}
