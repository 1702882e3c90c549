/*
 * Rotates hint words in a TextSwitcher. setData replaces the list and shows the first word without
 * animation, and the Runnable next moves one word forward per interval and reschedules itself
 * while there are at least two words. Attach starts the loop and detach stops it; attach, detach
 * and setData all remove any pending post first, so only one loop runs.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索框里轮播的热词: setData 给出词表, 附着在窗口上时每隔 {@link #INTERVAL_MS} 换下一个词
 */
public class TextSwitchView extends TextSwitcher {

    public static final long INTERVAL_MS = 3000;

    private final List<String> words = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With one word or none the loop ends without rescheduling; setData or a new attach
            // starts it again.
            if (words.size() > 1) {
                // Wraps around: with three words the index runs 0, 1, 2, 0.
                index = (index + 1) % words.size();
                setText(words.get(index));
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Builds the two TextViews the switcher alternates between: single line, grey, 14sp,
        // centred vertically.
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setTextColor(Color.parseColor("#FF999999"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return textView;
        });
    }

    /**
     * 换一组词, 从第一个开始轮播; 空表清空文字
     */
    public void setData(List<String> data) {
        removeCallbacks(next);
        words.clear();
        if (data != null) {
            words.addAll(data);
        }
        index = 0;
        // setCurrentText swaps the word without playing the in and out animation.
        setCurrentText(words.isEmpty() ? null : words.get(0));
        if (isAttachedToWindow()) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    /**
     * 当前显示的词, 无词时为 null
     */
    public String getCurrentWord() {
        return words.isEmpty() ? null : words.get(index);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
