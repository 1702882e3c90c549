/*
 * Crops a picture given as the intent's data URI and returns the saved crop to the caller through
 * setResult. The static start methods encode the crop mode in extras: either the circle flag or a
 * rectangle aspect ratio. onCreate sets up the window, inflates the layout, binds the crop view
 * and then configures it from those extras. The right button saves asynchronously, and
 * onCropImageComplete returns RESULT_OK with the saved URI or RESULT_CANCELED on failure.
 */
package com.lantarix.news.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.lanjing.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util.StorageUtils;

public class CropImageActivity extends AppCompatActivity implements
        CropImageView.OnSetImageUriCompleteListener,
        CropImageView.OnCropImageCompleteListener,
        View.OnClickListener {

    /**
     * Assigned in bindCropView; every setup method below needs it set first.
     */
    public CropImageView cropView;


    /**
     * The two rates are stored as extras and read back in setupRectCrop; values of 0 or less leave
     * the aspect ratio free.
     */
    public static void startRectCrop(Activity activity,
                                     int widthRate, int heightRate,
                                     Uri uri, int requestCode) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("rectAspectRatioX", widthRate);
        intent.putExtra("rectAspectRatioY", heightRate);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCircleCrop(Activity activity, Uri uri, int requestCode) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("cropCricle", true);
        intent.setData(uri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Rates of 0 and 0 fail the positive check in setupRectCrop, so no ratio is applied and the
     * crop box can take any shape.
     */
    public static void startFreeCrop(Activity activity, Uri uri, int requestCode) {
        startRectCrop(activity, 0, 0, uri, requestCode);
    }

    /**
     * A 1:1 ratio gives a square crop box.
     */
    public static void startSquareCrop(Activity activity, Uri uri, int requestCode) {
        startRectCrop(activity, 1, 1, uri, requestCode);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {

    }

    /**
     * On failure, RESULT_CANCELED is returned with no data; on success, the saved file URI goes
     * back as the result intent's data.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (!result.isSuccessful()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.setData(result.getUri());
        setResult(RESULT_OK, data);
        finish();
    }

    public final void setupCircleCrop() {
        cropView.setGuidelines(CropImageView.Guidelines.ON);
        cropView.setCropShape(CropImageView.CropShape.OVAL);
        cropView.setScaleType(CropImageView.ScaleType.CENTER_INSIDE);
        // A fixed ratio of 10 by 10 keeps the oval a circle.
        cropView.setAspectRatio(10, 10);
        cropView.setFixedAspectRatio(true);
        cropView.setAutoZoomEnabled(true);
        cropView.setShowProgressBar(true);
    }

    public final void setupRectCrop() {
        cropView.setAutoZoomEnabled(true);
        cropView.setGuidelines(CropImageView.Guidelines.ON);
        cropView.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropView.setScaleType(CropImageView.ScaleType.FIT_CENTER);
        int xRatio = getIntent().getIntExtra("rectAspectRatioX", -1);
        int yRatio = getIntent().getIntExtra("rectAspectRatioY", -1);
        // Both rates must be positive, so free crops and any missing extra (read as -1) skip the
        // ratio.
        if (xRatio > 0 && yRatio > 0) {
            cropView.setAspectRatio(xRatio, yRatio);
        }
    }

    public final void initCropView() {
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        cropView.setOnSetImageUriCompleteListener(this);
        cropView.setOnCropImageCompleteListener(this);
        Uri uri = getIntent().getData();
        cropView.setImageUriAsync(uri);

        // The circle extra picks the mode; without it the activity always falls back to a
        // rectangle crop.
        boolean cropCricle = getIntent().getBooleanExtra("cropCricle", false);
        if (cropCricle) {
            setupCircleCrop();
        } else {
            setupRectCrop();
        }
    }

    public final void bindCropView() {
        cropView = (CropImageView) findViewById(R.id.cropImageView);
    }

    public final void setupWindow() {
        // The window feature must be requested before setContentView, which is why onCreate calls
        // this first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * The left button cancels; any other registered click (the right button) saves the crop to a
     * new URI, and the result arrives later in onCropImageComplete.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            finish();
        } else {
            Uri uri = StorageUtils.createHeaderUri();
            cropView.saveCroppedImageAsync(uri);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(R.layout.activity_crop);

        // cropView must be bound before initCropView configures it.
        bindCropView();
        initCropView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
