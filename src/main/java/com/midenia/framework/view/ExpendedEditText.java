/*
 * A compound input view that inflates a layout holding a LimitEditText, a count label and two
 * divider lines, configures them from XML attributes, and keeps the label in step with the text.
 * The constructor installs a LengthFilter and textWatcher; after each edit the watcher trims text
 * beyond maxLength, notifies textChangedListener and refreshes the label through
 * updateCountDisplay. In TYPE_SINGULAR mode the label shows characters remaining, and in
 * TYPE_PERCENTAGE mode it shows typed/max. The deprecated with… builders only change fields or
 * views, so applyLimits must run afterwards for a new limit or type to reach the label and filter.
 */
package com.midenia.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midenia.framework.R;

import callback.Callback;

public class ExpendedEditText extends ConstraintLayout {
    public LimitEditText editText;
    public TextView countView;
    public View lineUpView;
    public View lineDownView;
    public String text;
    public String hint;
    public String type = TYPE_SINGULAR;
    /**
     * This limit is shared by the LengthFilter, the trimming loop and the count label.
     */
    public int maxLength = 100;
    public int defaultMaxLength = 100;

    public static final String TYPE_SINGULAR = "Singular";
    public static final String TYPE_PERCENTAGE = "Percentage";

    /**
     * ARGB ints: lineColor stays 0, fully transparent, until the lineColor attribute sets it, and
     * textColor defaults to opaque black.
     */
    public int lineColor = 0;
    public int textColor = 0xFF000000;

    public Callback<String> textChangedListener;
    public TextWatcher textWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
            // The watcher is detached during trimming so the deletions below do not re-enter
            // afterTextChanged.
            editText.removeTextChangedListener(textWatcher);
            // Each pass deletes the character before the saved cursor until the count fits, e.g.
            // with maxLength 5, text "abcdef" and the cursor at 6, one pass removes "f".
            while (countCharacters(s.toString()) > maxLength) {
                //判断光标位置，达到最大字数后，禁止继续输入
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }
            //当文字超过设定的长度后，对其截取
            editText.addTextChangedListener(textWatcher);

