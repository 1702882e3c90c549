/*
 * Horizontal search bar built entirely in code. It holds a search icon, a weighted text field, a
 * clear button inside a framed background and a cancel text button, added in that order. The hint
 * comes from the SearchBar styleable attributes and has to be read before the field is built. Text
 * changes show or hide the clear button and report emptying through EmptyTextListener; the IME
 * action sends the current text through inputListener; cancel clicks go to cancelClickListener.
 * Each of these listeners is optional and is set after construction.
 */
package com.lantarix.news.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.callback.ResultCallback;

import com.lantarix.app.news.R;

import app.util.CommonUtil;
import app.util.DensityUtil;
import app.util.ViewUtils;

/**
 * 搜索栏
 */
public class SearchBar extends LinearLayout {

    public EditText editText;
    public ImageView clearButton;
    public TextView cancelButton;
    public String hint;
    /**
     * Optional; onCancelClick does nothing while it is null.
     */
    public View.OnClickListener cancelClickListener;
    public ResultCallback<String> inputListener;

    public SearchBar(Context context) {
        super(context);
        init(context, null);
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Has to come first, because addEditText reads hint, which is set here.
        loadAttributes(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 添加视图
        addSearchIcon(context);
        // Each add call appends a child to the horizontal bar, so changing the order of these
        // calls changes the order of the views.
        addEditText(context);
        addClearButton(context);
        addCancelButton(context);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray attributeSet = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
        // Index 0 is the first attribute in the SearchBar styleable; hint is null when that
        // attribute is not given.
        hint = attributeSet.getString(0);
        // recycle returns the TypedArray for reuse, so it has to come after the last read.
        attributeSet.recycle();
    }

    public final void addCancelButton(Context context) {
        cancelButton = new TextView(context);
        cancelButton.setTextSize(16);
        cancelButton.setClickable(true);
        cancelButton.setBackground(null);
        // One 12dp value is used as the padding on all four sides.
        int left = dpToPx(context, 12);
        int top = left;
        int right = left;
        int bottom = left;
        cancelButton.setPadding(left, top, right, bottom);
        cancelButton.setText(com.app.lanjing.R.string.search_cancel_text);
        cancelButton.setTextColor(getResources().getColor(com.app.lanjing.R.color.blue));
        cancelButton.setOnClickListener(this::onCancelClick);
        addView(cancelButton);
    }

    public final void addClearButton(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackground(getResources().getDrawable(com.app.lanjing.R.drawable.bg_shape_search_right));
        clearButton = new ImageView(context);
        // INVISIBLE rather than GONE keeps its space in the bar, so the field's width does not
        // change when the button appears.
        clearButton.setVisibility(INVISIBLE);
        clearButton.setClickable(true);
        clearButton.setFocusable(true);
        int padding = dpToPx(context, 15);
        clearButton.setPadding(padding, 0, padding, 0);
        clearButton.setImageResource(com.app.lanjing.R.drawable.icon_guanbi2);
        // These params size the framed background inside the bar (wrap width, 34dp tall); lp below
        // centers the icon inside that frame.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(context, 34.0F));
        clearButton.setOnClickListener(this::onClearClick);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.CENTER;
        clearButton.setLayoutParams(lp);
        frameLayout.addView(clearButton);
        addView(frameLayout, layoutParams);
    }

    public final void addSearchIcon(Context context) {
        ImageView searchIcon = new ImageView(context);
        int padding = dpToPx(context, 8);
        // 15dp of padding on the left and 8dp on the other sides; the start margin set below
        // spaces it from the bar's edge.
        searchIcon.setPadding(dpToPx(context, 15), padding, dpToPx(context, 8), padding);
        searchIcon.setImageResource(com.app.lanjing.R.drawable.search_news_main);
        searchIcon.setBackground(getResources().getDrawable(com.app.lanjing.R.drawable.bg_shape_search_left));
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(context, 34.0F));
        layoutParams.setMarginStart(dpToPx(context, 12));
        addView(searchIcon, layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void addEditText(Context context) {
        editText = new EditText(context);
        ViewUtils.setCursorDrawable(editText);
        editText.setHint(hint);
        editText.setLines(1);
        editText.setBackgroundColor(getResources().getColor(com.app.lanjing.R.color.color_fff2f6f8));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The search action and a single-line text input type make the keyboard show a search key,
        // whose press reaches onEditorAction.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setPadding(0, 0, 0, 0);
        editText.setOnEditorActionListener(this::onEditorAction);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reached both when the clear button empties the field and when the user deletes
                // every character: the clear button is hidden and the empty listener, if set, is
                // told. Any non-empty text shows the clear button.
                if (s.length() == 0) {
                    clearButton.setVisibility(INVISIBLE);
                    if (emptyTextListener != null) {
                        emptyTextListener.onEmptied();
                    }
                } else {
                    clearButton.setVisibility(VISIBLE);
                }
            }
        });
        // The touch listener returns false, so after focusability is turned back on the EditText
        // still handles the touch itself.
        editText.setOnTouchListener(this::onEditTouch);
        // Width 0 with weight 1 gives the field all the space the icon, the clear button and the
        // cancel button leave over.
        LayoutParams layoutParams = new LayoutParams(0, DensityUtil.dp2px(context, 34.0F));
        layoutParams.weight = 1;
        addView(editText, layoutParams);
    }

    /********* functions **********/

    public String getText() {
        // Leading and trailing spaces are removed, so a query made only of spaces returns an empty
        // string; onEditorAction sends the untrimmed text.
        return editText.getText().toString().trim();
    }

    public void removeCancelButton() {
        this.removeView(this.cancelButton);
        // A 12dp right padding takes the place of the gap at the end of the bar that the cancel
        // button used to leave.
        this.setPadding(0, 0, dpToPx(this.getContext(), 12), 0);
    }

    public void setOnEditTextClickListener(View.OnClickListener listener) {
        // With no key listener the keyboard can no longer change the text, and taps on the field
        // go to the given listener.
        editText.setKeyListener(null);
        editText.setOnClickListener(listener);
    }

    public void setOnCancelButtonClickListener(View.OnClickListener listener) {
        cancelClickListener = listener;
    }

    public void setHint(CharSequence hintText) {
        editText.setHint(hintText);
    }

    public void setText(CharSequence text) {
        this.editText.setText(text);
        // Puts the cursor after the last character of the new text.
        this.editText.setSelection(this.editText.getText().length());
    }

    public void showKeyboard() {
        // Focusability is turned back on first because hideKeyboard turns it off, and requestFocus
        // fails on a view that cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        CommonUtil.showKeyboard(getContext(), editText);
    }

    public void hideKeyboard() {
        // Turning off focusability also takes focus away from the field.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        CommonUtil.hideKeyboard(getContext(), editText);
    }

    public void setInputListener(ResultCallback<String> inputListener) {
        this.inputListener = inputListener;
    }

    /********* events *********/

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (inputListener != null) {
            // Sends the raw text with success true for any editor action, because actionId is not
            // checked.
            inputListener.onResult(true, view.getText().toString());
        }
        // Returning true marks the action as handled, so TextView skips its own default handling
        // of it.
        return true;
    }

    private void onCancelClick(View view) {
        if (cancelClickListener != null) {
            cancelClickListener.onClick(view);
        }
    }

    private void onClearClick(View view) {
        // Goes through the text watcher, which hides the clear button and calls emptyTextListener.
        editText.setText("");
    }

    private boolean onEditTouch(View view, MotionEvent event) {
        // Undoes the focusability that hideKeyboard turned off, so a tap can focus the field and
        // bring up the keyboard again.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        return false;
    }

    /*********    影响外部事件    *********/

    // 清空文本触发事件
    public EmptyTextListener emptyTextListener;

    public void setOnEditTextEmptyListener(EmptyTextListener listener) {
        emptyTextListener = listener;
    }

    public interface EmptyTextListener {

        void onEmptied();
    }

    /********* utils *********/

    public final int dpToPx(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
