/*
 * Shows a list of flag strings as rows and passes a tapped string to the onItemClick function
 * given to the constructor. Taps that ViewClickUtils treats as too fast are dropped.
 */
package app.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.adapter.BindingRecyclerAdapter
import ui.adapter.BindingViewHolder
import com.app.lanjing.R
import util.ViewClickUtils

class VideoFlagAdapter(
    context: Context,
    dataList: List<String>,
    val onItemClick: (data: String) -> Unit
) :
    BindingRecyclerAdapter<String, BindingViewHolder>(context, dataList) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_vertical_video_flag,
                parent,
                false
            )
        return BindingViewHolder(binding)
    }

    override fun onBindItem(holder: BindingViewHolder, data: String, i: Int) {
        // Only the click is wired here; the string itself is not set on the binding in this
        // method.
        holder.binding.root.setOnClickListener { v: View -> handleClick(data, v) }
    }

    private fun handleClick(data: String, v: View) {
        // A repeat tap inside the fast-click window returns early, so the callback is not called
        // twice for one double tap.
        if (ViewClickUtils.isFastClick(v)) {
            return
        }
        onItemClick(data)
    }

}
