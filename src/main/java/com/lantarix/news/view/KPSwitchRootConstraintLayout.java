/*
 * Root constraint layout that reports each incoming measure size to a KPSwitchRootLayoutHandler
 * before measuring itself. The handler therefore sees every new available size, for example a
 * height change from the soft keyboard, before the children are measured.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dreamtobe.kpswitch.handler.KPSwitchRootLayoutHandler;

/**
 * {@code constraint} layout that passes its measured size to the keyboard panel root helper.
 */
public class KPSwitchRootConstraintLayout extends ConstraintLayout {

    public KPSwitchRootLayoutHandler rootHelper;

    public KPSwitchRootConstraintLayout(Context context) {
        super(context);
        initHelper();
    }

    public KPSwitchRootConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public KPSwitchRootConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
    }

    public final void initHelper() {
        rootHelper = new KPSwitchRootLayoutHandler(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // getSize drops the mode bits and keeps only the pixel size.
        int pw = View.MeasureSpec.getSize(widthMeasureSpec);
        int ph = View.MeasureSpec.getSize(heightMeasureSpec);

        // Runs before super.onMeasure so whatever the handler changes is in place when the
        // children are measured in this pass.
        rootHelper.handleBeforeMeasure(pw, ph);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
