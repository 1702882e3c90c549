/*
 * Plays one news video on a vertical detail screen: the id from the arguments is loaded through
 * WhaleVideoDetailViewModel, and each currentNews emission either starts playback or shows a
 * mobile-data warning, then fills in the description, tags and category labels. Playback starts at
 * once on Wi-Fi or once RedDotManager's resumed flag is set; otherwise the user has to tap through
 * the warning overlay, which sets that flag. The progress bar is fed both by the control view's
 * progress listener and by updateProgress, which reposts itself on the root view while the player
 * is active. onPause and onResume pause and restart the player and toggle isRefreshing.
 */
package com.lantarix.news.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.RedDotManager
import app.databinding.VideoDetailBindingBase
import app.decoration.MarginItemDecoration
import app.news.adapter.VideoFlagAdapter
import app.search.SearchHistory
import app.util.DensityUtil
import app.util.ExpandableTextView
import com.app.lanjing.R
import com.google.android.exoplayer2.ui.PlayerControlView
import com.lantarix.news.model.News
import com.lantarix.news.model.NewsChannel
import com.lantarix.news.news.viewmodel.WhaleVideoDetailViewModel
import com.lantarix.news.search.ui.SearchActivity
import com.lantarix.news.share.WebPageSettingsFragment
import com.lantarix.news.view.recyclerview.FlowLayoutManager
import com.lantarix.news.viewmodel.PlayerViewModel
import com.midenia.framework.ui.LJBaseFragment
import com.midenia.framework.util.NetworkUtil

class WhaleVideoDetailVerticalFragment : LJBaseFragment() {
    lateinit var binding: VideoDetailBindingBase
    /**
     * Created on first use in onViewCreated, where caching and repeat are switched off for this
     * screen.
     */
    private val playerViewModel by lazy {
        PlayerViewModel.obtain(this)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(WhaleVideoDetailViewModel::class.java)
    }

    private var news: News? = null

