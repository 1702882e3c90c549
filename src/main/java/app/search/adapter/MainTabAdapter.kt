/*
 * Supplies a pager with two fixed pages, a FindListFragment and a SubscriptionMainFragment. Both
 * are created once, when the adapter is built, and are kept in fragments.
 */
package app.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.lanjing.R
import com.lantarix.news.App
import com.lantarix.news.search.ui.FindListFragment
import com.lantarix.news.subscription.ui.SubscriptionMainFragment
import com.midenia.framework.ui.LJBaseFragment

class MainTabAdapter(val fm: FragmentManager, behavior: Int)
    : FragmentStatePagerAdapter(fm, behavior) {

    /**
     * List order sets page position: index 0 is the find list and index 1 is subscriptions, which
     * getPageTitle depends on.
     */
    val fragments = arrayListOf<LJBaseFragment>(
            FindListFragment.newInstance(),
            SubscriptionMainFragment.newInstance()
    )

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Position 0 gets the main_tab_search string; every other position gets main_tab_subion.
        return (if (position == 0) App.appContext.getString(R.string.main_tab_search) else App.appContext.getString(R.string.main_tab_subion)).toString()
    }

}
