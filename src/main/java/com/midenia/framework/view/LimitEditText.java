/*
 * An AppCompatEditText that screens typed input before it reaches the text:
 * onCreateInputConnection wraps the keyboard's connection in LimitInputConnection. Its commitText
 * rejects text that fails the regex, or text that arrives once the length limit is reached, and
 * can show a toast. Settings come from XML through applyAttributes, which ExpendedEditText also
 * calls, or from the public fields. Only text passing through commitText is screened.
 */
package com.midenia.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.midenia.framework.R;

import java.util.regex.Pattern;

@Deprecated
public class LimitEditText extends AppCompatEditText {
    /**
     * toast弹窗内容
     */
    public String toastContent;
    /**
     * 最大允许输入多少字符
     */
    public int maxCharsCount = -1;
    /**
     * 达到最大字符数toast文案
     */
    public String maxCharsToast;
    /**
     * 输入正则
     */
    public String pattern;

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public LimitEditText(Context context) {
        // Without attrs the fields keep their defaults: no pattern, and a maxCharsCount of -1,
        // which turns the length check off.
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // Every connection the keyboard opens is wrapped, so commitText below sees all text typed
        // through the input method.
        return new LimitInputConnection(inputConnection, false);
    }

    /**
     * 判断字符串是否满足正则表达式
     *
     * @param text    需要判断的字符串
     * @param pattern 正则表达式
     * @return {@code true}：匹配<br>{@code false}：不匹配
     */
    public final boolean matchesPattern(CharSequence text, String pattern) {
        // Pattern.matches needs the whole text to match, so "[0-9]+" accepts "12" but rejects
        // "1a"; a null text or an empty pattern gives false.
        return text != null && !TextUtils.isEmpty(pattern) && Pattern.matches(pattern, text);
    }

    public void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LimitEditText);
        maxCharsToast = a.getString(R.styleable.LimitEditText_toast_max_chars_content);
        // The default of 0 replaces the field's initial -1, so an inflated view without this
        // attribute has a limit of 0, enforced only when maxCharsToast is set.
        maxCharsCount = a.getInteger(R.styleable.LimitEditText_max_chars_count, 0);
        toastContent = a.getString(R.styleable.LimitEditText_toast_content);
        pattern = a.getString(R.styleable.LimitEditText_pattern_content);
        a.recycle();
    }

    public void setMaxCharsCount(int maxCharsCount) {
        this.maxCharsCount = maxCharsCount;
    }

    private int getTextLength() {
        return getText() != null ? getText().length() : 0;
    }

    public class LimitInputConnection extends InputConnectionWrapper {
        public LimitInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            //如果设置了pattern，先进行正则表达式处理
            if (!TextUtils.isEmpty(pattern) && !TextUtils.isEmpty(text)) {
                //pattern为正则表达式
                boolean res = matchesPattern(text, pattern);
                // The regex is tested against each committed chunk by itself, not against the
                // resulting field text.
                if (!res) {
                    //不符合正则表达式
                    if (!TextUtils.isEmpty(toastContent)) {
                        Toast.makeText(getContext(), toastContent, Toast.LENGTH_SHORT).show();
                    }
                    // Returning false drops the chunk without committing it.
                    return false;
                }
            }
            //超过最大字符限制
            if (maxCharsCount > -1 && getTextLength() >= maxCharsCount && !TextUtils.isEmpty(maxCharsToast)) {
                Toast.makeText(getContext(), maxCharsToast, Toast.LENGTH_SHORT).show();
                return false;
            }

            return super.commitText(text, newCursorPosition);
        }
    }


}
