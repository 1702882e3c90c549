/*
 * Vertical container that treats its last child as the emoticon panel. isPanelShowing reads that
 * child's visibility, and showPanel hides the soft keyboard before making the panel visible so the
 * two don't show at the same time.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

/**
 * 输入框与表情面板的容器: 最后一个子视图是面板, 面板与软键盘二选一显示
 */
public class SoftInputLayout extends LinearLayout {

    public SoftInputLayout(Context context) {
        this(context, null);
    }

    public SoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private View panel() {
        // Null when there are no children. Whatever child is last counts as the panel, so a view
        // added after it takes its place.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public boolean isPanelShowing() {
        View panel = panel();
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    /**
     * 收起软键盘并显示面板
     */
    public void showPanel() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        View panel = panel();
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
    }
}
