/*
 * Binds top-of-topic video items and sizes each row by how many items the list holds. A single
 * video fills the parent, while with several videos each row gets a fixed 315dp width and full
 * height.
 */
package app.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ui.adapter.BindingRecyclerAdapter
import ui.adapter.BindingViewHolder
import com.app.lanjing.R
import com.lantarix.news.model.News
import app.databinding.TopicVideoItemBinding
import app.util.DensityUtil

open class TopicTopVideoAdapter(context: Context) :
    BindingRecyclerAdapter<News, BindingViewHolder>(context) {
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder? {
        return BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.item_topic_top_rv_video, parent, false
            )
        )
    }

    override fun onBindItem(holder: BindingViewHolder?, news: News?, i: Int) {
        val topicVideoItemBinding = holder!!.binding as TopicVideoItemBinding
        // The size check happens at bind time, so a list that grows from one item needs its rows
        // rebound to pick up the fixed width.
        if (items.size == 1) {
            topicVideoItemBinding.root.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            topicVideoItemBinding.root.layoutParams =
                ViewGroup.LayoutParams(
                    DensityUtil.dp2px(
                        context, 315.0f
                    ), ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
        topicVideoItemBinding.news = (news)
    }
}
