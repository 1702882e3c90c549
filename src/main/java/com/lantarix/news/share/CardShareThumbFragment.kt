/*
 * A dialog that renders the news card in two poster layouts, captures each one into a bitmap for
 * preview thumbnails, and passes both bitmaps to CardShareSecondFragment when one is tapped. The
 * card is read from the fragment arguments. setupViews asks SharePosterHelper to bind a shallow
 * poster into scrollView and a deep poster into previewScroll. Each bind callback first registers
 * an observer on a view-model LiveData and only then starts captureWithDelay, so the observer is
 * in place before any bitmap arrives. Skeleton placeholders cover both panels until both captures
 * have landed. Menu shares go out as a web link built from the card's title, content and url, not
 * as an image.
 */
package com.lantarix.news.share

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.FragmentSharePosterThumbLayoutBinding
import app.util.BrightnessUtil
import com.app.lanjing.R
import com.app.lanjing.lib.share.ShareHelper
import com.app.lanjing.lib.share.ShareInfo
import com.lantarix.news.bean.NewsCard
import com.lantarix.news.model.News
import util.ToastUtils
import skeleton.SkeletonConfig
import skeleton.SkeletonHelper
import skeleton.SkeletonRequest

/**
 * 分享Dialog界面
 */
class CardShareThumbFragment : BaseDialogFragment() {
    /**
     * Lazy with a non-null assertion: the first access throws if the arguments lack the card, and
     * show() always supplies it.
     */
    private val newsCard: NewsCard by lazy { requireArguments().getParcelable<NewsCard>(CardShareFragment.KEY_NEWS_CARD)!! }

    /**
     * Set by the LiveData observers; the click handler opens the pager only when both this and
     * backBitmap are non-null.
     */
    private var frontBitmap: Bitmap? = null
    /**
     * These flags, one per capture, let hideSkeletonsIfReady wait until both images are in.
     */
    private var frontLoaded = false
    private var backBitmap: Bitmap? = null
    private var backLoaded = false

    val texts: List<String> = arrayListOf()

    val skeletonHelper by lazy { SkeletonHelper() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_poster_thumb_layout
    }

    /**
     * Both panels get identical skeleton settings and show at once, staying until
     * hideSkeletonsIfReady or onDismiss hides them.
     */
    private fun initSkeletons() {
        val binding = binding as FragmentSharePosterThumbLayoutBinding
        binding.leftPanel.let { target ->
            skeletonHelper.add(SkeletonRequest.Builder()
                    .target(target)
                    .config(SkeletonConfig(
                            ContextCompat.getColor(target.context, R.color.skeleton_bg_color),
                            ContextCompat.getColor(target.context, R.color.skeleton_highlight_color),
                            10f,
                            1000,
                            LinearInterpolator()))
                    .build())

        }
        binding.rightPanel.let { target ->
            skeletonHelper.add(SkeletonRequest.Builder()
                    .target(target)
                    .config(SkeletonConfig(
                            ContextCompat.getColor(target.context, R.color.skeleton_bg_color),
                            ContextCompat.getColor(target.context, R.color.skeleton_highlight_color),
                            10f,
                            1000,
                            LinearInterpolator()))
                    .build())
        }
        skeletonHelper.show()
    }

