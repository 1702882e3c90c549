/*
 * Glide target that applies a loaded drawable as the background of the fragment's headerBackground
 * view.
 */
package com.lantarix.news.ui.home;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class BackgroundTarget extends SimpleTarget<Drawable> {

    private final NewsMainFragment fragment;

    public BackgroundTarget(NewsMainFragment fragment) {
        this.fragment = fragment;
    }

    private void setBackgroundDrawable(Drawable drawable) {
        fragment.headerBackground.setBackground(drawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super
            Drawable> transition) {
        // The background is set later from the header view's message queue, not inside this
        // callback.
        fragment.headerBackground.post(() -> setBackgroundDrawable(resource));
    }
}
