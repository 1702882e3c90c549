/*
 * Shows MainKeyPanelDialog in a bare AppCompatActivity with a callback that records typed and sent
 * text, then types into its field and presses send. Blank input must raise a toast and leave the
 * dialog open. Padded text must arrive trimmed on onResult while onTextChanged saw it untrimmed,
 * and the dialog must then be gone. A second test rotates the screen with the dialog shown and
 * expects no fragment under its tag afterwards.
 */
package com.lantarix.news.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment input sends only trimmed, non-empty text, and closes only when it has sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainKeyPanelDialogTest {

    @Test
    public void blankCommentIsRefusedAndTrimmedTextIsSent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<String> sent = new ArrayList<>();
        final List<String> typed = new ArrayList<>();
        // Each callback only appends to a list that the assertions read afterwards.
        MainKeyPanelDialog dialog = new MainKeyPanelDialog("", new MainKeyPanelDialog.SendCallback<String>() {
            @Override
            public void onTextChanged(String value) {
                typed.add(value);
            }

            @Override
            public void onResult(String value) {
                sent.add(value);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "comment_input");
        // Idling the main looper lets show commit, so the field and the button exist.
        shadowOf(Looper.getMainLooper()).idle();

        // Three spaces trim to nothing, so the send is refused with the empty-comment toast.
        dialog.contentEditText.setText("   ");
        dialog.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());
        assertTrue(dialog.getDialog().isShowing());

        dialog.contentEditText.setText("  说得好  ");
        dialog.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("说得好", sent.get(0));
        // onTextChanged gets the field's text as typed, padding kept; only onResult gets it
        // trimmed.
        assertEquals("  说得好  ", typed.get(typed.size() - 1));
        // isAdded being false shows that the dialog removed itself after the send.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aShownInputRebuiltAfterRotationClosesWithoutCrashing() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new MainKeyPanelDialog("", new MainKeyPanelDialog.SendCallback<String>() {
            @Override
            public void onTextChanged(String value) {
            }

            @Override
            public void onResult(String value) {
            }
        }).show(controller.get().getSupportFragmentManager(), "comment_input");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity; the dialog must not come back under
        // comment_input.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("comment_input"));
    }
}
