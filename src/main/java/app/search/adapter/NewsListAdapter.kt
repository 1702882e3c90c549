/*
 * Binds News items into per-type layouts and reports taps with the item's position. Each item's
 * viewType picks its layout through NewsListFragment.getItemLayout, unless a fixed layoutResId was
 * given. On bind, the summary and title fonts are reset to the default typeface, and a click
 * listener forwarding (position, news) to func is installed.
 */
package app.search.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.news.model.News
import com.lantarix.news.news.ui.NewsListFragment
import app.databinding.ItemFlashNewsBinding
import ui.adapter.BindingRecyclerAdapter
import ui.adapter.BindingViewHolder
import util.ViewClickUtils

/**
 * A layoutResId of -1 means no fixed layout, so the layout is chosen per view type.
 */
class NewsListAdapter(context: Context, @LayoutRes val layoutResId: Int = -1,
                      val func: (Int, News) -> Unit)
    : BindingRecyclerAdapter<News, BindingViewHolder>(context){
    
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), resolveLayoutRes(viewType), parent, false)
        )
    }
    
    private fun resolveLayoutRes(viewType: Int): Int {
        // For example, with layoutResId -1 and viewType 2, the layout is
        // NewsListFragment.getItemLayout(2); any other layoutResId is used for every view type.
        return if (layoutResId == -1) NewsListFragment.getItemLayout(viewType) else layoutResId
    }
    
    override fun resolveViewType(position: Int, data: News): Int {
        return data.viewType
    }
    
    fun getNewsList(): List<News>? {
        return items
    }
    
    override fun onBindItem(holder: BindingViewHolder, data: News, i: Int) {
        val binding = holder.binding
        if (binding is ItemFlashNewsBinding) {
            binding.summaryText.typeface = Typeface.DEFAULT
        }
        // The title is looked up by id so this works for every layout; when a layout has no such
        // view, findViewById gives null and the block is skipped.
        binding.root.findViewById<View>(R.id.tv_news_title)?.run {
            (this as TextView).typeface = Typeface.DEFAULT
        }
        binding.root.setOnClickListener { view ->
            if (ViewClickUtils.isFastClick(view)) {
                return@setOnClickListener
            }
            // i is the position at bind time, captured together with the item.
            func(i, data)
        }
    }
}
