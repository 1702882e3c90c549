/*
 * Drives PermissionRequester for one storage permission through its three outcomes in a
 * Robolectric FragmentActivity. A permission already granted reports true with no dialog at all.
 * Otherwise a rationale dialog comes first, and its positive button leads to the system prompt.
 * The test answers that prompt by calling the request fragment's onRequestPermissionsResult
 * directly. A grant then reports true, while a denial opens a second dialog whose button sends the
 * user to the app's settings and reports false. The callback values land in results, and every
 * test expects exactly one of them.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequesterTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private FragmentActivity activity;
    /**
     * Collects every value the callback reports; JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void startActivity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The AppCompat theme is set before setup so the AlertDialog built by the requester can be
        // created in this activity.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
    }

    private PermissionRequester requester() {
        return PermissionRequester.create(activity)
                .addPermission(STORAGE)
                .setCallback(results::add);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Finds the request fragment by its tag and feeds it a result, standing in for the user
     * answering the system prompt.
     */
    private void answerSystemPrompt(int result) {
        RxPermissions.RequestFragment prompt = (RxPermissions.RequestFragment) activity
                .getSupportFragmentManager().findFragmentByTag("RxPermissionsStandIn");
        prompt.onRequestPermissionsResult(42, new String[]{STORAGE}, new int[]{result});
    }

    @Test
    public void grantedPermissionReportsTrueWithoutAnyDialog() {
        // Granting before the request makes the requester report true at once, with no dialog
        // shown.
        shadowOf((Application) activity.getApplication()).grantPermissions(STORAGE);

        requester().request();

        assertEquals(Collections.singletonList(true), results);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rationaleThenSystemPromptThenTrueWhenTheUserAllows() {
        requester().request();
        Dialog rationale = latestDialog();
        ((AlertDialog) rationale).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rationale dialog's positive button carries permission_btn_ok, as opposed to the
        // never-ask text in the denial test.
        assertEquals(activity.getString(R.string.permission_btn_ok),
                ((AlertDialog) rationale).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The shadow application is granted the permission before the prompt is answered, so the
        // granted answer agrees with a fresh permission check.
        shadowOf((Application) activity.getApplication()).grantPermissions(STORAGE);
        answerSystemPrompt(PackageManager.PERMISSION_GRANTED);

        assertEquals(Collections.singletonList(true), results);
    }

    @Test
    public void denialWithoutRationaleLeadsToTheSettingsDialog() {
        requester().request();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A denied answer leads to the settings dialog, not another rationale.
        answerSystemPrompt(PackageManager.PERMISSION_DENIED);

        AlertDialog neverAsk = latestDialog();
        assertEquals(activity.getString(R.string.permission_btn_ok_never),
                neverAsk.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        neverAsk.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Its positive button starts the app details settings screen, and the callback still
        // reports a single false.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Collections.singletonList(false), results);
    }
}
