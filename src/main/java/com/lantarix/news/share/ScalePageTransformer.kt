/*
 * Shrinks ViewPager2 pages as they move off centre: the scale is 1 at position 0, falls linearly
 * to 0.85 at ±1 and stays there beyond.
 */
package com.lantarix.news.share

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScalePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val scale = computeScale(position)
        view.scaleX = scale
        view.scaleY = scale
    }

    private val minScale = 0.85f

    private fun computeScale(position: Float): Float {
        return when {
            position < -1f -> minScale
            // For example, position -0.5 gives 0.5 × 0.15 + 0.85 = 0.925.
            position <= 0f -> (1 - abs(position)) * (1 - minScale) + minScale
            position <= 1f -> ((1 - position) * (1 - minScale) + minScale)
            else -> minScale
        }
    }
}
