/*
 * Shows search keys in the item_history_hot_key layout and hands a tapped key to the func callback
 * supplied by the caller. Binding here writes no data into the views; it only installs the click
 * listener.
 */
package app.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.news.model.find.SearchKey
import ui.adapter.BindingRecyclerAdapter
import ui.adapter.BindingViewHolder
import util.ViewClickUtils

class HotKeyAdapter(context: Context, dataList: List<SearchKey>, val func: (SearchKey) -> Unit)
    : BindingRecyclerAdapter<SearchKey, BindingViewHolder>(context, dataList) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_history_hot_key,
                parent, false)
        )
    }

    override fun onBindItem(holder: BindingViewHolder, data: SearchKey, i: Int) {
        holder.binding.root.setOnClickListener { view ->
            if (ViewClickUtils.isFastClick(view!!))
                return@setOnClickListener
            // The lambda captures the data of this bind, so a recycled row reports the key it was
            // most recently bound to.
            func(data)
        }
    }

}
