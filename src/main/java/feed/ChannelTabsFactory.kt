/*
 * Each call builds a new horizontal RecyclerView that fills the width and wraps its height. Its
 * SubChannelAdapter gets the listener and the sub-channel list.
 */
package feed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback2
import app.news.adapter.SubChannelAdapter
import com.lantarix.news.model.NewsChannel

/**
 * 频道列表头部的子频道标签条：一行横向滚动的彩色标签，点击把对应子频道交给 listener。
 */
object ChannelTabsFactory {

    fun create(
        context: Context,
        subChannels: List<NewsChannel>?,
        listener: ResultCallback2<NewsChannel>
    ): View {
        val adapter = SubChannelAdapter(listener)
        // The list may be null and is handed to the adapter as it is.
        adapter.setChannels(subChannels)
        val recyclerView = RecyclerView(context)
        // RecyclerView.LayoutParams is the type a child of a RecyclerView needs; any other parent
        // would want its own params.
        recyclerView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        return recyclerView
    }
}
