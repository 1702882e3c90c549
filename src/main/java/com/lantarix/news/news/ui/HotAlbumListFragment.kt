/*
 * Lists albums from SubscriptionViewModel.albumsLiveData, calling loadAlbums(true) once the view
 * model is ready. Each album handled by onItemBound has its id passed to
 * WhaleVideoDetailActivity.startAlbum. Refresh reloads with true and load-more with false. There
 * is no createLayoutManager override, so the base class decides the layout.
 */
package com.lantarix.news.news.ui

import app.decoration.MarginItemDecoration
import com.app.lanjing.R
import com.lantarix.news.model.Album
import com.lantarix.news.news.viewmodel.SubscriptionViewModel
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment

class HotAlbumListFragment : LJTwoWayDataBindingListBaseFragment<Album, SubscriptionViewModel>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.include_item_news_video_flag
    }

    override fun isActivityScoped(): Boolean {
        return true
    }

    override fun isDividerEnabled(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The observer is registered before loadAlbums(true), so the first result reaches
     * onAlbumsChanged.
     */
    override fun onViewModelReady(viewModel: SubscriptionViewModel) {
        getRecyclerView().addItemDecoration(MarginItemDecoration(20, 10))
        viewModel.albumsLiveData.observe(this, ::onAlbumsChanged)
        viewModel.loadAlbums(true)
    }

    override fun onItemBound(album: Album, position: Int) {
        WhaleVideoDetailActivity.startAlbum(requireActivity(), album.id)
    }

    override fun onLoadMore() {
        viewModel?.loadAlbums(false)
    }

    override fun onRefresh2() {
        viewModel?.loadAlbums(true)
    }

    /**
     * A null emission is dropped, leaving the current items on screen.
     */
    private fun onAlbumsChanged(list: List<Album>?) {
        if (list == null) {
            return
        }
        setItems(list)
    }

    companion object
}
