/*
 * Shows one gallery image full screen. A fragment created with a URI argument downloads the image
 * to a local file through Glide, then displays it in a zoomable SubsamplingScaleImageView. If that
 * view cannot decode the file, it switches to a plain ImageView loaded by ImageLoader. The
 * downloaded file is kept in imageFile, and saveImage later copies it into the app directory on a
 * background AsyncTask, once write-storage permission is granted. Tapping the image finishes the
 * host activity, and a nested decoder can render decoded bitmaps in grayscale.
 */
package com.lantarix.news.common.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lanjing.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.decoder.SkiaImageDecoder;
import com.lantarix.news.App;
import com.lantarix.news.ui.BaseFragment;

import java.io.File;
import java.io.IOException;

import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.PermissionRequester;
import app.util.ResourceUtils;
import app.util.StorageUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import util.ToastUtils;

public class GalleryItemFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the image URI and onViewCreated reads it back.
     */
    public static final String URI_KEY = "uri";

    public ProgressBar loadingBar;
    public SubsamplingScaleImageView pageImageView;
    public ImageView gifImageView;

    /**
     * Local copy of the downloaded image. It stays null until onResourceReady runs, so saving and
     * the decode fallback only work after the download has finished.
     */
    @Nullable
    public File imageFile;

    /**
     * The URI travels in the fragment arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static GalleryItemFragment newInstance(String uri) {
        GalleryItemFragment fragment = new GalleryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URI_KEY, uri);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onPageClicked(View view) {
        finishActivity();
    }

    /**
     * The null check covers a detached fragment, where getActivity returns null.
     */
    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void saveImage() {
        // Saving is refused with a toast before the download finishes or if the cached file has
        // since been removed.
        if (imageFile == null || !imageFile.exists()) {
            ToastUtils.show("图片还没有准备好");
            return;
        }
        if (!isActivityAlive()) {
            return;
        }
        // Permission comes first; the copy starts only from the callback, and only when access is
        // granted.
        PermissionRequester.create(requireActivity())
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setRationaleRes(R.string.tips_permission_write_storage)
                .setCallback(this::onWritePermissionResult)
                .request();
    }

    private void onWritePermissionResult(Boolean isAllowed) {
        // Nothing happens on denial. On grant, whatever imageFile holds at that moment is copied
        // off the main thread.
        if (isAllowed) {
            new SaveImageTask().execute(imageFile);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_page, container, false);
        loadingBar = view.findViewById(R.id.loading);
        gifImageView = view.findViewById(R.id.iv_gallery_page_gif);
        pageImageView = view.findViewById(R.id.iv_gallery_page);
        // A tap on the image closes the whole gallery activity.
        pageImageView.setOnClickListener(this::onPageClicked);
        pageImageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
            }

            @Override
            public void onImageLoaded() {

            }

            @Override
            public void onPreviewLoadError(Exception e) {

            }

            // The zoomable view failed to decode the file. It is hidden, and ImageLoader shows the
            // same file in the plain ImageView, with error_gallery as the error image.
            @Override
            public void onImageLoadError(Exception e) {
                if (!isActivityAlive()) {
                    return;
                }
                // Fall back to the plain image view, e.g. for animated images
                pageImageView.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                // imageFile is assigned in onResourceReady before setImage is ever called, so it
                // is set whenever this decode error can fire.
                Uri gifUri = Uri.fromFile(imageFile);
                ImageLoader.with(requireContext())
                        .setUri(gifUri)
                        .setErrorId(R.drawable.error_gallery)
                        .setTarget(gifImageView);
            }

            @Override
            public void onTileLoadError(Exception e) {

            }

            @Override
            public void onPreviewReleased() {

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded, and the progress bar keeps its layout state.
        if (bundle == null) {
            return;
        }
        loadingBar.setVisibility(View.VISIBLE);
        String url = bundle.getString(URI_KEY);
        // A missing URI becomes an empty string and surrounding whitespace is trimmed, so Glide is
        // never handed null.
        if (url == null) {
            url = "";
        }
        url = url.trim();
        // asFile makes Glide download the source and hand back a File rather than a decoded
        // bitmap; both the subsampling view and saveImage need a file.
        Glide.with(requireContext())
                .asFile()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Callbacks of a submitted request are not bound to the main thread, so
                        // view changes are posted and then skipped if the activity is gone.
                        App.postToMain(() -> {
                            if (!isActivityAlive()) {
                                return;
                            }
                            loadingBar.setVisibility(View.GONE);
                            pageImageView.setVisibility(View.GONE);
                            gifImageView.setVisibility(View.VISIBLE);
                            ImageLoader.with(requireContext())
                                    .setPath("")
                                    .setErrorId(R.drawable.error_gallery)
                                    .setTarget(gifImageView);
                        });
                        // Returning true marks the failure as handled, so Glide does not also
                        // notify the target.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // The file is stored before posting, so saveImage can find it even when
                        // the activity check below returns early.
                        imageFile = resource;
                        App.postToMain(() -> {
                            if (!isActivityAlive()) {
                                return;
                            }
                            loadingBar.setVisibility(View.GONE);
                            // setImage is queued on the view's own message queue, so it runs after
                            // work already posted to that view.
                            pageImageView.post(() -> showImage(resource));
                        });
                        return true;
                    }

                    private void showImage(File resource) {
                        pageImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    }
                })
                .submit();
    }

    /**
     * Copies a file to a new .png path in the app directory on a worker thread, then reports the
     * outcome with a toast on the main thread.
     */
    public static class SaveImageTask extends AsyncTask<File, Void, Boolean> {

        @Override
        public Boolean doInBackground(File... files) {
            if (files == null || files.length == 0) {
                // Null or empty input counts as failure and leads to the failure toast.
                return false;
            }
            File imageFile = files[0];
            String appDirPath = StorageUtils.getAppDirPath(App.getAppContext());
            String newFilePath = StorageUtils.newFilePath(appDirPath, "png");
            File outputFile = new File(newFilePath);
            // A copy error is not reported here. The size check below alone decides the result, so
            // an IOException ends in the failure toast unless a non-empty file was written.
            try {
                FileUtils.copyFile(imageFile, outputFile);
            } catch (IOException e) {
                // Ignore.
            }
            // Success means the output exists with at least one byte. Only then is the media
            // scanner told about the file, so other apps can list it.
            boolean isSuccess = outputFile.exists() && outputFile.length() > 0;
            if (isSuccess) {
                // 扫描媒体文件
                StorageUtils.scanMediaFile(outputFile);
            }
            return isSuccess;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                ToastUtils.show(ResourceUtils.getString(R.string.toast_save_image_success));
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.toast_save_image_failed));
            }
        }
    }

    /**
     * Decoder for SubsamplingScaleImageView that desaturates each bitmap the parent decoder
     * returns, before it is displayed.
     */
    public static final class GrayscaleImageDecoder extends SkiaImageDecoder {

        public final Bitmap toGrayscale(Bitmap bmpOriginal) {
            int width, height;
            height = bmpOriginal.getHeight();
            width = bmpOriginal.getWidth();

            // The copy keeps the source width, height and config, so the drawing below fills it
            // exactly at offset 0,0.
            Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, bmpOriginal.getConfig());
            Canvas c = new Canvas(bmpGrayscale);
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 maps each pixel's colour channels to one luminance value while leaving
            // alpha unchanged, so drawing through this paint gives gray pixels.
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(f);
            c.drawBitmap(bmpOriginal, 0, 0, paint);
            return bmpGrayscale;
        }

        @NonNull
        @Override
        public Bitmap decode(Context context, @NonNull Uri uri) throws Exception {
            // The full decode finishes first; the grayscale copy, not the original, is returned.
            return toGrayscale(super.decode(context, uri));
        }
    }

}
