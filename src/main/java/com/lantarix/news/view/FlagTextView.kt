/*
 * A white, single-line, centred badge label whose background drawable is chosen in the constructor
 * from the flagType attribute. Callers set it up through chainable setters that return the view
 * itself. setAdType shows or hides it, setFlagText sets the label, and setFlagColor recolors the
 * background when that background is a GradientDrawable. The background is mutated once at
 * construction, so those color changes affect only this instance.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.util.DensityUtil
import com.lantarix.app.news.R
import com.lantarix.news.constant.FlagType

class FlagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var flagType = -1
    private var backgroundDrawable: Drawable

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlagTextView)
        // flagType defaults to 1, which takes the else branch and the half background.
        flagType = typedArray.getInt(R.styleable.FlagTextView_flagType, 1)
        typedArray.recycle()

        // This must run after flagType is read, because it adds the 6 dp bottom padding only for
        // type 2.
        applyDefaultStyle()
        setBackgroundResource(
            when (flagType) {
                0 -> com.app.lanjing.R.drawable.ad_flag_bg_all
                2 -> com.app.lanjing.R.drawable.icon_new_type
                3 -> com.app.lanjing.R.drawable.ad_flag_bg_left_bottom
                4 -> com.app.lanjing.R.drawable.ad_flag_bg_left_bottom_4
                else -> com.app.lanjing.R.drawable.ad_flag_bg_half
            }
        )
        // mutate() gives this view its own drawable state. Without it, setColor could also change
        // other views built from the same resource.
        backgroundDrawable = background.mutate()
    }

    private fun applyDefaultStyle() {
        minWidth = DensityUtil.dpToPx(context, 50f)
        minHeight = DensityUtil.dpToPx(context, 22f)
        gravity = Gravity.CENTER
        textSize = 13f
        maxLines = 1
        // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white. The textSize set above is
        // interpreted in sp.
        setTextColor(-0x1)
        if (flagType == 2) {
            setPadding(0, 0, 0, DensityUtil.dpToPx(context, 6f))
        }
    }

    fun setAdType(adType: Int): FlagTextView {
        // GONE removes the view from layout. That happens only for the NOFLAG and AD values; every
        // other value makes it visible.
        val v = if (adType == FlagType.NOFLAG.value || adType == FlagType.AD.value) GONE else VISIBLE
        visibility = v
        return this
    }

    fun setFlagColor(colorStr: String): FlagTextView {
        // For any other drawable type, this method does nothing. An empty string uses the fixed
        // fallback color. A string that parseColor cannot read throws IllegalArgumentException.
        if (backgroundDrawable is GradientDrawable) {
            if (TextUtils.isEmpty(colorStr)) {
                (backgroundDrawable as GradientDrawable).setColor(Color.parseColor("#1479D6"))
            } else (backgroundDrawable as GradientDrawable).setColor(
                Color.parseColor(colorStr)
            )
        }
        return this
    }


    fun setFlagText(content: String): FlagTextView {
        text = if (TextUtils.isEmpty(content)) "广告" else content
        return this
    }
}
