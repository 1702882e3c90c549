/*
 * A text view with two looks, normal and active, each made of a text colour and a background read
 * from the ConvertStateTextView styleable or taken from app resources. applyStyle and setContent
 * return the view so they can be chained when building one in code, and setActive switches between
 * the two looks.
 */
package com.lantarix.news.view.textview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import util.DisplayUtil
import com.lantarix.app.news.R

class ConvertStateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private val horizontalPadding = 10f
    private val verticalPadding = 2f

    private val normalColor: ColorStateList
    private val selectedColor: ColorStateList
    private val normalBackground: Drawable
    private val selectedBackground: Drawable

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConvertStateTextView)

        // Attributes are read by raw index, so this relies on the styleable's order: 0 normal
        // colour, 1 normal background, 2 selected colour, 3 selected background.
        normalColor = typedArray.getColorStateList(0)
            ?: ColorStateList.valueOf(ResourcesCompat.getColor(resources, com.app.lanjing.R.color.globalTextLetter, null))
        selectedColor = typedArray.getColorStateList(2)
            ?: ColorStateList.valueOf(ResourcesCompat.getColor(resources, com.app.lanjing.R.color.white, null))
        // The !! makes construction fail if the fallback drawable cannot be loaded.
        normalBackground = typedArray.getDrawable(1)
            ?: ResourcesCompat.getDrawable(resources, com.app.lanjing.R.drawable.bg_item_nav_white, null)!!
        selectedBackground = typedArray.getDrawable(3)
            ?: ResourcesCompat.getDrawable(resources, com.app.lanjing.R.drawable.bg_item_nav_bule, null)!!

        typedArray.recycle()

    }


    /**
     * Sets 14sp centred text and padding of DisplayUtil.dp2px for 10 horizontally and 2
     * vertically.
     */
    fun applyStyle(): ConvertStateTextView {
        this.textSize = 14f
        this.gravity = Gravity.CENTER
        val hPadding = DisplayUtil.dp2px(context, horizontalPadding)
        val vPadding = DisplayUtil.dp2px(context, verticalPadding)
        this.setPadding(hPadding, vPadding, hPadding, vPadding)
        return this
    }

    fun setContent(content: String): ConvertStateTextView {
        this.text = content
        return this
    }

    /**
     * Nothing in init applies either look, so the view keeps its default colour and background
     * until this is first called.
     */
    fun setActive(active: Boolean) {
        this.background = if(active) selectedBackground else normalBackground
        this.setTextColor(if (active) selectedColor else normalColor)
    }
}
