/*
 * Draws a filled circle with a radius of 7dp and a small drop shadow beneath it. The paint is set
 * up once in init. draw, setAlpha and setColorFilter all act on that same paint.
 */
package app.widget.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.util.DensityUtil

class ShadowCircleDrawable(context: Context) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = DensityUtil.dp2px(context, 7f)
    private val fillColor = Color.parseColor("#818a95")
    private val shadowColor = Color.parseColor("#80818a95")

    init {
        paint.color = fillColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.isDither = true
        // Shadow blur radius is 1dp, with no horizontal offset and a 1dp downward offset, drawn in
        // shadowColor.
        paint.setShadowLayer(DensityUtil.dp2px(context, 1f).toFloat(),
                0f, DensityUtil.dp2px(context, 1f).toFloat(), shadowColor)
    }

    /////////////////////////////////////////////////////////////////////
    //
    // override method
    //
    //////////////////////////////////////////////////////////////////////
    override fun draw(canvas: Canvas) {
        // The circle is centred on the canvas origin and ignores getBounds(), so where it appears
        // depends on how the canvas is translated before draw.
        canvas.drawCircle(0f, 0f, radius.toFloat(), paint)
    }

    override fun getOpacity(): Int {
        // TRANSLUCENT because the antialiased edge and the shadow are partly transparent.
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

}
