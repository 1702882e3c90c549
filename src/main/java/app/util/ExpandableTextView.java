/*
 * Wraps a TextView so long text shows collapsed to maxLines with a trailing expand label, or in
 * full with a collapse label. setTextInternal measures the text with a StaticLayout at the
 * captured view width, posting itself to run later when no width is known yet. It prebuilds both
 * expandedText and collapsedText, and updateExpanded swaps one of them into the view. The labels
 * are clickable spans. A span click sets suppressClick so that the next onTextClick returns early
 * instead of handling the same tap again.
 */
package app.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import app.span.AlignedImageSpan;

import com.app.lanjing.R;

/**
 * 可折叠文本，支持链接点击
 */
public class ExpandableTextView {

    public static final int DEFAULT_MAX_LINES = 3;

    public final TextView textView;
    /**
     * Number of lines kept when collapsed. Text that fits within it is shown as-is with no label.
     */
    public int maxLines;
    public CharSequence expandLabel = "【全部】";
    public CharSequence collapseLabel = "【收起】";
    public final CharSequence ellipsis;
    public SpannableStringBuilder expandedText, collapsedText;
    @ColorInt
    public int textColor;
    /**
     * -1 means no width has been captured yet. setTextInternal defers until applyTextAfterLayout
     * records the width.
     */
    public int layoutWidth = -1;
    public boolean expanded = false;
    public ToggleCallback toggleListener;
    public View.OnClickListener clickListener;
    public View.OnClickListener expandClickListener;
    /**
     * Set by a label span click and consumed by the next onTextClick.
     */
    public boolean suppressClick;
    public int iconRes = -1;

    public ExpandableTextView(@NonNull TextView textView) {
        this(textView, DEFAULT_MAX_LINES);
    }

    public ExpandableTextView(TextView textView, int maxLines) {
        this.textView = textView;
        this.maxLines = maxLines;
        this.ellipsis = "...";

        // 支持点击链接
        this.textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight avoids the colored flash that LinkMovementMethod draws on a
        // tapped span.
        this.textView.setHighlightColor(0);
        this.textView.setOnClickListener(this::onTextClick);
        this.textColor = ResourceUtils.getColor(R.color.blue);
    }

    private void onTextClick(View v) {
        // A label span already handled this tap, so it is swallowed once.
        if (suppressClick) {
            suppressClick = false;
            return;
        }
        // A custom click listener replaces the default toggle for taps on the body text.
        if (this.clickListener != null) {
            this.clickListener.onClick(v);
        } else {
            toggle();
        }
    }

    private void applyTextAfterLayout(CharSequence text, boolean initOnly) {
        // This runs from a posted task, after the view has normally been laid out, so getWidth
        // reflects its real width.
        layoutWidth = textView.getWidth();
        setTextInternal(text, initOnly);
    }

