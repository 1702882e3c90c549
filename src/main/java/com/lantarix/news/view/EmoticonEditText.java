/*
 * Edit text that shows emoticon codes through ThirdPartyInit's replaceEmoticons, both when text is
 * set and when an emoticon is inserted at the cursor. Selection changes go to an optional
 * listener. Every touch asks the parent not to intercept, so a scrolling parent cannot take the
 * gesture away from the field.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.util.ViewUtils;

import emoticon.ThirdPartyInit;

public class EmoticonEditText extends AppCompatEditText {

    @Nullable
    public SelectionChangeListener selectionListener;

    public EmoticonEditText(Context context) {
        super(context);
    }

    public EmoticonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void insertEmoticon(String emoticon) {
        if (TextUtils.isEmpty(emoticon)) {
            return;
        }
        // Nothing is inserted when the whole emoticon would exceed the length limit from
        // ViewUtils.getMaxLength; it is never partly inserted.
        if (ViewUtils.getMaxLength(this) - length() < emoticon.length()) {
            return;
        }
        int start = getSelectionStart();
        // With no selection (-1) or a cursor at the end, the emoticon is appended at the end of
        // the text.
        if (start < 0 || start >= length()) {
            start = length();
        }
        getEditableText().insert(start,
            ThirdPartyInit.getInstance(getContext()).replaceEmoticons(emoticon));
        try {
            // The cursor moves by the raw emoticon length, not by the length of the replaced text;
            // a failure from setSelection is ignored, so the inserted text still stays.
            setSelection(start + emoticon.length());
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs on every touch event, so while a finger is on the field the parent cannot intercept
        // the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text is set unchanged; any other text goes through replaceEmoticons first,
        // whichever setText overload the caller used.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
        } else {
            super.setText(ThirdPartyInit.getInstance(getContext()).replaceEmoticons(text), type);
        }
    }

    public void setSelectionChangeListener(SelectionChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface SelectionChangeListener {

        void onSelectionChanged(int selStart, int selEnd);
    }
}