    /**
     * Kept as a single instance so that removeCallbacks in updateProgress can match and cancel it.
     */
    private val progressRunnable = Runnable { updateProgress() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_whale_video_detail_vertical,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.isRefreshing.value = true
        playerViewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.isRefreshing.value = false
        playerViewModel.start()
        // The player view is attached again on each resume, so the player renders into this
        // fragment's view.
        playerViewModel.setPlayerView(binding.layoutVideo.playerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playerViewModel = playerViewModel
        binding.viewModel = viewModel
        // Without arguments, none of the player setup, click listeners or loading below runs.
        arguments?.let {
            val id = it.getString("id") ?: ""
            playerViewModel.setCaching(false)
            playerViewModel.setRepeat(false)
            setupPlayerControls()
            bindClickListeners()
            viewModel.loadNewsDetail(id)
            viewModel.currentNews.observe(viewLifecycleOwner) { news ->
                this.news = news
                playOrShowWarning(news)
                setupDescription()
                setupTags()
                populateCategories(news)
            }
        }
    }

    private fun bindClickListeners() {
        binding.layoutVideo.avatarView.setOnClickListener {
            // Tapping the avatar plays the video under the same Wi-Fi-or-resumed condition as
            // playOrShowWarning and restarts the progress loop.
            if (NetworkUtil.isWifi() || RedDotManager.getInstance().isResumed()) {
                playerViewModel.playUrlWithMode(news?.videoUrl, true)
                updateProgress()
            }
        }
        binding.backButton.setOnClickListener {
            activity?.finish()
        }
        binding.shareButton.setOnClickListener {
            showShareDialog()
        }
    }

    private fun setupPlayerControls() {
        val controlView: PlayerControlView =
            binding.layoutVideo.playerView.findViewById<PlayerControlView>(R.id.exo_controller)!!
        controlView.setPlayer(playerViewModel.playerField)
        // Control visibility is passed on to the view model; the handlers below make a tap on the
        // progress bar show the controls and a tap on the controls hide them.
        controlView.addVisibilityListener { visibility ->
            viewModel.setControlsVisibility(visibility)
        }
        binding.progressBar.setOnClickListener {
            if (!controlView.isVisible()) {
                controlView.show()
            }
        }
        controlView.setOnClickListener {
            if (controlView.isVisible()) {
                controlView.hide()
            }
        }
        // Positions arrive in milliseconds, matching the max that updateProgress sets from the
        // duration.
        controlView.setProgressUpdateListener { position, bufferedPosition ->
            binding.progressBar.progress = position.toInt()
            binding.progressBar.secondaryProgress = bufferedPosition.toInt()
        }
    }

    private fun setupDescription() {
        val expandableTextView = ExpandableTextView(binding.descriptionView, 2)
        expandableTextView.setExpandText("  展开详情")
        expandableTextView.setCollapseText("")
        // Expanding or collapsing the description writes the new state into viewModel.favorited,
        // and readMoreView toggles it.
        expandableTextView.setToggleListener { expand -> viewModel.favorited.value = expand }
        binding.readMoreView.setOnClickListener { view: View? -> expandableTextView.toggle() }
        expandableTextView.setIcon(R.drawable.icon_open)
        expandableTextView.setText(if (news != null) news!!.describe else null)
    }

    private fun showMobileDataWarning(news: News?) {
        news ?: return
        binding.layoutVideo.infoGroup.visibility = View.VISIBLE
        binding.layoutVideo.avatarView.visibility = View.GONE
        // Accepting the warning reports a watch with code 1, plays the video, hides the overlay
        // and sets the resumed flag, so later checks in playOrShowWarning and in the avatar click
        // skip the warning.
        binding.layoutVideo.subtitleView.setOnClickListener { v: View ->
            viewModel.reportWatch(news.id.toLong(), 1)
            playerViewModel.playUrlWithMode(news.videoUrl, true)
            binding.layoutVideo.infoGroup.visibility = View.GONE
            RedDotManager.getInstance().setResumed(true)
        }
        // Tapping the title in the warning closes the activity instead of playing.
        binding.layoutVideo.titleView.setOnClickListener { v: View ->
            requireActivity().finish()
        }
    }

    private fun playOrShowWarning(news: News?) {
        news ?: return
        if (NetworkUtil.isWifi() || RedDotManager.getInstance().isResumed()) {
            playerViewModel.playUrlWithMode(news.videoUrl, true)
            updateProgress()
        } else {
            showMobileDataWarning(news)
        }
        // The player view is attached in both branches, so it is bound even while the warning is
        // shown.
        playerViewModel.setPlayerView(binding.layoutVideo.playerView)
    }

    private fun populateCategories(news: News) {
        for (i in news.categoryArr.indices) {
            // Only the first two categories get labels: with three categories, indices 0 and 1 are
            // added and the loop stops at 2.
            if (i > 1) break
            val channelId = news.categoryArr[i].id
            val textView = TextView(context)
            textView.setTextColor(resources.getColor(R.color.blue))
            textView.textSize = 14f
            val channelName = news.categoryArr[i].name
            textView.text = channelName
            binding.categoryContainer.addView(textView)
            // Layout params are read only after addView, because the container assigns them at
            // that point; before that the TextView has none to cast.
            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.rightMargin = DensityUtil.dp2px(requireContext(), 10f)
            textView.setOnClickListener { v: View? ->
                val activity = activity ?: return@setOnClickListener
                val channel = NewsChannel()
                channel.id = channelId
                channel.name = channelName
                NewsListActivity.start(activity, channel, false)
            }
        }
    }

    private fun setupTags() {
        val context = context
        binding.tagsRecyclerView.layoutManager = FlowLayoutManager(context)
        binding.tagsRecyclerView.addItemDecoration(MarginItemDecoration(0, 4))
        // Tapping a tag opens SearchActivity with that tag and saves it as a search keyword.
        binding.tagsRecyclerView.adapter =
            VideoFlagAdapter(
                context!!,
                news?.tags!!
            ) { tag ->
                SearchActivity.startWithVideoFlag(
                    activity,
                    tag,
                    true
                )
                SearchHistory.saveKeyword(tag)
            }
    }

    private fun showShareDialog() {
        // Without share info from the view model, the share button does nothing.
        if (viewModel.shareInfo != null) {
            val setting = WebPageSettingsFragment.WebPageSettings()
            setting.shareInfo = viewModel.shareInfo
            setting.isShareEnabled = true
            val settingsDialog = WebPageSettingsFragment.newInstance(
                setting
            ) { action: WebPageSettingsFragment.WebPageSettingAction ->
                if (action == WebPageSettingsFragment.WebPageSettingAction.SHARESUCCESS && news != null) {
                    viewModel.reportWatch(
                        news!!.id.toLong(),
                        2
                    )
                }
                false
            }
            // commitNow adds the dialog to the child fragment manager synchronously, under the tag
            // shareDialog.
            childFragmentManager.beginTransaction()
                .add(settingsDialog, "shareDialog").commitNow()
        }
    }

    private fun updateProgress() {
        // Any pending post is cancelled first, so each call leaves at most one scheduled refresh.
        binding.root.removeCallbacks(progressRunnable)
        val position = playerViewModel.playerField.currentPosition
        val bufferedPosition = playerViewModel.playerField.bufferedPosition
        val duration = playerViewModel.playerField.duration
        // Long millisecond values are narrowed to Int for the bar: a 90-second clip gives max
        // 90000, and 45 s played gives progress 45000.
        binding.progressBar.max = duration.toInt()
        binding.progressBar.progress = position.toInt()
        binding.progressBar.secondaryProgress = bufferedPosition.toInt()
        val playbackState = playerViewModel.playerField.playbackState
        // playback states: 1 = idle, 3 = ready, 4 = ended
        if (playbackState == 3 && playerViewModel.playerField.playWhenReady) {
            // While the state is 3 and playWhenReady is true, the bar refreshes every 200 ms. Other
            // states except idle and ended poll every 1000 ms. Idle and ended stop the loop.
            binding.root.postDelayed(progressRunnable, 200)
        } else if (playbackState != 4 && playbackState != 1) {
            binding.root.postDelayed(progressRunnable, 1000)
        }
    }

    companion object {
        /**
         * The id is stored under the "id" key that onViewCreated reads.
         */
        fun newInstance(newsId: String): WhaleVideoDetailVerticalFragment {
            val args = Bundle()
            args.putString("id", newsId)
            val fragment = WhaleVideoDetailVerticalFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
