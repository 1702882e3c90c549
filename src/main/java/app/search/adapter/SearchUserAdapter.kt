/*
 * Lists User results in the item_search_user layout and passes (position, user) to func when a row
 * is tapped. Taps that ViewClickUtils.isFastClick flags are ignored. getUserList exposes the base
 * adapter's items.
 */
package app.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.news.model.User
import ui.adapter.BindingRecyclerAdapter
import ui.adapter.BindingViewHolder
import util.ViewClickUtils

class SearchUserAdapter(context: Context, val func: (Int, User) -> Unit)
    : BindingRecyclerAdapter<User, BindingViewHolder>(context){
    
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search_user, parent, false)
        )
    }
    
    fun getUserList(): List<User>? {
        return items
    }
    
    override fun onBindItem(holder: BindingViewHolder, data: User, i: Int) {
        // The base bind runs first; the click listener is then replaced on every bind, so a
        // recycled row reports its latest position and user.
        super.onBindItem(holder, data, i)
        holder.binding.root.setOnClickListener { view ->
            if (ViewClickUtils.isFastClick(view)) {
                return@setOnClickListener
            }
            func(i, data)
        }
    }
    
}
