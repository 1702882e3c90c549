/*
 * Hosts two FlashNewsListFragment pages, created with 1 and 3, under a tab layout. A text switcher
 * shows channel names from RedDotManager, and tapping it opens SearchActivity.
 */
package com.lantarix.news.ui.home

import app.api.RedDotManager
import com.app.lanjing.R
import com.lantarix.news.news.ui.FlashNewsListFragment
import com.lantarix.news.search.ui.SearchActivity
import com.lantarix.news.ui.DataBindingImmersionBaseFragment
import app.databinding.FragmentFlashNewsMainBinding
import app.news.adapter.FlashNewsPagerAdapter
import util.ViewClickUtils

class FlashNewsMainFragment : DataBindingImmersionBaseFragment<FragmentFlashNewsMainBinding>() {


    /**
     * Lazy, so the page fragments and the adapter are created once per fragment instance and
     * reused if bindViews runs again for a recreated view.
     */
    private val fragments by lazy {
       arrayOf( FlashNewsListFragment.newInstance(1),
        FlashNewsListFragment.newInstance(3))
    }
    private val adapter by lazy {
        FlashNewsPagerAdapter(childFragmentManager, 1, fragments)
    }

    companion object {
        @JvmStatic
        fun newInstance() = FlashNewsMainFragment()
    }
    override fun getLayoutId(): Int = R.layout.fragment_flash_news_main


    override fun bindViews(ffnmbing: FragmentFlashNewsMainBinding) {
        ffnmbing.viewPager.adapter = adapter
        ffnmbing.tabLayout.setupWithViewPager(ffnmbing.viewPager)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the old
        // binding is not touched.
        RedDotManager.getInstance().channelNames.observe(viewLifecycleOwner){
            ffnmbing.textSwitch.setData(it)
        }
        ffnmbing.textSwitch.setOnClickListener {
            // Repeated fast taps are dropped so that only one search screen starts.
            if (ViewClickUtils.isFastClick(it)){
                return@setOnClickListener
            }
            SearchActivity.start(activity)
        }
    }

}
