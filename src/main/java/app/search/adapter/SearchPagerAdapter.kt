/*
 * Pages the tabs held by SearchTabsViewModel. Count, fragment and title are read from its tabs
 * list on each call, so the pager reflects whatever that list holds when it is asked.
 */
package app.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.viewmodel3.SearchTabsViewModel

class SearchPagerAdapter(fm: FragmentManager, behavior: Int, private val mSearchMainViewModel: SearchTabsViewModel)
    : FragmentStatePagerAdapter(fm, behavior) {
    
    override fun getCount(): Int {
        return mSearchMainViewModel.tabs.size
    }
    
    override fun getItem(position: Int): Fragment {
        // position must be a valid index into tabs, or this throws.
        return mSearchMainViewModel.tabs[position].fragment
    }
    
    override fun getPageTitle(position: Int): CharSequence? {
        return mSearchMainViewModel.tabs[position].title
    }
    
}
