/*
 * Draws an image that Glide loads from a URL, with placeholder and error drawables and rounded
 * corners. A second view lies over the image, and its background becomes a vertical gradient built
 * from the image's own colours. setUrl drives both steps: loadImage fills the ImageView, while
 * getBitmap fetches the same URL as a Bitmap on a separate thread and hands it to extractPalette.
 * applyPaletteColors then derives two translucent muted colours and sets the gradient on the
 * overlay. The corner radius read from XML is used for both the image's corner options and the
 * gradient, so both layers are rounded alike.
 */
package com.lantarix.news.news.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette
import app.util.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.lantarix.app.news.R
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class LayerImageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val imageView: ImageView = ImageView(context)
    /**
     * loadImage and getBitmap both read this address, so it must be set before they run.
     */
    private var url: String? = null
    private val placeholderDrawable: Drawable?
    private val errorDrawable: Drawable?
    private val overlayView: View = View(context)
    private val cornerRadius: Float

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LayerImageView)
        val initialUrl = ta.getString(R.styleable.LayerImageView_li_url)
        // The radius is the attribute value plus one pixel, so a view without the attribute gets a
        // radius of 1.
        cornerRadius = ta.getDimension(R.styleable.LayerImageView_li_corner_radius, 0f) + 1
        placeholderDrawable = ta.getDrawable(R.styleable.LayerImageView_li_placeholder_drawable)
        errorDrawable = ta.getDrawable(R.styleable.LayerImageView_li_error_drawable)
        ta.recycle()

        //layout
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // One params object is shared by both children, so each one fills the frame.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = params
        overlayView.layoutParams = params
        // Order matters here: overlayView is added last and is therefore drawn above the image.
        addView(imageView)
        addView(overlayView)
        // This call comes last so that the drawables and the radius read above are already set
        // when loading starts.
        setUrl(initialUrl)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)


    companion object {
        // future.get() blocks until the bitmap is ready, which is why this runs on the thread
        // started by getBitmap; any failure is printed and leaves the overlay unchanged.
        private fun fetchBitmap(
            view: LayerImageView,
            future: FutureTarget<Bitmap>
        ) {
            try {
                val bitmap = future.get()
                view.extractPalette(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun applyPaletteColors(
            view: LayerImageView,
            ref: Ref.ObjectRef<Drawable?>,
            palette: Palette
        ) {
            // Falls back to the first swatch when there is no vibrant one. With no swatches at
            // all, it is null.
            val vibrantColor = palette.vibrantSwatch
                ?: palette.swatches.firstOrNull()
            val vibrantRgb = vibrantColor?.rgb
            // Color.BLUE is used when the palette finds no muted or dark muted swatch.
            val mutedRgb = palette.getMutedColor(Color.BLUE)
            val darkMutedRgb = palette.getDarkMutedColor(Color.BLUE)

            // The bottom colour is the muted colour at 60% of its alpha and the top is the dark
            // muted colour at 90%, because the gradient runs from bottom to top.
            val light = view.withAlpha(0.6f, mutedRgb)
            val dark = view.withAlpha(0.9f, darkMutedRgb)
            val gradient = view.createGradientDrawable(view.cornerRadius, light, dark)
            // The gradient also goes into the ref, which is what extractPalette returns.
            ref.element = gradient
            view.overlayView.background = gradient
        }
    }


    /**
     * Colours run from start at the bottom to end at the top, and all four corners are rounded by
     * cornerRadius.
     */
    fun createGradientDrawable(
        cornerRadius: Float,
        @ColorInt start: Int,
        @ColorInt end: Int
    ): GradientDrawable {
        val array = intArrayOf(start, end)
        return GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, array).apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
        }
    }


    /**
     * Only the alpha channel is scaled and red, green and blue are kept: a = 0.6 on an opaque
     * colour (alpha 255) gives 153.
     */
    fun withAlpha(a: Float, rgb: Int): Int {
        val blue: Int = Color.blue(rgb)
        val green: Int = Color.green(rgb)
        val red: Int = Color.red(rgb)
        val alpha: Int = Color.alpha(rgb)
        return Color.argb((a * alpha).roundToInt(), red, green, blue)
    }

    /**
     * The options are rebuilt from the current url on each call, and the radius is truncated to
     * whole pixels for the corner options, e.g. 8.6 becomes 8.
     */
    fun loadImage() {
        val option = RequestOptions()
            .placeholder(placeholderDrawable)
            .error(errorDrawable)
        val newOption = ImageLoader.applyCornerOptions(
            option, imageView, cornerRadius.toInt()
        )

        Glide.with(context)
            .load(url)
            .apply(newOption)
            .into(imageView)

    }


    /**
     * The colours are applied inside the generate listener through applyPaletteColors, which also
     * fills ref.
     */
    fun extractPalette(bitmap: Bitmap): Drawable? {
        val ref = Ref.ObjectRef<Drawable?>()
        Palette.from(bitmap).generate { palette ->
            applyPaletteColors(this, ref, palette!!)
        }
        return ref.element
    }


    /**
     * submit() starts a Glide request for the bitmap that is separate from the ImageView load in
     * loadImage.
     */
    private fun getBitmap() {
        val future = Glide.with(context)
            .asBitmap().load(url).submit()
        // get() blocks until the bitmap is ready, so wait off the main thread
        Thread {
            fetchBitmap(this, future)
        }.start()

    }

    fun getUrl(): String? {
        return url
    }

    /**
     * Each call starts both a new image load and a new palette fetch for the given address.
     */
    fun setUrl(url: String?) {
        this.url = url
        loadImage()
        getBitmap()
    }

}
