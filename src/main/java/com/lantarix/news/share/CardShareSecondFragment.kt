/*
 * A dialog that pages through poster bitmaps already rendered and held in memory, and shares or
 * saves the one on screen. show() adds it to the activity, and setupViews fills a ViewPager2 that
 * opens at selectedIndex. A page callback keeps selectedIndex equal to the visible page, and both
 * shareTo and onStorageGranted read bitmaps[selectedIndex]. Because isShareMenuEnabled is true,
 * the base menu offers saving, and a save tap reaches onStorageGranted only after storage
 * permission has been granted.
 */
package com.lantarix.news.share

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SharePosterFragmentBinding
import app.util.BrightnessUtil
import app.util.PermissionRequester
import com.app.lanjing.R
import com.app.lanjing.lib.share.ShareHelper
import com.app.lanjing.lib.share.ShareInfo

/**
 * 快报分享界面
 *
 */
class CardShareSecondFragment(val bitmaps: List<Bitmap>, var selectedIndex: Int) : BaseDialogFragment() {
    // The system rebuilds a shown dialog through this one. The posters were held in memory only,
    // so the rebuilt dialog closes at once (onCreate).
    constructor() : this(emptyList(), 0)

    companion object {
        // It does nothing when BrightnessUtil reports the activity as invalid; the dialog is added
        // under the tag "share".
        fun show(activity: FragmentActivity, bitmapList: List<Bitmap>, selectedIndex: Int = 0) {
            if (BrightnessUtil.isActivityInvalid(activity)) return
            activity.supportFragmentManager
                    .beginTransaction()
                    .add(CardShareSecondFragment(bitmapList, selectedIndex), "share")
                    .commit()
        }
    }

    // 海报可保存：菜单里有保存图片，点它走到 onStorageGranted
    override val isShareMenuEnabled: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (bitmaps.isEmpty()) dismissAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news_second_share_poster
    }

    override fun setupViews() {
        // The cast throws if the layout does not generate SharePosterFragmentBinding.
        val binding = binding as SharePosterFragmentBinding
        binding.posterPager.adapter = BitmapListAdapter(bitmaps)
        binding.posterPager.setPageTransformer(ScalePageTransformer())
        // false jumps to the page without animation; for example, selectedIndex 1 opens directly
        // on the second poster.
        binding.posterPager.setCurrentItem(selectedIndex, false)
        // This keeps up to three pages built on each side of the current one, so with two posters
        // both pages stay alive.
        binding.posterPager.offscreenPageLimit = 3
        binding.posterPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // After construction, this callback is the only place that updates the index.
                selectedIndex = position
            }
        })
        // The cancel button sits inside the divider view; the !! throws if the layout lacks it.
        binding.divider.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun shareTo(sharePlatform: String) {
        val shareInfo = ShareInfo()
        shareInfo.setPlatform(sharePlatform)
        // Whatever page is on screen at the moment of the tap is the one that gets shared.
        shareInfo.setBitmap(bitmaps[selectedIndex])
        ShareHelper.create().shareImage(activity, shareInfo, createShareListener())
    }

    override fun onStorageGranted() {
        // Permission is requested again before saving, and the bitmap is saved only from the
        // granted callback.
        PermissionRequester.create(activity!!)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setRationaleRes(R.string.tips_permission_write_storage)
                .setCallback { granted ->
                    if (granted) {
                        viewModel.savePosterBitmap(requireActivity(), bitmaps[selectedIndex])
                    }
                }
                .request()
    }

}
