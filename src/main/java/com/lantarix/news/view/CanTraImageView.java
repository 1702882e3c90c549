/*
 * Image view that loads an image with Glide, scales it to the view's width and slides it
 * vertically so the visible window moves through an image taller than the view. The caller passes
 * scroll positions to setTraPercent, which turns them into a fraction clamped to 0..1, stores it
 * in traPercent and invalidates. onDraw then shifts the canvas up by that fraction of the
 * overflow, which is the scaled image height minus the view height that onSizeChanged records.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.lanjing.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class CanTraImageView extends AppCompatImageView {

    public float traPercent;
    public int viewHeight;
    public Context context;

    public CanTraImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CanTraImageView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        int newWidth = getWidth();
        // Keeps the aspect ratio at full width: a 100x200 drawable in a 300-pixel-wide view gets a
        // height of 600.
        int newHeight = (int)(1.0f * getWidth() / drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, newWidth, newHeight);

        canvas.save();
        // With newHeight 600 and viewHeight 200, traPercent 0.5 moves the image up 200 pixels, and
        // 1 brings its bottom edge to the bottom of the view.
        canvas.translate(0, -(newHeight - viewHeight) * traPercent);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
    }

    public void setImageUrl(String url){
       RequestOptions options = new RequestOptions().optionalFitCenter().error(R.drawable.placeholder_news_single_image)
                .placeholder(R.drawable.placeholder_news_single_image);
        Glide.with(context).applyDefaultRequestOptions(options).load(url).into(this);
    }

    public void setTraPercent(int position, int totalSize, int direction){
        if(this.getDrawable() == null){
            return;
        }
        if(direction == 0){
            // Direction 0 divides position by the scroll range totalSize - viewHeight: position
            // 100, totalSize 1100 and viewHeight 200 give 100/900, about 0.11.
            traPercent = (position * 1.0f) / (totalSize - viewHeight);
        }else{
            // Any other direction measures from the far end: the same numbers give 800/900, about
            // 0.89.
            traPercent = ((totalSize - position - viewHeight) * 1.0f) / (totalSize - viewHeight);
        }
        // The clamp keeps the image from sliding past its top or bottom edge.
        if(traPercent < 0.0f){
            traPercent = 0;
        }else if(traPercent > 1.0f){
            traPercent = 1.0f;
        }
        invalidate();
    }
}
