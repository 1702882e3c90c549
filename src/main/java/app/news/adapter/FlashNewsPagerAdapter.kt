/*
 * Supplies a ViewPager with a fixed array of flash-news list fragments, one page per element. Page
 * 0 is titled with the "all" channel string and every other page with the finance string.
 */
package app.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.lanjing.R
import com.lantarix.news.App
import com.lantarix.news.news.ui.FlashNewsListFragment

class FlashNewsPagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    fragments: Array<FlashNewsListFragment>,
) :
    FragmentStatePagerAdapter(fm, behavior) {
    private var mFragments: Array<FlashNewsListFragment> = fragments
    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    /**
     * Any position other than 0 gets the finance title, so a third page would also be labelled
     * finance.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            App.getContext().getString(R.string.flash_news_channel_all)
        } else App.getContext().getString(R.string.flash_news_channel_finance)
    }
}
