/*
 * Shows each bitmap of a fixed list as one page. Each bitmap is fitted to the full width of its
 * image view, and the view's height is set to keep the bitmap's proportions. Binding only
 * schedules the fit with post, so it runs after the view has been laid out.
 */
package com.lantarix.news.share

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SharePosterBinding
import ui.adapter.BindingViewHolder
import kotlin.math.roundToInt

class BitmapListAdapter(private val bitmapList: List<Bitmap>) :
    RecyclerView.Adapter<BindingViewHolder>() {
    private fun scaleImageToView(ivPic: ImageView, bitmap: Bitmap) {
        // This is the width ratio. For example, a 720 px wide view and a 1080x1920 bitmap give
        // about 0.667, so the height becomes 1280.
        val scale = ivPic.width * 1f / bitmap.width
        val layoutParams = ivPic.layoutParams
        // 因为高度需要是整数，所以高度会有些许变动
        layoutParams.height = (bitmap.height * scale).roundToInt()
        ivPic.layoutParams = layoutParams
        ivPic.scaleType = ImageView.ScaleType.MATRIX
        val matrix = Matrix().apply { postScale(scale, scale) }
        ivPic.imageMatrix = matrix
        ivPic.setImageBitmap(bitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SharePosterBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as SharePosterBinding
        val ivPic = binding.posterView
        val bitmap = bitmapList[position]
        // The fit is deferred so that ivPic.width is read after layout rather than on a freshly
        // inflated view.
        ivPic.post { scaleImageToView(ivPic, bitmap) }
    }

    override fun getItemCount(): Int = bitmapList.size
}
