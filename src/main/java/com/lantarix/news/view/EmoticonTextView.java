/*
 * Text view that runs any non-empty text given to setText through ThirdPartyInit's
 * replaceEmoticons, so emoticon codes appear as rendered emoticons.
 */
package com.lantarix.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import emoticon.ThirdPartyInit;

public class EmoticonTextView extends AppCompatTextView {

    public EmoticonTextView(Context context) {
        super(context);
    }

    public EmoticonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text skips the replacement and is set as it is.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
        } else {
            super.setText(ThirdPartyInit.getInstance(getContext()).replaceEmoticons(text), type);
        }
    }
}
