/*
 * Card container for the share poster with 8dp corners and a 4dp shadow, converted to pixels by
 * screen density; compat padding reserves room for the shadow on every API level.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * 带圆角阴影的卡片 (分享海报的卡片容器)
 */
public class ShadowViewCard extends CardView {

    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setRadius(8 * density);
        setCardElevation(4 * density);
        setUseCompatPadding(true);
    }
}
