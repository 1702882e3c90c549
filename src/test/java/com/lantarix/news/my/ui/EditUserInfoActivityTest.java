/*
 * Drives EditUserInfoActivity as the seeded user 13800000003 logged in by the rule. Each edit is
 * saved from the menu, and the screen's finishing is taken as the save having gone through. A new
 * activity is then opened, which loads the profile from the server again, so the checks prove the
 * change was stored and not just held in memory. The avatar tests follow the gallery and camera
 * paths into CropImageActivity. The gallery test also runs the cropper, uploads its output and
 * downloads the saved avatar to compare bytes. chooseFromList and pickFirstArea are shared with
 * EditUserInfoBlueWhaleActivityTest.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static com.lantarix.news.my.ui.MyCollectedNewsListActivityTest.shownText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;
import com.lantarix.news.ui.CropImageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import app.network.ApiClient;
import okio.Okio;

/**
 * Editing the profile: the user's details load from the stand-in server, a new nickname is saved
 * from the menu and the screen closes; opened again, it shows the new nickname. The avatar row
 * takes a gallery picture or a camera photo (through the FileProvider) to the round cropper; the
 * cropped picture is uploaded and saved with the profile. The sex and address rows open their
 * pickers; what is picked shows in the row and is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    /**
     * JUnit runs this inside the rule field's before(), so the user is already logged in when the
     * cache is cleared.
     */
    @Before
    public void setUp() {
        // FileProvider keeps each authority's roots in a static cache; every test has its own
        // (Robolectric) files directories
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The profile screen once its profile has loaded. */
    private static EditUserInfoActivity openProfile() {
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // profileLoaded stays null until the first answer arrives; Boolean.TRUE.equals treats both
        // null and false as not loaded yet.
        await(() -> Boolean.TRUE.equals(activity.viewModel.profileLoaded.getValue()));
        return activity;
    }

    /** Taps the avatar row and picks a source in its chooser: 0 the camera, 1 the gallery. */
    private static ShadowActivity chooseAvatarSource(EditUserInfoActivity activity, int item) {
        // binding.header is the avatar row that opens the camera/gallery chooser.
        AccountTestSupport.choosePictureSource(activity, activity.binding.header, item);
        return shadowOf(activity);
    }

    @Test
    public void aNewNicknameIsSaved() {
        EditUserInfoActivity activity = openProfile();
        // This is the seeded user's nickname as the server stores it.
        assertEquals("小明", activity.viewModel.getUser().getNickName());

        // The nickname is set on the view model directly, not typed into a field, and then saved
        // through the menu item's handler.
        activity.viewModel.setName("明明白白");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // Saving finishes the screen only after the server's answer, so isFinishing is polled.
        await(activity::isFinishing);

        // The new activity reloads the profile from the server, so it only shows the new nickname
        // if the save was stored.
        EditUserInfoActivity again = openProfile();
        assertEquals("明明白白", again.viewModel.getUser().getNickName());
    }

    @Test
    public void aGalleryPictureIsCroppedUploadedAndSavedAsTheAvatar() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // a gallery app that answers the pick, and the picture it hands back through the FileProvider
        AccountTestSupport.installGallery();
        // The picked picture is a solid blue 40×30 PNG; its 40:30 shape gives the crop size
        // checked below.
        File png = new File(application.getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The Uri uses the app's FileProvider authority over a cache file; setUp's cache clear
        // lets the provider resolve this test's cache directory.
        Uri picked = FileProvider.getUriForFile(application, "com.app.lanjing.fileprovider", png);

        EditUserInfoActivity activity = openProfile();
        // the avatar row offers camera or gallery; the gallery is chosen
        ShadowActivity screen = chooseAvatarSource(activity, 1);
        Intent gallerySent = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallerySent.getAction());
        screen.receiveResult(gallerySent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();

        // the picked picture goes to the round cropper, which saves the square under the window
        ShadowActivity.IntentForResult cropSent = screen.getNextStartedActivityForResult();
        // The cropper is started with the same IMAGE_REQUEST_CODE that the camera test also sees,
        // so both sources end in one result path.
        assertEquals(EditUserInfoActivity.IMAGE_REQUEST_CODE, cropSent.requestCode);
        assertEquals(CropImageActivity.class.getName(), cropSent.intent.getComponent().getClassName());
        assertEquals(picked, cropSent.intent.getData());
        // The cropper is built from the exact intent the profile sent, so it reads the picked Uri
        // from its data just as it would on a device.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropSent.intent).setup().get();
        // The bitmap is decoded asynchronously, and the confirm button is only useful once the
        // crop view has it.
        await(() -> crop.cropView.getBitmap() != null);
        // tv_right is the cropper's confirm button; the result is set and the activity finishes
        // once the file is written.
        crop.findViewById(R.id.tv_right).performClick();
        await(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent cropped = shadowOf(crop).getResultIntent();
        // The square crop takes the shorter side of the 40×30 picture: min(40, 30) = 30 for both
        // width and height.
        assertEquals(30, crop.cropView.getCropRect().width());
        assertEquals(30, crop.cropView.getCropRect().height());
        // The result's data is a file Uri, so its path names the cropped file on disk.
        File croppedFile = new File(cropped.getData().getPath());
        assertTrue(croppedFile.length() > 0);

        // back on the profile, the cropped file is the avatar until the save uploads it
        screen.receiveResult(cropSent.intent, Activity.RESULT_OK, cropped);
        shadowOf(Looper.getMainLooper()).idle();
        // Until the save, the avatar field holds the local cropped file's path, not a URL.
        assertEquals(croppedFile.getPath(), activity.viewModel.getUser().getAvatar());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await(activity::isFinishing);

        // the saved profile carries the uploaded picture's URL, which serves the cropped file
        EditUserInfoActivity again = openProfile();
        String avatar = again.viewModel.getUser().getAvatar();
        // After the save the avatar is a URL on the server's base with an /uploads/ path; the URL
        // is the assertion message, so a failure shows it.
        assertTrue(avatar, avatar.startsWith(System.getProperty(ApiClient.BASE_URL_PROPERTY))
                && avatar.contains("/uploads/"));
        // The avatar is downloaded and its bytes compared with the cropped file, proving the
        // upload stored exactly what the cropper wrote.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(croppedFile.toPath()), Okio.buffer(Okio.source(in)).readByteArray());
        }
    }

    @Test
    public void aCameraPhotoGoesThroughTheFileProviderToTheCropper() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The camera filter has no data scheme because capture intents carry none; the storage
        // permission lets the app go on from the chooser to the camera.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("test.camera", "test.camera.Capture");
        IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(camera, captures);

        EditUserInfoActivity activity = openProfile();
        ShadowActivity screen = chooseAvatarSource(activity, 0);

        // the camera is handed a FileProvider Uri to write the photo to; it writes one and answers
        Intent cameraSent = screen.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cameraSent.getAction());
        // EXTRA_OUTPUT is where the camera must write; it is a content Uri under the app's
        // FileProvider authority, not a raw file path.
        Uri output = cameraSent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.app.lanjing.fileprovider", output.getAuthority());
        Bitmap photo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // The photo is written through the ContentResolver, as an outside camera app would write
        // to the Uri it was handed.
        try (OutputStream out = application.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data, as a camera does when EXTRA_OUTPUT is given, so the app must
        // use the file behind the Uri it created.
        screen.receiveResult(cameraSent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // the photo's file goes to the round cropper
        ShadowActivity.IntentForResult cropSent = screen.getNextStartedActivityForResult();
        assertEquals(EditUserInfoActivity.IMAGE_REQUEST_CODE, cropSent.requestCode);
        assertEquals(CropImageActivity.class.getName(), cropSent.intent.getComponent().getClassName());
        // The cropper gets a file Uri to the photo the camera wrote, so the file is non-empty only
        // if both Uris name the same file.
        assertTrue(new File(cropSent.intent.getData().getPath()).length() > 0);
    }

    /** Taps the row, then the item of the list dialog it opens. */
    static void chooseFromList(View row, int item) {
        row.performClick();
        // It uses the most recent dialog, so the row's click must open its list dialog
        // synchronously and nothing else may open a dialog afterwards.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item index is used as the child view, the position and the id; 0 is the first entry.
        items.performItemClick(items.getChildAt(item), item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the address row and takes the first place the area picker offers. */
    public static void pickFirstArea(View row) {
        row.performClick();
        // The area picker is found by its texts under the row's root view rather than as an
        // AlertDialog.
        View decor = row.getRootView();
        // The picker's title appearing shows it is open and filled; confirming without scrolling
        // takes the first province, city and district.
        await(() -> shownText(decor, "城市选择") != null);
        shownText(decor, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sexAndAddressRowsOpenTheirPickersAndAreSaved() {
        EditUserInfoActivity activity = openProfile();
        TextView sex = activity.findViewById(R.id.tv_sex);
        TextView address = activity.findViewById(R.id.tv_address);

        // Item 0 of the sex list is the first option, and the row shows its label.
        chooseFromList(sex, 0);
        assertEquals("男", sex.getText().toString());
        pickFirstArea(address);
        // The row shows province, city and district joined by single spaces, the first entry of
        // each level.
        assertEquals("北京市 北京市 东城区", address.getText().toString());

        // All three edits go out in one save; reopening then checks that both rows come back from
        // the server.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        await(activity::isFinishing);
        EditUserInfoActivity again = openProfile();
        assertEquals("男", ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("北京市 北京市 东城区", ((TextView) again.findViewById(R.id.tv_address)).getText().toString());
    }
}
