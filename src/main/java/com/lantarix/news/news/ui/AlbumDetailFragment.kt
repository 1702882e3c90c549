/*
 * Shows one album as a two-column grid of videos below a header that holds the album and a back
 * button. The album id from the arguments drives every load through
 * AlbumNewsViewModel.loadAlbumNews. Each albumLiveData result fills the list, binds the header,
 * sets the host activity's title and decides how the empty view looks. Scroll movement is summed
 * in scrollOffset and toggles the host WhaleVideoDetailActivity's progress indicator.
 * onViewModelReady must build the header before any data arrives, because headBinding is lateinit.
 */
package com.lantarix.news.news.ui

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.AlbumDetailHeadLayoutBinding
import app.util.CollectionUtil
import app.util.DensityUtil
import com.app.lanjing.R
import com.lantarix.news.model.Album
import com.lantarix.news.model.News
import com.lantarix.news.model.RespAlbumData
import com.lantarix.news.news.viewmodel.AlbumNewsViewModel
import com.midenia.common.widget.recyclerview.HeaderAndFooterRecyclerView
import com.midenia.framework.ui.LJTwoWayDataBindingListBaseFragment

class AlbumDetailFragment : LJTwoWayDataBindingListBaseFragment<News, AlbumNewsViewModel>() {

    /**
     * Read from ARG_ALBUM_ID in onViewModelReady; while it is null, every load request is skipped.
     */
    private var albumId: String? = null

    /**
     * Assigned only by initHeadBinding; reading it earlier, for example in bindAlbum before
     * onViewModelReady has run, throws.
     */
    lateinit var headBinding: AlbumDetailHeadLayoutBinding

    /**
     * Running total fed by whichever scroll listener initScrollListener installs; nothing here
     * resets it, so it carries over across refreshes.
     */
    private var scrollOffset = 0

    companion object {

        const val ARG_ALBUM_ID = "albumId"

        /**
         * Stores the id under ARG_ALBUM_ID in the fragment arguments, where onViewModelReady reads
         * it back.
         */
        fun newInstance(id: String): AlbumDetailFragment {
            val fragment = AlbumDetailFragment()
            val args = Bundle()
            args.putString(ARG_ALBUM_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isActivityScoped(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<AlbumNewsViewModel> {
        return AlbumNewsViewModel::class.java
    }

    override fun getDefaultEmptyLayoutRes(): Int {
        return R.layout.empty_whale_video
    }

    override fun isDividerEnabled(): Boolean {
        return false
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_whale_video_relative
    }

    override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
        return oldItem == newItem
    }

    /**
     * Two columns; the item decoration casts the layout manager to GridLayoutManager, so replacing
     * this type makes that cast throw.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    }

    /**
     * Passes false, while onRefresh2 and the first load pass true; both are skipped while albumId
     * is null.
     */
    override fun onLoadMore() {
        albumId?.let { viewModel.loadAlbumNews(it, false) }
    }

    override fun onRefresh2() {
        albumId?.let { viewModel.loadAlbumNews(it, true) }
    }

    /**
     * The header is inflated without a parent and handed to addHeaderView; the decoration's header
     * branch depends on headerViewCount being above zero.
     */
    fun initHeadBinding() {
        headBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_album_detail_head, null, false)

        headBinding.backButton.setOnClickListener(::onHeadBackClicked)

        addHeaderView(headBinding.root)
    }

    /**
     * Order matters: the header exists before the observer can deliver data to bindAlbum, and
     * albumId is read before the first loadAlbumNews call.
     */
    override fun onViewModelReady(viewModel: AlbumNewsViewModel) {

        initHeadBinding()

        initScrollListener()

        albumId = arguments?.getString(ARG_ALBUM_ID)

        // Offsets are pixels converted from dp: 8dp on inner sides, a 10dp row gap, and 20dp
        // (twice the 10dp gap) on outer sides.
        getRecyclerView().addItemDecoration(object : RecyclerView.ItemDecoration() {

            val edgeSpacing = DensityUtil.dpToPx(context, 8f)

            val gapVertical = DensityUtil.dpToPx(context, 10f)
            val gapHorizontal = DensityUtil.dpToPx(context, 10f)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)

                val layoutManager = parent.layoutManager as GridLayoutManager
                val spanCount = layoutManager.spanCount

                // The cast assumes the list is a HeaderAndFooterRecyclerView; any other
                // RecyclerView type throws here.
                val headerCount = (parent as HeaderAndFooterRecyclerView).headerViewCount
                if (headerCount > 0) {
                    // Position 0 is the header, so it gets no side or top offset and only a 10dp
                    // gap below it.
                    if (position == 0) {
                        outRect.bottom = gapVertical
                        outRect.top = 0
                        outRect.left = 0
                        outRect.right = 0
                    } else {
                        // With the header at position 0, items start at 1, so column parity flips.
                        // Position 1 gives column 1 (spanCount - 1 with two spans) and gets the
                        // 20dp left edge. Position 2 gives column 0 and gets the 20dp right edge.
                        val column = position % spanCount
                        val left = if (column == spanCount - 1) gapHorizontal * 2 else edgeSpacing
                        val right = if (column == 0) gapHorizontal * 2 else edgeSpacing
                        outRect.left = left
                        outRect.right = right
                        outRect.bottom = gapVertical
                        outRect.top = gapVertical
                    }
                } else {
                    // Without a header, position 0 is the left column and gets a 20dp left edge
                    // and a 20dp top, since position < spanCount. Position 3 gets a 20dp right
                    // edge and a 10dp top.
                    val column = position % spanCount
                    val left = if (column == 0) gapHorizontal * 2 else edgeSpacing
                    val right = if (column == spanCount - 1) gapHorizontal * 2 else edgeSpacing
                    val top = if (position < spanCount) gapVertical * 2 else gapVertical
                    outRect.left = left
                    outRect.right = right
                    outRect.top = top
                    outRect.bottom = gapVertical
                }
            }
        })

        viewModel.albumLiveData.observe(this, ::onAlbumDataLoaded)

        // First load passes true. Pull-to-refresh is then wired to onRefreshRequested only if the
        // list's parent is a SwipeRefreshLayout; otherwise no listener is set.
        albumId?.let { viewModel.loadAlbumNews(it, true) }

        (getRecyclerView().parent as? SwipeRefreshLayout)?.setOnRefreshListener { onRefreshRequested() }
    }

