/*
 * Adds its own single-line, bold, centred TextView to a Toolbar as the title, kept apart from the
 * Toolbar's built-in title and set through setCenterTitle. Elevation is set through ViewCompat.
 */
package com.midenia.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

/**
 * 页面标题栏：左侧返回图标（Toolbar 的导航按钮），标题居中。
 */
public class TitleBar extends Toolbar {

    private final TextView centerTitle;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Uses the appcompat toolbarStyle theme attribute by default, as a plain Toolbar does.
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centerTitle = new TextView(context);
        centerTitle.setSingleLine();
        // Long titles stay on one line and end in an ellipsis.
        centerTitle.setEllipsize(android.text.TextUtils.TruncateAt.END);
        // The one-argument setTextSize takes sp, so this is 17sp.
        centerTitle.setTextSize(17);
        centerTitle.setTextColor(0xFF222222);
        centerTitle.getPaint().setFakeBoldText(true);
        // Gravity.CENTER in Toolbar.LayoutParams centres the title across the bar.
        addView(centerTitle, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCenterTitle(@Nullable CharSequence title) {
        centerTitle.setText(title);
    }

    public CharSequence getCenterTitle() {
        return centerTitle.getText();
    }

    /** 标题栏阴影高度（px）。 */
    public void setTitleBarElevation(int elevation) {
        // The value is passed straight to ViewCompat.setElevation, so callers convert dp to px
        // themselves.
        ViewCompat.setElevation(this, elevation);
    }
}
