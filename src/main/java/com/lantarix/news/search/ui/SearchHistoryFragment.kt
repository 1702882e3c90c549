/*
 * Shows two lists of search keys and a child fragment of recommended flash news, all driven by a
 * SearchTabsViewModel. historyKeys reach mAdapter in the flow-layout recyclerView through
 * onHotKeysChanged, and hotKeys reach searchKeyAdapter in the two-column historyRecyclerView
 * through onHistoryChanged. Tapping a key with isShow set saves it with SearchHistory and opens
 * TopicNewsDetailActivity for its objectId. Any other key is passed to submitSearch as a word. The
 * lists are fetched again when binding is ready, when the fragment is shown again and, for history
 * only, on every resume.
 */
package com.lantarix.news.search.ui

import app.search.adapter.HotKeyAdapter
import app.search.adapter.SearchKeyAdapter
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lanjing.R
import com.lantarix.news.model.find.SearchKey
import com.lantarix.news.news.ui.TopicNewsDetailActivity
import com.lantarix.news.view.recyclerview.FlowLayoutManager
import com.midenia.framework.ui.LJTwoWayDataBindingFragment
import app.databinding.FragmentSearchHistoryBinding
import app.databinding.HotSearchKeyItemBinding as ItemHotSearchKeyBinding
import app.decoration.MarginItemDecoration
import app.util.DensityUtil
import app.util.DialogBuilder
import app.search.SearchHistory
import app.viewmodel3.SearchTabsViewModel

class SearchHistoryFragment : LJTwoWayDataBindingFragment<SearchTabsViewModel, FragmentSearchHistoryBinding>() {
    override fun isSharedViewModel(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int = R.layout.fragment_search_history

    private lateinit var mAdapter: HotKeyAdapter
    private lateinit var searchKeyAdapter: SearchKeyAdapter

    override fun getViewModelClass(): Class<SearchTabsViewModel> {
        return SearchTabsViewModel::class.java
    }

    override fun onBindingReady(searchMainViewModel: SearchTabsViewModel, fragmentSearchHistoryBinding: FragmentSearchHistoryBinding) {
        // These observers write into the lateinit adapters that setupViews creates further down.
        searchMainViewModel.historyKeys.observe(this, Observer { keys: List<SearchKey>? -> onHotKeysChanged(this@SearchHistoryFragment, keys ?: emptyList()) })
        searchMainViewModel.hotKeys.observe(this, Observer { keys: List<SearchKey>? -> onHistoryChanged(this@SearchHistoryFragment, keys ?: emptyList()) })

        setupViews(fragmentSearchHistoryBinding)
        // The flash news recommendations go into the container below history and hot keys.
        val containerId = fragmentSearchHistoryBinding.fragmentContainer.id
        // After recreation the child FragmentManager has already restored the recommend fragment,
        // so it is only added when the container is empty; otherwise a second copy would be
        // stacked.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction()
                .replace(containerId, SearchHistoryRecommendFragment())
                .commit()
        }

        // Both lists are requested only after the observers and adapters are in place.
        this.viewModel.fetchHistoryKeys()
        this.viewModel.fetchHotKeys()
    }

    private fun setupViews(binding: FragmentSearchHistoryBinding) {
        binding.recyclerView.layoutManager = FlowLayoutManager(context)
        binding.recyclerView.addItemDecoration(MarginItemDecoration(10))

        mAdapter = HotKeyAdapter(
            requireContext(),
            mutableListOf()
        ) { searchKey: SearchKey ->
            if (searchKey.isShow) {
                SearchHistory.saveKey(searchKey)
                TopicNewsDetailActivity.start(context, searchKey.objectId)
            } else {
                this.viewModel.submitSearch(searchKey.word)
            }
        }

        binding.recyclerView.adapter = mAdapter

        searchKeyAdapter = SearchKeyAdapter(requireContext(), 1)

        // The click listener is set again each time an item is bound, so it always uses that
        // item's key; the cast throws unless the adapter binds HotSearchKeyItemBinding items.
        searchKeyAdapter.setItemBindListener { key, position, itemBinding ->
                (itemBinding as ItemHotSearchKeyBinding).keyText.setOnClickListener { view:View ->
                    if (key.isShow) {
                        TopicNewsDetailActivity.start(requireContext(), key.objectId)
                        SearchHistory.saveKey(key)
                    } else {
                        this.viewModel.submitSearch(key.word)
                    }
                }
        }

        binding.historyRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.historyRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)

                if (parent.layoutManager is GridLayoutManager) {
                    val gridLayoutManager = parent.layoutManager as GridLayoutManager
                    val spanCount = gridLayoutManager.spanCount
                    // Returning here avoids the modulo by zero on the next lines.
                    if (spanCount == 0) return
                    val middle = DensityUtil.dipToPx(requireContext(), 10f)
                    // With two spans, column 0 gets left 0 and right 10dp, and column 1 gets left
                    // 10dp and right 0, which leaves a 20dp gap between the columns and none at
                    // the outer edges.
                    val indexInRow = position % spanCount
                    outRect.left = if (indexInRow == 0) 0 else middle
                    outRect.right = if (indexInRow == 1) 0 else middle
                    outRect.bottom = 0
                    outRect.top = 0
                }
            }
        })
        binding.historyRecyclerView.adapter = searchKeyAdapter
        // History is cleared only from the positive button of the confirmation dialog.
        binding.imageView.setOnClickListener { view:View ->
            DialogBuilder.create(requireActivity())
                .setMessage("是否清除搜索历史？")
                .setNegativeButton("取消")
                .setPositiveButton("确定")
                .setPositiveClickListener { dialog:DialogInterface, which:Int -> this.viewModel.clearHistory() }
                .show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchHistoryFragment()

        /**
         * Fills the flow-layout list that the historyKeys observer targets.
         */
        private fun onHotKeysChanged(fragment: SearchHistoryFragment, searchKeys: List<SearchKey>) {
            fragment.mAdapter.setItems(searchKeys)
        }

        /**
         * Fills the two-column grid that the hotKeys observer targets.
         */
        private fun onHistoryChanged(fragment: SearchHistoryFragment, searchKeys: List<SearchKey>) {
            fragment.searchKeyAdapter.setItems(searchKeys)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Both lists are fetched again when the fragment becomes visible after being hidden,
        // provided the view model is set.
        if (!hidden) {
            if (viewModel != null) {
                viewModel.fetchHistoryKeys()
                viewModel.fetchHotKeys()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the history list is fetched again on resume; hot keys are not.
        viewModel.fetchHistoryKeys()

    }
}
