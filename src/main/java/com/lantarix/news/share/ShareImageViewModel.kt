/*
 * Draws a scroll view's children into one bitmap and posts it to either the save or the share
 * LiveData for observers. Separately, savePosterBitmap writes a bitmap to the image directory off
 * the main thread and confirms with a toast.
 */
package com.lantarix.news.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lanjing.R
import com.lantarix.news.App
import app.util.BrightnessUtil
import app.util.FileUtils
import util.CacheDirs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareImageViewModel : ViewModel() {
    val saveBitmap = MutableLiveData<Bitmap>()
    val shareBitmap = MutableLiveData<Bitmap>()

    /**
     * The capture runs 500 ms after the call, in viewModelScope; if the ViewModel is cleared
     * first, nothing is captured or posted.
     */
    fun captureWithDelay(scrollView: NestedScrollView, saveToAlbum: Boolean = true) {
        viewModelScope.launch {
            delay(500)
            val bitmap = captureScrollView(scrollView)
            if (saveToAlbum) {
                saveBitmap.value = bitmap
            } else {
                shareBitmap.value = bitmap
            }
        }
    }

    private suspend fun captureScrollView(scrollView: NestedScrollView): Bitmap {
        return withContext(Dispatchers.Main) {
            var viewHeight = 0
            for (i in 0 until scrollView.childCount) {
                viewHeight += scrollView.getChildAt(i).height
            }
            // With no laid-out height there is nothing to draw. Cancelling here ends the launched
            // coroutine quietly, instead of asking createBitmap for a zero height, which it
            // rejects.
            if (viewHeight <= 0) {
                cancel()
                throw CancellationException("=========这是一个无效的截图操作：viewHeight=0")
            }
            // 创建对应大小的bitmap
            val scrollBitmap = Bitmap.createBitmap(
                scrollView.width,
                viewHeight,
                Bitmap.Config.RGB_565
            )
            // scrollBitmap is as wide as the view and as tall as all children together. RGB_565
            // takes 2 bytes per pixel, so 1080 × 3000 needs about 6.5 MB.
            val canvas = Canvas(scrollBitmap)
            scrollView.draw(canvas)
            scrollBitmap
        }
    }

    /**
     * Skips an invalid activity or a recycled bitmap; a null bitmap passes this check, and
     * persistBitmap then does nothing.
     */
    fun savePosterBitmap(activity: FragmentActivity, bitmap: Bitmap?) {
        if (BrightnessUtil.isActivityInvalid(activity)) {
            return
        }
        if (null != bitmap) {
            if (bitmap.isRecycled) return
        }
        viewModelScope.launch {
            persistBitmap(bitmap)
        }
    }

    private suspend fun persistBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            // The dialog closes right after asking for the save, which clears this ViewModel: the
            // save must not be cancelled before it starts.
            withContext(Dispatchers.IO + NonCancellable) {
                val imagePath = FileUtils.createUniqueFile(CacheDirs.getImageDir(App.appContext))
                if (FileUtils.saveBitmapAsJpeg(it, imagePath)) {
                    // This is reached only when the save succeeds. A fresh MainScope, not tied to
                    // this ViewModel, runs the notice and toast on the main thread even after the
                    // ViewModel is cleared.
                    MainScope().launch {
                        CacheDirs.notifyImageSaved(imagePath)
                        Toast.makeText(
                            App.appContext,
                            R.string.toast_save_image_success_common,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
