/*
 * Hosts the search result tabs in a ViewPager that is linked to a TabLayout, with one page for
 * each entry in the shared view model's tabs. When binding is ready, it builds the pager and, if
 * the jumpVideoPage argument is set, selects the "视频" tab. After that it forwards every non-empty
 * keyword from the view model to each tab's fragment. selectTab depends on searchViewModel, which
 * onBindingReady sets.
 */
package com.lantarix.news.search.ui

import app.search.adapter.SearchPagerAdapter
import android.os.Bundle
import android.text.TextUtils
import com.app.lanjing.R
import com.midenia.framework.ui.LJTwoWayDataBindingFragment
import app.databinding.FragmentSearchMainBinding
import listener.SearchKeywordListener
import app.viewmodel3.SearchTabsViewModel

class SearchResultMainFragment : LJTwoWayDataBindingFragment<SearchTabsViewModel, FragmentSearchMainBinding>() {
    private var searchViewModel: SearchTabsViewModel? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_main
    }

    override fun getViewModelClass(): Class<SearchTabsViewModel> {
        return SearchTabsViewModel::class.java
    }

    override fun isSharedViewModel(): Boolean {
        return true
    }

    override fun onBindingReady(searchViewModel: SearchTabsViewModel, binding: FragmentSearchMainBinding) {
        this.searchViewModel = searchViewModel

        val searchPagerAdapter: SearchPagerAdapter? = SearchPagerAdapter(childFragmentManager, 1, searchViewModel)
        // Setting the limit to the number of tabs keeps every tab page within the retained range,
        // so all tab fragments stay alive to receive keyword updates.
        binding.viewPager.offscreenPageLimit = searchViewModel.tabs.size
        binding.viewPager.adapter = searchPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        if (arguments != null && arguments!!.getBoolean("jumpVideoPage")) {
            selectTab("视频")
        }

        searchViewModel.keyword.observe(this) { keyword: String? ->
            onKeywordChanged(
                this@SearchResultMainFragment, keyword
            )
        }
    }

    fun selectTab(title: String) {
        // Throws if called before onBindingReady has set searchViewModel.
        val tabs = searchViewModel!!.tabs
        // If no tab matches the title, index stays at 0 and the first tab is selected.
        var index = 0
        for (i in tabs.indices) {
            if (title == tabs[i].title) {
                index = i
                break
            }
        }
        binding.viewPager.setCurrentItem(index, true)
    }

    companion object {
        const val KEYWORD_ARG = "keyword"

        @JvmStatic
        fun newInstance(isJumpVideoPage: Boolean, key: String): SearchResultMainFragment {
            // The arguments hold whether the video tab should open first and the search keyword
            // under KEYWORD_ARG.
            val args = Bundle()
            args.putBoolean("jumpVideoPage", isJumpVideoPage)
            args.putString(KEYWORD_ARG, key)
            val fragment = SearchResultMainFragment()
            fragment.arguments = args
            return fragment
        }

        private fun onKeywordChanged(fragment: SearchResultMainFragment, s: String?) {
            // A null or empty keyword is ignored. Otherwise every tab fragment must implement
            // SearchKeywordListener, or the cast throws.
            if (!TextUtils.isEmpty(s)) {
                // Each tab's fragment first receives the keyword through setKeyword and then
                // through onKeywordChanged.
                for (tab in fragment.viewModel.tabs) {
                    (tab.fragment as SearchKeywordListener).setKeyword(s)
                    (tab.fragment as SearchKeywordListener).onKeywordChanged(s)
                }
            }
        }
    }
}
