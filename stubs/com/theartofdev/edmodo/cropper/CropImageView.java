// Stands in for CropImageView of Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper),
// which no registry serves. A small working replacement with the members CropImageActivity calls:
// it loads the image of a Uri, shows it fitted in the view with a crop window (fixed or free aspect
// ratio, moved by dragging), and writes the pixels under the window as JPEG to the Uri it is given.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends View {

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: the source Uri, the Uri written to, the crop rectangle in image pixels. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;

        public CropResult(Uri originalUri, Uri uri, Exception error, Rect cropRect) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
        }

        public Uri getOriginalUri() { return originalUri; }
        public Uri getUri() { return uri; }
        public Exception getError() { return error; }
        public Rect getCropRect() { return cropRect; }
        public boolean isSuccessful() { return error == null; }
    }

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    private Uri imageUri;
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int aspectX = 1, aspectY = 1;
    private boolean fixedAspectRatio;
    private boolean autoZoomEnabled = true;
    private boolean showProgressBar = true;
    /** Crop window in image pixels; null until an image is set. */
    private RectF window;
    private float lastX, lastY;
    private boolean touching;
    private OnSetImageUriCompleteListener setImageListener;
    private OnCropImageCompleteListener cropListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropShape(CropShape shape) { cropShape = shape; invalidate(); }
    public CropShape getCropShape() { return cropShape; }
    public void setGuidelines(Guidelines g) { guidelines = g; invalidate(); }
    public void setScaleType(ScaleType type) { scaleType = type; invalidate(); }
    /**
     * Neither autoZoomEnabled nor showProgressBar is read anywhere in this view. It never zooms to
     * the crop window and shows no progress bar while loading, whereas the library does both.
     */
    public void setAutoZoomEnabled(boolean enabled) { autoZoomEnabled = enabled; }
    public void setShowProgressBar(boolean show) { showProgressBar = show; }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        fixedAspectRatio = true;
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener l) { setImageListener = l; }
    public void setOnCropImageCompleteListener(OnCropImageCompleteListener l) { cropListener = l; }

    public Bitmap getBitmap() { return bitmap; }

    /** Crop window in image pixels. */
    public Rect getCropRect() {
        if (window == null) return null;
        Rect r = new Rect();
        window.round(r);
        return r;
    }

    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        resetWindow();
    }

    public void setImageUriAsync(final Uri uri) {
        imageUri = uri;
        final Context context = getContext();
        WORKER.execute(() -> {
            Bitmap bm = null;
            Exception error = null;
            try (InputStream in = open(context, uri)) {
                // The image is decoded at full size and its EXIF orientation is ignored. The
                // library samples large images down and rotates them by their EXIF orientation.
                bm = BitmapFactory.decodeStream(in);
                if (bm == null) error = new IllegalArgumentException("not an image: " + uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap loaded = bm;
            final Exception err = error;
            main.post(() -> {
                if (loaded != null) setImageBitmap(loaded);
                if (setImageListener != null) setImageListener.onSetImageUriComplete(this, uri, err);
            });
        });
    }

    /** Crops the window's pixels out of the image and writes them as JPEG to saveUri. */
    public void saveCroppedImageAsync(final Uri saveUri) {
        final Bitmap source = bitmap;
        final Rect rect = getCropRect();
        final Context context = getContext();
        WORKER.execute(() -> {
            Exception error = null;
            try {
                if (source == null || rect == null) throw new IllegalStateException("no image to crop");
                Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                try (OutputStream out = openOutput(context, saveUri)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(imageUri, error == null ? saveUri : null, error, rect);
            main.post(() -> {
                if (cropListener != null) cropListener.onCropImageComplete(this, result);
            });
        });
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) return new java.io.FileInputStream(uri.getPath());
        return context.getContentResolver().openInputStream(uri);
    }

    private static OutputStream openOutput(Context context, Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            File f = new File(uri.getPath());
            File dir = f.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            return new java.io.FileOutputStream(f);
        }
        return context.getContentResolver().openOutputStream(uri);
    }

    /** The largest window of the aspect ratio (or 80% of the image when free) centred in the image. */
    private void resetWindow() {
        if (bitmap == null) {
            window = null;
            invalidate();
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float ww, wh;
        if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            ww = w;
            wh = w / ratio;
            if (wh > h) {
                wh = h;
                ww = h * ratio;
            }
        } else {
            ww = w * 0.8f;
            wh = h * 0.8f;
        }
        float l = (w - ww) / 2f, t = (h - wh) / 2f;
        window = new RectF(l, t, l + ww, t + wh);
        invalidate();
    }

    /** Scale of image pixels to view pixels for the scale type. */
    private float scale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return 1f;
        // CENTER and CENTER_CROP fit the whole image exactly as FIT_CENTER does, and only
        // CENTER_INSIDE differs, by never enlarging. In the library, CENTER_CROP fills the view
        // and crops the overflow.
        float s = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        if (scaleType == ScaleType.CENTER_INSIDE) s = Math.min(s, 1f);
        return s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || window == null) return;
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2f, dy = (getHeight() - bitmap.getHeight() * s) / 2f;
        RectF dst = new RectF(dx, dy, dx + bitmap.getWidth() * s, dy + bitmap.getHeight() * s);
        canvas.drawBitmap(bitmap, null, dst, null);
        RectF win = new RectF(dx + window.left * s, dy + window.top * s, dx + window.right * s, dy + window.bottom * s);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88000000);
        canvas.drawRect(dst.left, dst.top, dst.right, win.top, paint);
        canvas.drawRect(dst.left, win.bottom, dst.right, dst.bottom, paint);
        canvas.drawRect(dst.left, win.top, win.left, win.bottom, paint);
        canvas.drawRect(win.right, win.top, dst.right, win.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f);
        if (cropShape == CropShape.OVAL) canvas.drawOval(win, paint);
        else canvas.drawRect(win, paint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            paint.setStrokeWidth(1f);
            for (int i = 1; i < 3; i++) {
                float x = win.left + win.width() * i / 3f, y = win.top + win.height() * i / 3f;
                canvas.drawLine(x, win.top, x, win.bottom, paint);
                canvas.drawLine(win.left, y, win.right, y, paint);
            }
        }
    }

    /** Dragging moves the window inside the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag only moves the whole window. Its size changes only through setAspectRatio,
        // setFixedAspectRatio or a new image. The library also resizes the window by dragging its
        // edges and corners.
        if (window == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                float s = scale();
                float mx = (event.getX() - lastX) / s, my = (event.getY() - lastY) / s;
                mx = Math.max(-window.left, Math.min(mx, bitmap.getWidth() - window.right));
                my = Math.max(-window.top, Math.min(my, bitmap.getHeight() - window.bottom));
                window.offset(mx, my);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
