/*
 * Fills the rows of a popup menu list. Each MenuInfo entry is inflated into the
 * item_find_popu_menu data-binding layout. At bind time, its drawable resource id goes into the
 * image view and its menu name into the text view.
 */
package app.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.lanjing.R
import com.lantarix.news.model.find.FindPageData
import app.databinding.FindPopuMenuItemBinding
import ui.adapter.BindingRecyclerAdapter
import ui.adapter.BindingViewHolder

class FindMenuAdapter(context: Context, list: List<FindPageData.MenuInfo>) : BindingRecyclerAdapter<FindPageData.MenuInfo, BindingViewHolder>(context, list) {

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_find_popu_menu, parent, false))
    }

    override fun onBindItem(holder: BindingViewHolder?, info: FindPageData.MenuInfo?, i: Int) {
        super.onBindItem(holder, info, i)
        // Both holder and info are forced non-null with !!, so a null holder or item throws here
        // rather than leaving a blank row.
        val binding = holder!!.binding
        // The views are filled only when the inflated binding is a FindPopuMenuItemBinding; any
        // other binding keeps whatever the base bind set.
        if (binding is FindPopuMenuItemBinding) {
            val iconImage = binding.avatarImage
            iconImage.setImageResource(info!!.resId)
            val labelText = binding.nameText
            labelText.text = info.menuName
        }
    }
}