    private fun onRefreshRequested() {
        onRefresh2()
    }

    private fun ignoreClick(view: View) {

    }

    /**
     * Acts only on an empty list. An invalid album shows go_back wired to finish the activity. A
     * valid one hides it, keeps the list visible and moves the empty view 204dp down when its
     * params are ConstraintLayout ones. A non-empty list leaves everything as it was.
     */
    fun updateGoBackButton(invalid: Boolean, empty: Boolean) {
        if (empty && invalid) {
            emptyView?.findViewById<View>(R.id.go_back)?.visibility = View.VISIBLE
            emptyView?.findViewById<View>(R.id.go_back)?.setOnClickListener(::onBackClicked)

        } else if (empty && !invalid) {
            emptyView?.findViewById<View>(R.id.go_back)?.visibility = View.GONE
            emptyView?.findViewById<View>(R.id.go_back)?.setOnClickListener(::ignoreClick)

            val params = emptyView?.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                getRecyclerView().visibility = View.VISIBLE
                params.topMargin = DensityUtil.dpToPx(context, 204f)
            }
        }
    }

    /**
     * Below API 23 the listener receives dy deltas. From API 23 it uses
     * View.setOnScrollChangeListener, which reports scroll positions, and routes them to
     * onScrollChanged.
     */
    fun initScrollListener() {
        if (Build.VERSION.SDK_INT < 23) {
            getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    scrollOffset += dy

                    val activity = activity

                    if (dy > 0) { // 手动上划
                        // Hides the indicator only when a positive dy brings the total to exactly
                        // 0.
                        if (scrollOffset == 0 && activity is WhaleVideoDetailActivity) {
                            activity.setProgressVisible(false)
                        }
                    } else { // 手动下划
                        // Shows it once the total is at least 200 from zero; for example, three
                        // scrolls of dy -80 reach -240, so the third one shows it.
                        if (Math.abs(scrollOffset) >= 200 && activity is WhaleVideoDetailActivity) {
                            activity.setProgressVisible(true)
                        }
                    }
                }
            })
        } else {
            getRecyclerView().setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
    }

    /**
     * Adds oldScrollY, the position before this change, and uses its sign in place of dy under the
     * same hide and show thresholds as the pre-23 listener.
     */
    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        scrollOffset += oldScrollY

        val activity = activity

        if (oldScrollY > 0) { // 手动上划
            if (scrollOffset == 0 && activity is WhaleVideoDetailActivity) {
                activity.setProgressVisible(false)
            }
        } else { // 手动下划
            if (Math.abs(scrollOffset) >= 200 && activity is WhaleVideoDetailActivity) {
                activity.setProgressVisible(true)
            }
        }
    }

    /**
     * Opens the video player for the item, choosing the vertical-video type when
     * news.isVerticalVideoType is set.
     */
    override fun onItemBound(news: News, position: Int) {
        val type: WhaleVideoDetailActivity.Type = if (news.isVerticalVideoType)
            WhaleVideoDetailActivity.Type.VERTICAL_VIDEO else WhaleVideoDetailActivity.Type.VIDEO
        WhaleVideoDetailActivity.startVideo(requireContext(), news, type)
    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun onHeadBackClicked(view: View) {
        activity?.finish()
    }

    /**
     * Null data or a null album is ignored entirely, so the list, header and empty view keep their
     * previous state.
     */
    private fun onAlbumDataLoaded(data: RespAlbumData?) {
        if (data == null) {
            return
        }

        val album = data.album ?: return

        setItems(data.list)

        bindAlbum(album)

        // currentList is read after setItems, so the empty check reflects the list just set.
        updateGoBackButton(invalid = !album.isValid, empty = CollectionUtil.isEmpty(currentList))
    }

    /**
     * Casts the host to WhaleVideoDetailActivity, so hosting this fragment in any other activity
     * throws ClassCastException here.
     */
    fun bindAlbum(album: Album?) {
        album ?: return
        headBinding.album = album
        (activity as WhaleVideoDetailActivity).setTitleText(album.name)
    }
}
