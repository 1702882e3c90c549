/*
 * Lets the user take a new photo or pick an image from the gallery, and returns its Uri through a
 * ResultCallback. The list dialog offers the camera at item 0 and the gallery at item 1. Either
 * choice first requests storage permission, and a grant starts the matching system activity for a
 * result. onActivityResult dismisses the dialog and reports the Uri of the captured file or the
 * picked image. cameraFile carries the photo file from captureImage to that result handling.
 */
package com.lantarix.news.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.ResultCallback;
import app.util.DialogManager;
import app.util.PermissionRequester;
import app.util.StorageUtils;

import com.app.lanjing.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description: 选择图片框架
 */
public class SelectPictureFragment extends DialogFragment {
    public static final String TAG = "SelectPictureFragment";

    /**
     * These request codes tell camera results apart from gallery results in onActivityResult.
     */
    public static final int REQUEST_CAMERA = 625;
    public static final int REQUEST_PICK_IMAGE = 364;

    /**
     * Called only with a Uri that was actually produced; a cancelled capture or an empty pick
     * reports nothing.
     */
    @Nullable
    public ResultCallback<Uri> callback;
    /**
     * Set when a capture is launched and cleared after its result arrives.
     */
    @Nullable
    public File cameraFile;

    /**
     * 选择图片来源框架
     */
    public static void show(@NonNull FragmentActivity activity,
                            @NonNull ResultCallback<Uri> callback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        SelectPictureFragment fragment = new SelectPictureFragment();
        // The callback is set before the transaction, so it is in place by the time the dialog's
        // choices can fire.
        fragment.setCallback(callback);
        fragmentManager.beginTransaction()
                .add(fragment, TAG)
                .commit();
    }

    public final File createImageFile(Context context) throws IOException {
        // The name is JPEG_ plus a yyyyMMdd_HHmmss timestamp. createTempFile then adds generated
        // characters before ".jpg", so two captures in the same second still get distinct files in
        // the app's external pictures directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    //++++++++++++++++++++++++++++++++++++++++++
    // 1.打开选择照片框
    //------------------------------------------
    public final void pickImage() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // If no activity handles the gallery intent, nothing starts and no result arrives.
        if (pickPhotoIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivityForResult(pickPhotoIntent, REQUEST_PICK_IMAGE);
        }
    }
    //++++++++++++++++++++++++++++++++++++++++++
    private void onGalleryPermissionResult(Boolean granted) {
        if (granted) {
            pickImage();
        }
    }

    //++++++++++++++++++++++++++++++++++++++++++
    // 2.拍照
    //------------------------------------------
    public final void captureImage() {
        final Context context = getContext();
        if (context == null) {
            return;
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Stops when no camera app can handle the capture intent.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }

        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile(context);
        } catch (IOException ex) {
            // 文件创建失败时不拍照
        }
        if (photoFile != null) {
            // Stored before the camera is launched so onActivityResult can find the file the
            // camera writes to.
            cameraFile = photoFile;
            // Continue only if the File was successfully created
            Uri photoURI;
            // Android 7.0版本适配
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                photoURI = Uri.fromFile(photoFile);
            } else {
                photoURI = FileProvider.getUriForFile(getContext(),
                        "com.app.lanjing.fileprovider",
                        photoFile);
            }
            // The camera writes the full image to this Uri instead of returning it in the result
            // intent, which is why the result is read from cameraFile.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }
    //++++++++++++++++++++++++++++++++++++++++++
    private void onCameraPermissionResult(Boolean granted) {
        if (granted) {
            captureImage();
        }
    }

    //++++++++++++++++++++++++++++++++++++++++++
    // 3.选择manager对话框动作
    //------------------------------------------
    private void onOptionItemClick(FragmentActivity activity,
                                   AdapterView parent, View v, int position, long id) {
        // Both choices ask for external storage write permission. Positions other than 0 and 1 do
        // nothing.
        if (position == 0) {
            //拍照
            PermissionRequester.create(activity)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setRationaleMessage(getString(R.string.tips_permission_write_storage))
                    .setAlwaysRationale(true)
                    .setCallback(this::onCameraPermissionResult)
                    .request();
        } else if (position == 1) {
            //从图库选取
            PermissionRequester.create(activity)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setRationaleMessage(getString(R.string.tips_permission_write_storage))
                    .setAlwaysRationale(true)
                    .setCallback(this::onGalleryPermissionResult)
                    .request();
        }
    }

    public final void setCallback(@Nullable ResultCallback<Uri> callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // dismiss throws once the host's state is saved, which can happen while another activity
        // is in front. dismissAllowingStateLoss still closes the dialog in that case.
        try {
            dismiss();
        } catch (Exception e) {
            dismissAllowingStateLoss();
        }

        // The result code is not read. A camera result counts only when the file has content:
        // createTempFile made a 0-byte file, so a cancelled capture leaves length 0 and no
        // callback runs.
        if (requestCode == REQUEST_CAMERA) {
            if (cameraFile != null && cameraFile.length() > 0) {
                // The new photo is registered with the media scanner before it is reported.
                StorageUtils.scanMediaFile(cameraFile);
                if (callback != null) {
                    callback.onResult(true, Uri.fromFile(cameraFile));
                }
            }
            // Cleared whether or not the capture worked, so an old file is never reported by a
            // later result.
            cameraFile = null;
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            // A gallery result is reported only when the returned intent carries a data Uri.
            if (data != null) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    if (callback != null) {
                        callback.onResult(true, selectedImageUri);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        AlertDialog alertDialog = DialogManager.getInstance().showListDialog(
                activity,
                R.string.dialog_select_picture_title,
                R.array.dialog_select_picture_items,
                R.string.cancel,
                null);
        // The dialog's item listener is replaced so clicks reach onOptionItemClick together with
        // the hosting activity.
        alertDialog.getListView().setOnItemClickListener((parent, v, position, id) -> {
            onOptionItemClick(activity, parent, v, position, id);
        });
        return alertDialog;
    }
}
