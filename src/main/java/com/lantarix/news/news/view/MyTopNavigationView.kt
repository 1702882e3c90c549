/*
 * Shows news channels as labels in two horizontally scrolling rows and reports taps through an
 * OnChannelClickListener. The top row holds the first half of the channels, rounded up, and the
 * bottom row holds the rest. setDataList rebuilds both rows from a list, while selectChannel marks
 * one channel selected, rebuilds, then scrolls that channel toward the screen centre. The row
 * split stored in firstRowCount is shared by setDataList, createChannelView and scrollToChannel,
 * which use it to map a list position to a row and an index in it. onClickCallback is lateinit and
 * must be assigned before any label is tapped.
 */
package com.lantarix.news.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.util.DensityUtil
import com.app.lanjing.R
import com.lantarix.news.model.NewsChannel
import com.lantarix.news.view.textview.ConvertStateTextView

class MyTopNavigationView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The list is kept by reference, and selectChannel writes isSelect into these same objects.
     */
    private var channels: List<NewsChannel> = ArrayList<NewsChannel>()
    /**
     * This is the number of channels in the top row; any position at or above it is in bottomRow.
     */
    private var firstRowCount = 0
    private val edgeMargin: Int = DensityUtil.dp2px(context, 20f)
    private val itemMarginRight: Int = DensityUtil.dp2px(context, 3.5f)
    private val itemMarginLeft: Int = DensityUtil.dp2px(context, 3.5f)
    private val containerLayout = LinearLayout(context)
    private val topRow = LinearLayout(context)
    private val bottomRow = LinearLayout(context)
    /**
     * Reading this while unset throws, so it must be assigned before the first tap.
     */
    lateinit var onClickCallback: OnChannelClickListener

    init {
        setBackgroundResource(R.color.transparent)
        setVerticalScrollBarEnabled(false)

        // 设置垂直布局
        containerLayout.orientation = LinearLayout.VERTICAL
        // A child's layout params exist only after addView, which is why the margins are set after
        // these calls.
        containerLayout.addView(topRow)
        containerLayout.addView(bottomRow)
        this.addView(containerLayout)
        (containerLayout.layoutParams as FrameLayout.LayoutParams).topMargin = DensityUtil.dp2px(context, 15f)
        (containerLayout.layoutParams as FrameLayout.LayoutParams).bottomMargin = DensityUtil.dp2px(context, 0f)
        (this.bottomRow.layoutParams as LinearLayout.LayoutParams).topMargin = DensityUtil.dp2px(context, 15f)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?) : this(context, null)


    companion object {

        private fun handleChannelClick(
            navigation: MyTopNavigationView,
            newsChannel: NewsChannel,
            position: Int,
            clickedView: View
        ) {
            navigation.onClickCallback.onChannelClick(newsChannel, position)
        }

        private fun scrollToCenter(view: View, navigation: MyTopNavigationView) {
            val viewLeft = view.left
            // This centres the view on the screen: a view from 500 to 700 px on a 1080 px screen
            // gives 600 − 540 = 60, and negative targets near the start are clamped by
            // smoothScrollTo.
            val targetScrollX = viewLeft + (view.right - viewLeft) / 2 - DensityUtil.getScreenWidth(navigation.context) / 2
            navigation.smoothScrollTo(targetScrollX, navigation.y.toInt())
        }
    }

    // 创建频道视图
    fun createChannelView(newsChannel: NewsChannel, i: Int): ConvertStateTextView {
        val view = ConvertStateTextView(context)

        view.applyStyle()
            .setContent(newsChannel.name)
            .setActive(newsChannel.isSelect)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = this.itemMarginRight
        // Indexes 0 and firstRowCount start the top and bottom rows and get the wider edge margin,
        // e.g. with 5 channels indexes 0 and 3 get 20dp. firstRowCount must already hold the value
        // for the new list, and setDataList sets it before creating any view.
        params.leftMargin = when (i) {
            0, this.firstRowCount -> edgeMargin
            else -> itemMarginLeft
        }
        view.layoutParams = params

        // The callback is looked up when the label is clicked, not when the label is created.
        view.setOnClickListener { clickedView ->
            handleChannelClick(this, newsChannel, i, clickedView)
        }

        return view
    }


    // 滚动到指定频道
    fun scrollToChannel(position: Int) {
        if (position > channels.size) return

        // Positions below firstRowCount sit in topRow at the same index, while the others sit in
        // bottomRow shifted by firstRowCount; getChildAt returns null for an index out of range,
        // and the let below skips that case.
        val targetView = when {
            position < firstRowCount -> topRow.getChildAt(position)
            else -> bottomRow.getChildAt(position - firstRowCount)
        }

        // post runs the scroll later on the message queue, after the rebuilt rows have had a
        // chance to be laid out, so left and right hold laid-out values.
        targetView?.let { view ->
            view.post { scrollToCenter(view, this) }
        }
    }


    //选中当前元素
    fun selectChannel(position: Int) {
        // When position is in range exactly one channel is marked selected; a position out of
        // range clears every channel.
        for (i in 0 until channels.size) {
            channels[i].isSelect = position == i
        }
        // Rebuilding recreates every label, so each label shows its new active state.
        setDataList(channels)
        scrollToChannel(position)
    }


    //重新初始化自身状态
    fun setDataList(newsChannels: List<NewsChannel>) {
        this.channels = newsChannels
        if (newsChannels.isNotEmpty()) {
            this.visibility = View.VISIBLE
            topRow.removeAllViews()
            bottomRow.removeAllViews()
            val size = channels.size
            // The top row gets the larger half: 5 channels give 3 on top and 2 below, and 4
            // channels give 2 and 2.
            firstRowCount = (size + 1) / 2 // 计算第一行的数量

            // With one channel firstRowCount is 1 and the bottom row would stay empty, so the
            // bottom row is hidden instead.
            if (size == 1) {
                // 如果只有一个频道，直接添加到第一行
                topRow.addView(createChannelView(channels[0], 0))
                bottomRow.visibility = View.GONE // 隐藏第二行
            } else {
                // 如果有多个频道，按顺序添加到两行
                bottomRow.visibility = View.VISIBLE
                for (i in 0 until size) {
                    val channel = channels[i]
                    if (i < firstRowCount) {
                        topRow.addView(createChannelView(channel, i))
                    } else {
                        bottomRow.addView(createChannelView(channel, i))
                    }
                }
            }
        } else {
            // An empty list hides the whole view and leaves the earlier rows in place.
            this.visibility = View.GONE
        }
    }

    /**
     * The listener receives the tapped channel and its position in the list passed to setDataList.
     */
    interface OnChannelClickListener {
        fun onChannelClick(newsChannel: NewsChannel, position: Int)
    }
}
