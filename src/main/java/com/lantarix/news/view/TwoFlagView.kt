/*
 * A horizontal two-tab switcher whose two TextViews are created once and then restyled in place.
 * setMode decides which label sits in each position, which tab is highlighted (blue, larger text),
 * or whether one or both are hidden. onClick then moves the highlight and reports the chosen tab
 * through OnTabSelectedListener. The two tab fields are positional, first and second child, and
 * are not tied to a label: in the flash modes the first one carries the flash label. setMode must
 * run before clicks do anything, and setClickListener must be called before the first click
 * reaches a tab branch.
 */
package com.lantarix.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.DensityUtil
import com.app.lanjing.R

class TwoFlagView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Property initializers run before init, so both tabs exist when init adds them, and their
     * starting look matches MODE_NEWS.
     */
    private val newsTab: TextView = createTab("新闻", R.color.blue, 20f)
    private val flashTab: TextView = createTab("快报", R.color.gray, 16f)
    /**
     * -1 means setMode has not run yet, and onClick ignores clicks in that state.
     */
    private var mode = -1
    /**
     * A click handled in a two-tab mode before setClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: OnTabSelectedListener

    companion object {
        const val MODE_NEWS = 1
        /**
         * The _SWAPPED modes keep the same label order as their base mode but start with the
         * second tab highlighted instead of the first.
         */
        const val MODE_NEWS_SWAPPED = 10
        const val MODE_FLASH = 2
        const val MODE_FLASH_SWAPPED = 20
        const val MODE_NEWS_ONLY = 3
        const val MODE_FLASH_ONLY = 4

        const val MODE_HIDDEN = 5
    }


    interface OnTabSelectedListener {
        fun onTabSelected(mode: Int)
    }

    init {
        // The order of these calls fixes position: newsTab is always the first child and flashTab
        // the second.
        addView(newsTab)
        addView(flashTab)
    }


    private fun createTab(textContent: String, textColor: Int, textSize: Float): TextView {
        return TextView(context).apply {
            // Each tab fills the parent's height and gets DensityUtil.dp2px(context, 20f) on both
            // sides, so neighbouring tabs sit twice that apart.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT).apply {
                leftMargin = DensityUtil.dp2px(context, 20f)
                rightMargin = DensityUtil.dp2px(context, 20f)
                gravity = Gravity.CENTER
            }
            gravity = Gravity.CENTER
            setTextColor(resources.getColor(textColor))
            // The TextView.textSize property is in scaled pixels, so 20f and 16f here and below
            // are sp values.
            textSize.also { this.textSize = it }
            text = textContent
        }
    }


    fun setMode(mode: Int) {
        this.mode = mode
        // Visibilities are reset first so that leaving an _ONLY mode or MODE_HIDDEN shows both
        // tabs again. An unrecognised mode leaves both visible with their previous text and style.
        newsTab.visibility = View.VISIBLE
        flashTab.visibility = View.VISIBLE
        visibility = View.VISIBLE

        when (mode) {
            MODE_NEWS -> {
                newsTab.text = "新闻"
                newsTab.setTextColor(resources.getColor(R.color.blue))
                newsTab.textSize = 20f
                flashTab.text = "快报"
                flashTab.setTextColor(resources.getColor(R.color.gray))
                flashTab.textSize = 16f
            }
            MODE_NEWS_SWAPPED -> {
                newsTab.text = "新闻"
                newsTab.setTextColor(resources.getColor(R.color.gray))
                newsTab.textSize = 16f
                flashTab.text = "快报"
                flashTab.setTextColor(resources.getColor(R.color.blue))
                flashTab.textSize = 20f
            }
            MODE_FLASH -> {
                newsTab.text = "快报"
                newsTab.setTextColor(resources.getColor(R.color.blue))
                newsTab.textSize = 20f
                flashTab.text = "新闻"
                flashTab.setTextColor(resources.getColor(R.color.gray))
                flashTab.textSize = 16f
            }
            MODE_FLASH_SWAPPED -> {
                newsTab.text = "快报"
                newsTab.setTextColor(resources.getColor(R.color.gray))
                newsTab.textSize = 16f
                flashTab.text = "新闻"
                flashTab.setTextColor(resources.getColor(R.color.blue))
                flashTab.textSize = 20f
            }
            MODE_NEWS_ONLY -> {
                newsTab.text = "新闻"
                newsTab.setTextColor(resources.getColor(R.color.blue))
                newsTab.textSize = 20f
                // Only the first tab remains, holding the news label and drawn as selected.
                flashTab.visibility = View.GONE
            }
            MODE_FLASH_ONLY -> {
                // The flash label moves into the first tab because the second tab is hidden in
                // this mode.
                newsTab.text = "快报"
                newsTab.setTextColor(resources.getColor(R.color.blue))
                newsTab.textSize = 20f
                flashTab.visibility = View.GONE
            }
            MODE_HIDDEN -> {
                // Hides the whole view; the tabs keep whatever text and style they already had.
                visibility = View.GONE
            }
        }

        newsTab.setOnClickListener(this)
        flashTab.setOnClickListener(this)
    }


    override fun onClick(v: View?) {

        if (v !is TextView) return

        if (mode == -1) return

        // Only the four two-tab modes react, so in the _ONLY modes and MODE_HIDDEN a click does
        // nothing. The mode field is not changed here, so the label order set by setMode stays in
        // force.
        when (mode) {
            MODE_NEWS, MODE_NEWS_SWAPPED -> {
                // The clicked tab is identified by comparing its text with the str_news string
                // resource, not by which view it is. A match reports MODE_NEWS and highlights the
                // first tab, which holds the news label in this mode. Any other text reports
                // MODE_FLASH and highlights the second tab.
                if (context.getString(R.string.str_news) == v.text.toString()) {
                    clickListener.onTabSelected(MODE_NEWS)
                    newsTab.setTextColor(resources.getColor(R.color.blue))
                    newsTab.textSize = 20f
                    flashTab.setTextColor(resources.getColor(R.color.gray))
                    flashTab.textSize = 16f
                } else {
                    clickListener.onTabSelected(MODE_FLASH)
                    newsTab.setTextColor(resources.getColor(R.color.gray))
                    newsTab.textSize = 16f
                    flashTab.setTextColor(resources.getColor(R.color.blue))
                    flashTab.textSize = 20f
                }
            }
            MODE_FLASH, MODE_FLASH_SWAPPED -> {
                // This is the same scheme with the labels reversed. Matching str_flash reports
                // MODE_FLASH and highlights the first tab, which holds the flash label here;
                // otherwise MODE_NEWS is reported. Only MODE_NEWS or MODE_FLASH is ever reported,
                // never a swapped code.
                if (context.getString(R.string.str_flash) == v.text.toString()) {
                    clickListener.onTabSelected(MODE_FLASH)
                    newsTab.setTextColor(resources.getColor(R.color.blue))
                    newsTab.textSize = 20f
                    flashTab.setTextColor(resources.getColor(R.color.gray))
                    flashTab.textSize = 16f
                } else {
                    clickListener.onTabSelected(MODE_NEWS)
                    newsTab.setTextColor(resources.getColor(R.color.gray))
                    newsTab.textSize = 16f
                    flashTab.setTextColor(resources.getColor(R.color.blue))
                    flashTab.textSize = 20f
                }
            }
        }
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setClickListener(clickListener: OnTabSelectedListener) {
        this.clickListener = clickListener
    }

}
