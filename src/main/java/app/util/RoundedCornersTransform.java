/*
 * Glide bitmap transformation that centre-crops an image, then redraws it through a bitmap shader
 * clipped to a rounded rectangle, optionally with a stroked border in a parsed colour. Each
 * instance keeps its pixel radius and border in final fields, but the drawing helpers read static
 * fields. transform therefore copies the instance values into the statics inside a class-level
 * lock right before drawing. Constructors convert dp to pixels with the system display density.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * 圆角图片
 */
public class RoundedCornersTransform extends CenterCrop {
    /**
     * Static values read by roundBitmap; each instance applies its own values when it transforms,
     * in pixels.
     */
    public static float radius = 0f;
    /**
     * Colour string passed to Color.parseColor; null or empty means no border.
     */
    public static String borderColor;
    /**
     * Stroke width in pixels, already scaled by density.
     */
    public static float borderWidth;

    private final float mRadius;
    private final String mBorderColor;
    private final float mBorderWidth;

    public RoundedCornersTransform(Context context, float radius, float horizontalMargin, float verticalMargin, float reserved) {
        // Uses a fixed radius of 4 dp with no border; the other arguments are not read.
        this(context, 4);
    }

    public RoundedCornersTransform(Context context, int radius) {
        // dp to pixels: radius 8 on a density-3 screen gives 24 px. The static value is written
        // here as well as in transform.
        RoundedCornersTransform.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        mRadius = RoundedCornersTransform.radius;
        mBorderColor = null;
        mBorderWidth = 0f;
    }


    public RoundedCornersTransform(Context context, int radius, String borderColor, int dp) {
        RoundedCornersTransform.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        RoundedCornersTransform.borderColor = borderColor;
        RoundedCornersTransform.borderWidth = dp * Resources.getSystem().getDisplayMetrics().density;
        mRadius = RoundedCornersTransform.radius;
        mBorderColor = borderColor;
        mBorderWidth = RoundedCornersTransform.borderWidth;
    }

    public static void drawRoundedBorder(Canvas canvas, Paint paint, float w, float h, Paint borderPaint) {
        float half_border = borderWidth / 2;
        // The rectangle is inset by half the stroke so the centred stroke stays inside the bitmap.
        // A 4 px border gives a rect from 2 to w-2.
        RectF localRectF = new RectF(half_border, half_border, w - half_border, h - half_border);

        Path path = new Path();

        float[] rids = new float[8];
        // 四个角都使用圆角
        int leftTop = 1;
        int rightTop = 1;
        int leftBottom = 1;
        int rightBottom = 1;

        int[] arrCorner = new int[]{leftTop, rightTop, rightBottom, leftBottom};
        int p = 0;
        // rids holds an x and y radius for each corner in the order top-left, top-right,
        // bottom-right, bottom-left, matching arrCorner. A flag of 0 would leave that corner
        // square.
        for (int i = 3; i >= 0; i--) {
            p = i * 2;
            rids[p + 1] = (arrCorner[i] > 0) ? radius : 0;
            rids[p] = (arrCorner[i] > 0) ? radius : 0;
        }

        path.addRoundRect(localRectF, rids, Path.Direction.CW);
        // The shader fill is drawn first and the border stroke over it, so the border covers the
        // image edge.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, borderPaint);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // super.transform performs the centre crop to outWidth by outHeight before rounding.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // The lock stops another thread from changing the shared statics between setting them and
        // drawing.
        synchronized (RoundedCornersTransform.class) {
            radius = mRadius;
            borderColor = mBorderColor;
            borderWidth = mBorderWidth;
            return roundBitmap(pool, bitmap);
        }
    }


    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled ARGB_8888 bitmap of matching size when the pool provides one; the alpha
        // channel lets the cut corners stay transparent.
        Bitmap alphaBitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (alphaBitmap == null) {
            alphaBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(alphaBitmap);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        if (!TextUtils.isEmpty(borderColor)) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.parseColor(borderColor));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);

            drawRoundedBorder(canvas, paint, bitmap.getWidth(), bitmap.getHeight(), borderPaint);
        } else {
            // Without a border, the whole bitmap area is filled with the same radius on every
            // corner.
            canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(),
                            bitmap.getHeight()), radius, radius,
                    paint);
        }
        return alphaBitmap;
    }

}
