/*
 * URL span that draws its link text in a fixed color with no underline, instead of the default
 * link styling.
 */
package com.lantarix.news.view;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

public class AutoLinkSpan extends URLSpan {
    public AutoLinkSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Set after the superclass call so these values replace the link color and underline it
        // applies.
        ds.setColor(0xFF0000FF);
        ds.setUnderlineText(false);
    }

}
