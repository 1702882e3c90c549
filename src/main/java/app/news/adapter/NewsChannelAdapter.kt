/*
 * Shows news channels as top-navigation tabs. setChannels hands the list to the base adapter, and
 * selectChannel flags one item by index and redraws every row; each bind reads that flag to set
 * the tab's active state.
 */
package app.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ui.adapter.BindingRecyclerAdapter
import ui.adapter.BindingViewHolder
import com.app.lanjing.R
import com.lantarix.news.model.NewsChannel
import app.databinding.NewsChannelItemBinding

class NewsChannelAdapter(context: Context?) :
    BindingRecyclerAdapter<NewsChannel, BindingViewHolder>(context) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        var holder = BindingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_news_top_nav, parent, false
            )
        )
        // Holders are marked non-recyclable, so a row's view is not handed to the pool for reuse
        // by another channel.
        holder.setIsRecyclable(false)
        return holder
    }

    override fun onBindItem(holder: BindingViewHolder?, channel: NewsChannel?, i: Int) {
        super.onBindItem(holder, channel, i)
        // A null holder or channel throws here through !!, and the layout must produce a
        // NewsChannelItemBinding or the cast fails.
        val binding: NewsChannelItemBinding = holder!!.binding as NewsChannelItemBinding
        val textView = binding.textView
        textView.setActive(channel!!.isSelect)
        textView.text = channel.name
    }

    fun setChannels(dataList: List<NewsChannel?>) {
        setItems(dataList)
    }

    fun selectChannel(index: Int) {
        if (items != null) {
            val channelCount = items.size
            for (j in 0 until channelCount) {
                val channel: NewsChannel = items[j]
                // With index 2 in a list of four, only item 2 ends up selected; an out-of-range
                // index clears every flag.
                channel.isSelect = index == j
            }
        }
        notifyDataSetChanged()
    }


}
