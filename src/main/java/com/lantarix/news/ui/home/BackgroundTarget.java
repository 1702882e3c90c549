package com.lantarix.news.ui.home;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import t0.n_2;

import u0.f_2;

/**
 * Holds the fragment and applies the loaded drawable to its header background through that view's
 * message queue.
 */
public class BackgroundTarget extends n_2<Drawable> {

    private final NewsMainFragment fragment;

    public BackgroundTarget(NewsMainFragment fragment) {
        this.fragment = fragment;
    }

    private void setBackgroundDrawable(Drawable drawable) {
        fragment.headerBackground.setBackground(drawable);
    }

    @Override
    public void l(@NonNull Drawable resource, @Nullable f_2<? super
            Drawable> transition) {
        fragment.headerBackground.post(() -> setBackgroundDrawable(resource));
    }
}