    override fun setupViews() {
        val binding = binding as FragmentSharePosterThumbLayoutBinding
        initSkeletons()
        val scrollView = binding.scrollView
        SharePosterHelper.bindShallowPoster(layoutInflater, newsCard, scrollView) {
            // The observer uses this fragment as its lifecycle owner, so it stops receiving
            // bitmaps once the fragment is destroyed.
            viewModel.saveBitmap.observe(this, { bitmap ->
                frontBitmap = bitmap
                // The scale fits the bitmap's width to the view's width. For example, a 1080 px
                // bitmap in a 360 px view gives 0.333 on both axes, which keeps the aspect ratio,
                // and MATRIX draws it from the top-left corner.
                val scale: Float = binding.posterImage.width * 1.0f / bitmap.width
                val matrix = Matrix()
                binding.posterImage.scaleType = ImageView.ScaleType.MATRIX
                matrix.postScale(scale, scale)
                binding.posterImage.imageMatrix = matrix
                // The thumbnail copies the visibility of the source scroll view it was captured
                // from.
                binding.posterImage.visibility = scrollView.visibility
                binding.posterImage.setImageBitmap(bitmap)
                binding.topDivider.visibility = scrollView.visibility
                frontLoaded = true
                hideSkeletonsIfReady()
            })
            viewModel.captureWithDelay(scrollView)
        }

        val previewScroll = binding.previewScroll
        SharePosterHelper.bindDeepPoster(layoutInflater, newsCard, previewScroll) {
            viewModel.shareBitmap.observe(this, { bitmap ->
                backBitmap = bitmap
                val scale: Float = binding.qrImage.width * 1.0f / bitmap.width
                val matrix = Matrix()
                binding.qrImage.scaleType = ImageView.ScaleType.MATRIX
                matrix.postScale(scale, scale)
                binding.qrImage.imageMatrix = matrix
                binding.qrImage.visibility = previewScroll.visibility
                binding.qrImage.setImageBitmap(bitmap)
                binding.bottomDivider.visibility = previewScroll.visibility
                backLoaded = true
                hideSkeletonsIfReady()
            })
            // This capture passes saveToAlbum = false.
            viewModel.captureWithDelay(previewScroll, saveToAlbum = false)
        }

        binding.titleText.setOnClickListener { dismissAllowingStateLoss() }

        // Both thumbnails share this listener, and the id of the tapped view picks which poster
        // the pager opens on.
        val clickListener = View.OnClickListener {
            val front = frontBitmap
            val back = backBitmap
            if (front == null || back == null) {
                // A toast is shown while either capture has not yet arrived.
                ToastUtils.show("截图未完成！！！")
            } else {
                // The list is ordered front then back, so tapping posterImage opens at index 0 and
                // tapping qrImage opens at 1; this dialog then closes.
                CardShareSecondFragment.show(requireActivity(), listOf(front, back), if (it?.id == binding.posterImage.id) 0 else 1)
                dismissAllowingStateLoss()
            }
        }
        binding.posterImage.setOnClickListener(clickListener)
        binding.qrImage.setOnClickListener(clickListener)
    }

    /**
     * This shares a web link to the card rather than either captured bitmap.
     */
    override fun shareTo(sharePlatform: String) {
        val shareInfo = ShareInfo()
        shareInfo.setPlatform(sharePlatform)
        shareInfo.setTitle(newsCard.title)
        shareInfo.setContent(newsCard.content)
        shareInfo.setUrl(newsCard.url)
        ShareHelper.create().shareWebLink(activity, shareInfo, createShareListener())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hiding here stops the skeletons even if a capture never finished.
        skeletonHelper.hide()
    }

    private fun hideSkeletonsIfReady() {
        // Whichever capture arrives second is the one that hides the skeletons.
        if (!frontLoaded || !backLoaded) return
        skeletonHelper.hide()
    }

    companion object {
        /**
         * The flash-news info, which may be null, is wrapped in a NewsCard and handed to show.
         */
        fun showFromFlashNews(activity: FragmentActivity, newsInfo: News.FlashNewsShareInfo?) {
            show(activity, NewsCard(newsInfo))
        }

        /**
         * The card travels in the arguments, so the system can rebuild the dialog. It does nothing
         * on an invalid activity.
         */
        fun show(activity: FragmentActivity, newsCard: NewsCard) {
            if (BrightnessUtil.isActivityInvalid(activity)) return
            activity.supportFragmentManager
                    .beginTransaction()
                    .add(CardShareThumbFragment().apply {
                        arguments = Bundle().apply { putParcelable(CardShareFragment.KEY_NEWS_CARD, newsCard) }
                    }, "share")
                    .commit()
        }
    }
}
