/*
 * Lists topic news as data-bound rows. Each bind sets the row's news variable, and a click on the
 * row opens the topic detail screen for that item's id.
 */
package app.news.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BindingRecyclerAdapter
import ui.adapter.BindingViewHolder
import com.app.lanjing.R
import com.lantarix.news.model.News
import com.lantarix.news.news.ui.TopicNewsDetailActivity
import app.util.DensityUtil
import app.databinding.ItemTopicRvBinding

class TopicNewsAdapter(val context2: Context, list: List<News>) :
    BindingRecyclerAdapter<News, BindingViewHolder>(
        context2,
        list
    ) {
    val itemWidth = DensityUtil.getScreenWidth(context2)

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder {
        val itemTopicRvBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_topic_rv, parent, false
        )

        return BindingViewHolder(itemTopicRvBinding);
    }

    override fun onBindItem(holder: BindingViewHolder?, data: News, i1: Int) {
        val topicBinding = holder!!.binding as ItemTopicRvBinding
        // The listener is set again on every bind, so a reused holder opens the item it currently
        // shows rather than an earlier one.
        topicBinding.root .setOnClickListener { v -> openTopicDetail(data,v) };
        topicBinding.news=data;
    }

    private fun openTopicDetail(data : News,view : View) {
        // The id is widened to Long for the detail activity; the clicked view plays no part in the
        // result.
        TopicNewsDetailActivity.start(context, data.id.toLong())
    }


}
