package com.lihang;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Stands in for ShadowLayout (lihangleo2), a library no registry serves: a FrameLayout that casts
 * a soft shadow around its rounded bounds. The app only places it in layouts and shows or hides it.
 */
public class ShadowLayout extends FrameLayout {
    private float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor reads none of the library's XML attributes. Corners stay at 8dp until
        // setCornerRadius is called, and the shadow is the platform elevation of 4dp rather than
        // one drawn by the layout.
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        setElevation(4 * density);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateOutline();
    }
}