            if (textChangedListener != null) {
                // The listener receives the text after trimming.
                textChangedListener.call(s.toString());
            }
            //设置当前字数
            refreshCount();
        }
    };

    public ExpendedEditText(Context context) {
        this(context, null);
    }

    public ExpendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The children are attached to this view, so the layout must contain the etContent, tvNum,
        // vLineUp and vLineDn ids looked up below.
        LayoutInflater.from(context).inflate(R.layout.layout_expended_edittext_count, this, true);
        editText = findViewById(R.id.etContent);
        // The same attrs are read against LimitEditText's styleable, so its toast and pattern
        // attributes can be set on this outer tag; its character limit is replaced by maxLength
        // below.
        editText.applyAttributes(attrs);
        countView = findViewById(R.id.tvNum);
        lineUpView = findViewById(R.id.vLineUp);
        lineDownView = findViewById(R.id.vLineDn);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpendedEditText);
        text = a.getString(R.styleable.ExpendedEditText_text);
        editText.setText(text);
        //光标一直在编辑文字后面
        editText.setSelection(editText.getText().length());
        hint = a.getString(R.styleable.ExpendedEditText_hint);
        editText.setHint(hint);

        editText.setHintTextColor(a.getColor(R.styleable.ExpendedEditText_hintTextColor, Color.rgb(155, 155, 155)));
        editText.setMinHeight(
                a.getDimensionPixelOffset(R.styleable.ExpendedEditText_minHeight, 200));

        maxLength = a.getInt(R.styleable.ExpendedEditText_maxLength, 100);
        editText.setMaxCharsCount(maxLength);

        lineColor = a.getColor(R.styleable.ExpendedEditText_lineColor, lineColor);
        lineDownView.setBackgroundColor(lineColor);
        lineUpView.setBackgroundColor(lineColor);

        // Sizes are read as plain floats and applied in sp, so the defaults give 16 sp text and a
        // 12 sp count label.
        float mTextSize = a.getFloat(R.styleable.ExpendedEditText_textSize, 16);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        textColor = a.getColor(R.styleable.ExpendedEditText_textColor, textColor);
        editText.setTextColor(textColor);
        float mCountTextSize = a.getFloat(R.styleable.ExpendedEditText_promptTextSize, 12);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mCountTextSize);
        int mCountTextColor = a.getColor(R.styleable.ExpendedEditText_promptTextColor, textColor);
        countView.setTextColor(mCountTextColor);
        //单数模式  百分数模式
        int typeTag = a.getInt(R.styleable.ExpendedEditText_type, 0);
        if (typeTag == 0) {
            type = TYPE_SINGULAR;
        } else {
            type = TYPE_PERCENTAGE;
        }
        if (type.equals(TYPE_SINGULAR)) {
            countView.setText(String.valueOf(maxLength));
        } else {
            countView.setText("0/" + maxLength);
        }
        //0 是外部 1 是内部
        int linePosition = a.getInt(R.styleable.ExpendedEditText_promptPosition, 0);
        // Value 0 shows only the lower line, and any other value shows only the upper one.
        if (linePosition == 0) {
            //外部
            lineDownView.setVisibility(VISIBLE);
            lineUpView.setVisibility(GONE);
        } else {
            //内部
            lineUpView.setVisibility(VISIBLE);
            lineDownView.setVisibility(GONE);
        }
        a.recycle();

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(textWatcher);
        // Recomputes the label from the initial text and replaces the placeholder set above, e.g.
        // initial text "abc" with maxLength 100 shows 97, or 3/100.
        updateCountDisplay();
    }

    private long getInputCount() {
        return countCharacters(editText.getText().toString());
    }

    /**
     * 计算字符数，每个字符计为1
     */
    public final long countCharacters(CharSequence c) {
        // Adds one per UTF-16 char, so the result equals c.length(); a surrogate pair such as an
        // emoji counts as 2.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            len++;
        }
        return Math.round(len);
    }

    public static int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue / scale + 0.5f);
    }

    public final int spToPx(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue / scale + 0.5f);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
        //光标一直在编辑文字后面
        editText.setSelection(editText.getText().length());
    }

    private void refreshCount() {
        updateCountDisplay();
    }

    public final void updateCountDisplay() {
        if (type.equals(TYPE_SINGULAR)) {
            countView.setText(String.valueOf(maxLength - getInputCount()));
        } else if (type.equals(TYPE_PERCENTAGE)) {
            // The expression reduces to the typed count, so 7 characters with maxLength 100 shows
            // 7/100; any other type string leaves the label unchanged.
            countView.setText(maxLength - (maxLength - getInputCount()) + "/" + maxLength);
        }
    }

    public void setOnTextChangedListener(Callback<String> callback) {
        this.textChangedListener = callback;
    }

    public LimitEditText getEtContent() {
        return editText;
    }

    @Deprecated
    public ExpendedEditText withHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    @Deprecated
    public ExpendedEditText withLineColor(String lineColor) {
        lineUpView.setBackgroundColor(Color.parseColor(lineColor));
        lineDownView.setBackgroundColor(Color.parseColor(lineColor));
        return this;
    }

    @Deprecated
    public ExpendedEditText withMaxLength(int maxLength) {
        // Only the field changes; the LengthFilter and the label keep the old limit until
        // applyLimits runs.
        this.maxLength = maxLength;
        return this;
    }

    @Deprecated
    public ExpendedEditText withMinHeight(int minHeight) {
        editText.setMinHeight(minHeight);
        return this;
    }

    @Deprecated
    public ExpendedEditText withType(String type) {
        // Any string is accepted; a value other than the two TYPE_ constants makes
        // updateCountDisplay and applyLimits leave the label alone.
        this.type = type;
        return this;
    }

    @Deprecated
    public ExpendedEditText applyLimits() {
        if (type.equals(TYPE_SINGULAR)) {
            countView.setText(String.valueOf(maxLength));
        } else if (type.equals(TYPE_PERCENTAGE)) {
            countView.setText("0/" + maxLength);
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(textWatcher);
        return this;
    }
}