    public final SpannableString buildToggleText(boolean expanded) {
        final CharSequence label = expanded ? collapseLabel : expandLabel;
        // The icon is added only when an icon was set (iconRes starts at -1, the value of
        // View.NO_ID) and the label is non-empty.
        boolean hasIcon = iconRes != View.NO_ID && !TextUtils.isEmpty(label);
        CharSequence temp = hasIcon ? label + "   " : label;
        SpannableString spannable = new SpannableString(temp);
        spannable.setSpan(new ForegroundColorSpan(textColor), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (hasIcon) {
            // Three spaces are appended and the image covers the last two, leaving one space
            // between label and icon. Example: a 4-character label becomes 7 characters, with the
            // icon over offsets 5 to 7.
            spannable.setSpan(new AlignedImageSpan(textView.getContext(), iconRes, DynamicDrawableSpan.ALIGN_BASELINE),
                    spannable.length() - 2,
                    spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Handlers are tried in priority order: expandClickListener first, then
                // clickListener, then the built-in toggle.
                suppressClick = true;
                if (expandClickListener != null) {
                    expandClickListener.onClick(widget);
                } else if (clickListener != null) {
                    clickListener.onClick(widget);
                } else {
                    toggle();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the label in textColor without the default link underline.
                ds.setColor(textColor);
                ds.setUnderlineText(false);
            }
        }, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public void setIcon(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        textView.setOnClickListener(this::onTextClick);
    }

    public void setExpandClickListener(View.OnClickListener expandClickListener) {
        this.expandClickListener = expandClickListener;
    }

    public void setTextColorRes(@ColorRes int textColor) {
        this.textColor = textView.getResources().getColor(textColor);
    }

    public void setCollapseText(String collapseText) {
        // null becomes empty text, which also suppresses the icon in buildToggleText.
        this.collapseLabel = (collapseText == null ? "" : collapseText);
    }

    public void setExpandText(String expandText) {
        this.expandLabel = (expandText == null ? "" : expandText);
    }

    /**
     * 设置文本内容，保持当前的折叠状态
     */
    public void setText(CharSequence text) {
        // Passes the current expanded flag, so new text keeps the present fold state.
        setTextInternal(text, expanded);
    }

    /**
     * 设置文本内容，视图尚无布局宽度时等待布局完成后再设置
     *
     * @param text     文本内容
     * @param expanded 是否直接展开到全部
     */
    public void setTextInternal(CharSequence text, boolean expanded) {
        // Empty or null text is set directly with no measuring. expandedText and collapsedText
        // keep their previous contents.
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }
        if (layoutWidth == -1) {
            // The lambda captures text and the requested state. The posted task records the width
            // and then calls back into this method.
            textView.post(() -> applyTextAfterLayout(text, expanded));
            return;
        }
        // Horizontal padding is excluded so the line breaks match what the TextView itself will
        // draw.
        int textWidth = layoutWidth - textView.getPaddingLeft() - textView.getPaddingRight();
        StaticLayout layout = ViewUtils.createStaticLayout(textView, textWidth, text);
        // 来判断一下行数
        if (layout.getLineCount() <= maxLines) {
            textView.setText(text);
            collapsedText = expandedText = new SpannableStringBuilder(text);
        } else {
            // 展开时：原文 + 【收起】， 收起时：原文折叠前几行 + … + 【全部】
            expandedText = new SpannableStringBuilder(text).append(buildToggleText(true));
            // Character offset where line maxLines+1 begins, which is how many characters fit in
            // maxLines lines.
            int lengthLimit = layout.getLineStart(maxLines);
            int expandLabelLength = expandLabel.length();

            // Leaves expandLabel.length()+1 characters of room. Example: lengthLimit 60 with a
            // 4-character label gives end 55. The value is clamped to 0 for very narrow layouts.
            int end = lengthLimit - 1 - expandLabelLength;
            if (end < 0) {
                end = 0;
            }
            collapsedText = new SpannableStringBuilder(text.subSequence(0, end));
            collapsedText.append(ellipsis).append(buildToggleText(false));
            updateExpanded(expanded);
        }
    }

    public void setToggleListener(ToggleCallback toggleListener) {
        this.toggleListener = toggleListener;
    }

    /**
     * 切换折叠状态
     *
     * @param expanded 设置的切换状态
     */
    public final void updateExpanded(boolean expanded) {
        // The listener is notified before the text is swapped, even when the state does not
        // change.
        this.expanded = expanded;
        if (toggleListener != null) {
            toggleListener.onToggled(expanded);
        }
        if (expanded) {
            textView.setText(expandedText);
        } else {
            textView.setText(collapsedText);
        }
    }

    /**
     * 反转折叠状态
     */
    public void toggle() {
        updateExpanded(!expanded);
    }

    public interface ToggleCallback {
        /**
         * 折叠状态切换的回调
         *
         * @param expanded 展开 / 折叠
         */
        void onToggled(boolean expanded);
    }
}
