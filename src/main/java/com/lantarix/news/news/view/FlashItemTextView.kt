/*
 * Shows a flag icon followed by one line of text that draws a time stamp and a message in separate
 * colours. The colours, strings and icon come from XML attributes, with gray, black and a packaged
 * flag icon as fallbacks. The constructor reads the attributes, then setupViews styles the two
 * child TextViews and adds them, and buildText turns the current time and message into spanned
 * text. setTextContent and setTimeContent only store strings, so refreshText must be called
 * afterwards for a change to show.
 */
package com.lantarix.news.news.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.lantarix.app.news.R
import app.util.DensityUtil

class FlashItemTextView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * These colours are applied as spans by buildText and are fixed once the view is constructed.
     */
    private val textColor: Int
    private val timeColor: Int
    /**
     * buildText reads these mutable strings each time it runs; changing them alone leaves the
     * displayed text as it was.
     */
    private var textContent: String
    private var timeContent: String

    private val flagDrawable: Drawable
    private val flagView = TextView(context)
    private val contentView = TextView(context)


    init {
        // The typed array is recycled only after every attribute has been read, because its values
        // cannot be read once it is recycled.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FlashItemTextView)
        textContent = array.getString(R.styleable.FlashItemTextView_ft_message) ?: ""
        timeContent = array.getString(R.styleable.FlashItemTextView_ft_time) ?: ""
        timeColor = array.getColor(
            R.styleable.FlashItemTextView_ft_time_color, ResourcesCompat.getColor(
                resources, com.app.lanjing.R.color.gray, null
            )
        )
        textColor = array.getColor(
            R.styleable.FlashItemTextView_ft_text_color, ResourcesCompat.getColor(
                resources, com.app.lanjing.R.color.black, null
            )
        )
        // When the attribute is absent, the packaged flag icon is used; the !! throws if that
        // resource also resolves to null.
        flagDrawable = array.getDrawable(R.styleable.FlashItemTextView_ft_flag_drawable)
            ?: ResourcesCompat.getDrawable(
                resources,
                com.app.lanjing.R.drawable.icon_flash_flag,
                resources.newTheme()
            )!!
        array.recycle()

        // This runs after all fields are assigned because buildText reads both strings and both
        // colours.
        setupViews()
    }

    /**
     * The text is built as time, two spaces, then message, e.g. time "10:30" and message "Rates
     * cut" give "10:30  Rates cut" with only the first five characters in timeColor; an empty
     * string gets a zero-length span.
     */
    fun buildText(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            SpannableString(timeContent).apply {
                setSpan(
                    ForegroundColorSpan(timeColor),
                    0,
                    timeContent.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }.let { append(it) }
            append("  ")
            SpannableString(textContent).apply {
                setSpan(
                    ForegroundColorSpan(textColor),
                    0,
                    textContent.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }.let { append(it) }
        }
    }

    /**
     * This must run once only, since both children are added here and a second addView of a child
     * that already has a parent throws.
     */
    fun setupViews() {
        // set textview style
        contentView.apply {
            text = buildText()
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
            textSize = 15f
        }

        //set flag style
        flagView.apply {
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
            setCompoundDrawablesWithIntrinsicBounds(flagDrawable, null, null, null)
            setCompoundDrawables(flagDrawable, null, null, null)
            compoundDrawablePadding = 0
        }

        //add to viewgroup
        addView(flagView)
        // The margin is set after addView because the child's LinearLayout.LayoutParams only exist
        // once it is added; it leaves 8dp between flag and text.
        addView(contentView)
        (contentView.layoutParams as LayoutParams)
            .marginStart = DensityUtil.dp2px(context, 8f)
    }

    /**
     * Rebuilds the spanned text from the current fields; call it after either setter.
     */
    fun refreshText() {
        contentView.text = buildText()
    }

    // --- setter ---

    fun setTextContent(string: String) {
        textContent = string
    }

    fun setTimeContent(string: String) {
        timeContent = string
    }
}
