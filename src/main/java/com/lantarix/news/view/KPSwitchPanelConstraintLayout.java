package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import d.c_2;
import d.d_2;

import e.b_2;

/**
 * A layout class to quickly custom a {@code constraint} layout
 * panel.
 */
public class KPSwitchPanelConstraintLayout extends ConstraintLayout implements d_2,
    c_2 {

    /**
     * Created in every constructor. All interface calls and the measure and visibility overrides
     * go through it.
     */
    public b_2 panelHelper;

    public KPSwitchPanelConstraintLayout(Context context) {
        super(context);
        init(null);
    }

    public KPSwitchPanelConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public KPSwitchPanelConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        panelHelper = new b_2(this, attrs);
    }

    @Override
    public void a(boolean isClearFocus) {
        panelHelper.g(isClearFocus);
    }

    @Override
    public void b(int panelHeight) {
        panelHelper.f(panelHeight);
    }

    @Override
    public boolean c() {
        return panelHelper.c();
    }

    @Override
    public boolean isVisible() {
        return panelHelper.isVisible();
    }

    @Override
    public void d() {
        panelHelper.d();
    }

    @Override
    public void e() {
        // Calls the base setVisibility directly, bypassing the override below so the helper cannot
        // block it.
        super.setVisibility(VISIBLE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns the specs to measure with, width at index 0 and height at index 1.
        int[] sizeValues = panelHelper.b(
            widthMeasureSpec,
            heightMeasureSpec);
        super.onMeasure(sizeValues[0], sizeValues[1]);
    }

    @Override
    public void setVisibility(int visibility) {
        // When the helper returns true, the visibility change is dropped.
        if (panelHelper.a(visibility)) {
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        panelHelper.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }
}
