/*
 * Subsampling image view that turns a confirmed single tap into a click. A GestureDetector created
 * during construction gets every touch through an OnTouchListener, and its onSingleTapConfirmed
 * calls callOnClick. A click listener set on the view therefore fires only for taps that are not
 * part of a double tap.
 */
package com.lantarix.news.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class FixedSubsamplingScaleImageView extends SubsamplingScaleImageView {

    public FixedSubsamplingScaleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public FixedSubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context, attr);
    }

    public final void init(Context context, @Nullable AttributeSet attributeSet) {
        initGestureDetector(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initGestureDetector(Context context) {
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // callOnClick runs the OnClickListener set on this view, if there is one.
                FixedSubsamplingScaleImageView.this.callOnClick();
                return super.onSingleTapConfirmed(e);
            }
        });

        // The listener returns the detector's result; when that is false the touch also reaches
        // the view's own onTouchEvent, so the library's pan and zoom handling still runs.
        setOnTouchListener((v, event) -> dispatchTouch(detector, v, event));
    }

    /**
     * 需要onTouchEvent返回值
     */
    public static boolean dispatchTouch(GestureDetector detector, View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
