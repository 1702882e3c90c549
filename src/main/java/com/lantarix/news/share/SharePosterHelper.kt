/*
 * Builds a share poster from a NewsCard in one of two layouts, makes it the only child of the
 * given NestedScrollView, and calls onLoadPicFinish once the header image has been handled. Each
 * bind method inflates its binding, sets the card, draws a QR code only for normal news, picks an
 * image URL and placeholder, starts a Glide bitmap load into its own target, and then swaps the
 * scroll view's contents. The targets resize the image view to the bitmap's aspect ratio and show
 * it before calling back. The deep target first also loads a rounded copy into the blur
 * background. Failure and clear also call back.
 */
package com.lantarix.news.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.app.lanjing.R
import com.lantarix.news.bean.NewsCard
import app.util.DensityUtil
import app.util.ResourceUtils
import app.databinding.FragmentNewsSharePosterImageBinding
import app.databinding.NewsCardBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt
import v4.QrCodeUtils

object SharePosterHelper {

    fun bindShallowPoster(
        layoutInflater: LayoutInflater,
        newsCard: NewsCard,
        scrollview: NestedScrollView,
        onLoadPicFinish: () -> Unit
    ) {
        val bind = FragmentNewsSharePosterImageBinding.inflate(layoutInflater, scrollview, false)
        bind.newsCard = newsCard
        if (newsCard.isNormalNews){
            setQrcode(bind.qrCode, newsCard.qrcodeContent)
        }
        // A card with isHunShuiNews falls back to shallowImage when headerImageUrl is null; any
        // other card falls back to an empty string.
        var picUrl = if (newsCard.isHunShuiNews) {
            newsCard.headerImageUrl ?: newsCard.shallowImage
        } else {
            newsCard.headerImageUrl ?: ""
        }
        val placeholderResId = if (newsCard.isHunShuiNews){
            R.drawable.icon_share_night_default_img
        }else{
            R.drawable.poster_placholder_default
        }
        // The same drawable serves as placeholder and error image. ShallowPosterTarget, not the
        // view, receives the bitmap, so the avatar is sized and filled only in that target.
        Glide.with(bind.avatar)
            .asBitmap()
            .load(picUrl).skipMemoryCache(false)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(ShallowPosterTarget(bind, onLoadPicFinish))
        // NestedScrollView accepts a single direct child, so the previous poster is removed before
        // the new one is added.
        scrollview.removeAllViews()
        scrollview.addView(bind.root)
    }

    fun bindDeepPoster(
        layoutInflater: LayoutInflater,
        newsCard: NewsCard,
        scrollview: NestedScrollView,
        onLoadPicFinish: () -> Unit
    ) {
        val bind = NewsCardBindingBase.inflate(layoutInflater, scrollview, false)
        bind.newsCard = newsCard
        if (newsCard.isNormalNews){
            setQrcode(bind.qrcode, newsCard.qrcodeContent)
        }
       // Same choice as in bindShallowPoster, except that isHunShuiNews cards fall back to
       // deepImage.
       val headerImageUrl =  if (newsCard.isHunShuiNews) {
            newsCard.headerImageUrl ?: newsCard.deepImage
        } else {
            newsCard.headerImageUrl ?: ""
        }
        val placeholderResId = if (newsCard.isHunShuiNews){
            R.drawable.icon_share_night_default_img
        }else{
            R.drawable.poster_placholder_default
        }
        Glide.with(bind.posterImage)
            .asBitmap()
            .load(headerImageUrl).skipMemoryCache(false)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(DeepPosterTarget(bind, onLoadPicFinish))
        scrollview.removeAllViews()
        scrollview.addView(bind.root)
    }

    /**
     * Sets the default QR drawable first, so the view shows something until the generated code
     * replaces it. The logo is scaled to a square of DensityUtil.dp(12) and embedded in a code of
     * DensityUtil.dp(56) on each side.
     */
    fun setQrcode(qrCodeView: ImageView, content: String) {
        qrCodeView.setImageResource(R.drawable.default_qrcode)
        val centerBitmap = ResourceUtils.loadBitmap(R.drawable.logo_blue_bg)
        val logoSize = DensityUtil.dp(qrCodeView.context, 12.0F)
        val logoBmp = Bitmap.createScaledBitmap(centerBitmap!!, logoSize, logoSize, false)
        val qrCodeSize = DensityUtil.dp(qrCodeView.context, 56.0F)
        val qrCodeBitmap =
            QrCodeUtils.createQrCode(content, qrCodeSize, qrCodeSize, logoBmp)
        qrCodeView.setImageBitmap(qrCodeBitmap)
    }

    /**
     * Calls onLoadPicFinish on success, failure and clear. A load that succeeds and is later
     * cleared therefore calls it twice, so callers should tolerate repeats.
     */
    class ShallowPosterTarget(
        private val bind: FragmentNewsSharePosterImageBinding,
        private val onLoadPicFinish: () -> Unit
    ) : CustomTarget<Bitmap>() {

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            onLoadPicFinish.invoke()
        }
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bind.avatar.post {
                val layoutParams = bind.avatar.layoutParams
                // Keeps the bitmap's aspect ratio at the view's width. For example, a view 1080
                // wide and a 540×300 bitmap give scale 2.0 and height 600.
                val scale = (bind.avatar.width * 1.0f) / resource.width
                layoutParams.height = (scale * resource.height).roundToInt()
                bind.avatar.setImageBitmap(resource)

            }
            // Posted on the root view with a 100 ms delay rather than run inline, separately from
            // the avatar's own post.
            bind.root.postDelayed({
                onLoadPicFinish.invoke()
            }, 100)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            onLoadPicFinish.invoke()
        }
    }

    /**
     * Like ShallowPosterTarget, but success calls back only after a second Glide load has put a
     * copy with DensityUtil.dp(20) rounded corners into blurBackground.
     */
    class DeepPosterTarget(
        private val bind: NewsCardBindingBase,
        private val onLoadPicFinish: () -> Unit
    ) : CustomTarget<Bitmap>() {

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            onLoadPicFinish.invoke()
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bind.posterImage.post {
                val layoutParams = bind.posterImage.layoutParams
                val scale = (bind.posterImage.width * 1.0f) / resource.width
                layoutParams.height = (scale * resource.height).roundToInt()
                bind.posterImage.setImageBitmap(resource)
                val target = bind.blurBackground
                val context = target.context
               Glide.with(context)
                    .asBitmap()
                    .load(resource).transform(RoundedCorners(DensityUtil.dp(context,20f)))
                    .into(object : CustomTarget<Bitmap>() {

                        // This resource is the rounded copy, which shadows the original bitmap of
                        // the outer target.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            target.setImageBitmap(resource)
                            bind.posterImage.postDelayed({
                                onLoadPicFinish.invoke()
                            }, 100)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            bind.posterImage.postDelayed({
                                onLoadPicFinish.invoke()
                            }, 100)
                        }
                    })
            }
        }
        /**
         * The outer clear calls back at once, while the inner target's callbacks wait 100 ms.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            onLoadPicFinish.invoke()
        }

    }
}
