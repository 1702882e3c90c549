/*
 * "Discover" screen: a tab layout bound to a view pager whose pages come from MainTabAdapter.
 */
package com.lantarix.news.ui.home

import com.app.lanjing.R
import com.lantarix.news.ui.DataBindingImmersionBaseFragment
import app.databinding.FragmentFindMainBinding
import app.search.adapter.MainTabAdapter

/**
 * @description: 发现 fragment
 */
class FindMainFragment :  DataBindingImmersionBaseFragment<FragmentFindMainBinding>() {

    companion object{
        fun newInstance(): FindMainFragment {
            return FindMainFragment()
        }
    }

    override fun getLayoutId(): Int =R.layout.fragment_find_main

    override fun bindViews(binding: FragmentFindMainBinding) {
        // The childFragmentManager is used, so the pages are nested fragments owned by this
        // fragment.
        binding.viewPager.adapter = MainTabAdapter(childFragmentManager,1)
        // Tabs are built from the adapter's page titles and stay in sync with the pager's current
        // page.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

}
