/*
 * Gives an AlignTextView a typeface loaded once, in the constructor, from the assets fonts folder.
 * The file name is read from the first FontCustomTextView styleable attribute. A name that matches
 * no asset makes construction fail.
 */
package com.lantarix.news.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.lantarix.app.news.R
import com.lantarix.news.view.textview.AlignTextView

class FontCustomTextView(context: Context, attributeSet: AttributeSet?) :
    AlignTextView(context, attributeSet) {

    private var fontName: String

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.FontCustomTextView)
        fontName = attributes.getString(0) ?: ""
        attributes.recycle()
        typeface = Typeface.createFromAsset(resources.assets, "fonts/$fontName")
    }
}
