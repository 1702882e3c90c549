/*
 * Constraint layout used as the panel that takes the soft keyboard's place, handing nearly all
 * panel logic to a KPSwitchPanelLayoutHandler that each constructor creates. The keyboard library
 * calls the interface methods to report keyboard state and the recommended panel height, and the
 * handler stores them. onMeasure then measures with the specs the handler returns, and
 * setVisibility lets the handler block a change.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dreamtobe.kpswitch.IPanelConflictLayout;
import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.handler.KPSwitchPanelLayoutHandler;

/**
 * A layout class to quickly custom a {@code constraint} layout
 * panel.
 */
public class KPSwitchPanelConstraintLayout extends ConstraintLayout implements IPanelHeightTarget,
    IPanelConflictLayout {

    public KPSwitchPanelLayoutHandler panelHelper;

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
        // Every override reads panelHelper, so it has to exist before any measure or visibility
        // call.
        panelHelper = new KPSwitchPanelLayoutHandler(this, attrs);
    }

    @Override
    public void onKeyboardShowing(boolean isClearFocus) {
        // The boolean is forwarded unchanged as the handler's keyboard-showing state.
        panelHelper.setIsKeyboardShowing(isClearFocus);
    }

    @Override
    public void refreshHeight(int panelHeight) {
        panelHelper.resetToRecommendPanelHeight(panelHeight);
    }

    @Override
    public boolean isKeyboardShowing() {
        return panelHelper.isKeyboardShowing();
    }

    @Override
    public boolean isVisible() {
        return panelHelper.isVisible();
    }

    @Override
    public void handleHide() {
        panelHelper.handleHide();
    }

    @Override
    public void handleShow() {
        // Calls the superclass directly so that this class's setVisibility override, and the
        // handler's filter in it, cannot block showing the panel.
        super.setVisibility(VISIBLE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The handler returns a two-element array of width and height specs, which may differ from
        // the ones passed in; the superclass measures with them.
        int[] sizeValues = panelHelper.processOnMeasure(
            widthMeasureSpec,
            heightMeasureSpec);
        super.onMeasure(sizeValues[0], sizeValues[1]);
    }

    @Override
    public void setVisibility(int visibility) {
        // When the handler returns true it has handled the change, and the visibility here is left
        // as it was.
        if (panelHelper.filterSetVisibility(visibility)) {
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        panelHelper.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }
}
