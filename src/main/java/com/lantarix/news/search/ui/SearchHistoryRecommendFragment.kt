/*
 * Shows a list of flash news recommendations taken from an activity-scoped FlashNewsViewModel. The
 * lifecycle methods must run in order: onCreateView inflates the layout, onViewCreated sets the
 * lateinit viewModel and adapter, and onActivityCreated then starts observing flashNews and calls
 * loadFlashNews. Each change to the list is passed to recAdapter, and tapping an item opens that
 * news item's web page by its id.
 */
package com.lantarix.news.search.ui

import app.search.adapter.NewsListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.lanjing.R
import com.lantarix.news.model.News
import com.lantarix.news.view.recyclerview.NoScrollLayoutManager
import com.midenia.framework.ui.LJBaseFragment
import app.decoration.DrawableDividerItemDecoration
import app.util.IntentUtils
import app.viewmodel3.FlashNewsViewModel

class SearchHistoryRecommendFragment: LJBaseFragment() {
    lateinit var viewModel : FlashNewsViewModel
    lateinit var recAdapter : NewsListAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with the view lifecycle owner ties the observer to this view, so a recreated
        // view does not add a second live observer.
        viewModel.flashNews.observe(
            getViewLifecycleOwner(),
            Observer { news: List<News> ->
                onRecommendChanged(
                    this@SearchHistoryRecommendFragment,
                    news
                )
            }
        )
        viewModel.loadFlashNews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.search_recommed_fragment,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping the view model to the activity lets other fragments of the same activity share
        // its flash news.
        viewModel = ViewModelProvider(requireActivity()).get(FlashNewsViewModel::class.java)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        recyclerView.layoutManager = NoScrollLayoutManager(context , RecyclerView.VERTICAL,false)
        recyclerView.addItemDecoration(
            DrawableDividerItemDecoration(
                context, 20,
                true
            )
        )
        recAdapter = NewsListAdapter(requireContext()) { position : Int, item : News ->
            IntentUtils.openNewsWeb(requireActivity(), item.id,null)
        }
        recyclerView.adapter = recAdapter
    }

    companion object {
        private fun onRecommendChanged(
            fragment: SearchHistoryRecommendFragment,
            news: List<News>
        ) {
            // Replaces the adapter's items with the latest flash news list.
            fragment.recAdapter.setItems(news)
        }
    }
}
