/*
 * Glide listener for a video cover that is downloaded as a File. When the file is ready, it reads
 * the image's pixel size without decoding it and, on the main thread, gives the fragment's cover
 * ImageView the same aspect ratio and CENTER_INSIDE scaling. It then sets rel type 1 on the news,
 * rebinds it and makes the included layout visible. A failed load does nothing beyond Glide's
 * default handling.
 */
package com.lantarix.news.news.ui;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lantarix.news.App;
import com.lantarix.news.model.News;

import java.io.File;

import app.databinding.FragmentWhaleVideoDetailBinding;

public class WhaleVideoCoverLoadListener implements RequestListener<File> {
    public final WhaleVideoDetailFragment fragment;
    public final News news;

    public WhaleVideoCoverLoadListener(WhaleVideoDetailFragment fragment, News news) {
        this.fragment = fragment;
        this.news = news;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // Returning false leaves Glide to handle the failure as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(final File resource, Object model, Target<File> target, DataSource dataSource,
                                   boolean isFirstResource) {
        // View changes are posted to the main thread; returning false lets the target still
        // receive the file.
        App.postToMain(() -> applyCoverSize(resource, news));
        return false;
    }

    private void applyCoverSize(File resource, News news) {
        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) ((FragmentWhaleVideoDetailBinding) WhaleVideoDetailFragment.getBindingForLayout(fragment)).includedLayout.imageView.getLayoutParams();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no bitmap and only fills in outWidth
        // and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
        ((FragmentWhaleVideoDetailBinding) WhaleVideoDetailFragment.getBindingForScaleType(fragment)).includedLayout.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // ConstraintLayout reads "width:height", so a 1280×720 cover gives "1280:720".
        lp.dimensionRatio = options.outWidth + ":" + options.outHeight;
        news.setRelType(1);
        ((FragmentWhaleVideoDetailBinding) WhaleVideoDetailFragment.getBindingForNews(fragment)).includedLayout.setNews(news);
        ((FragmentWhaleVideoDetailBinding) WhaleVideoDetailFragment.getBindingForVisibility(fragment)).includedLayout.getRoot().setVisibility(View.VISIBLE);
    }
}
