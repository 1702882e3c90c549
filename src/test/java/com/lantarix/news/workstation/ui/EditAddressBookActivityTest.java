/*
 * Exercises EditAddressBookActivity, the contact form, against the StandInServer's interviews
 * table. Each test fills the form's Person from the view model, presses mButton to save, waits for
 * the screen to finish and reads the saved row back from the server. The first test also finds the
 * contact through InterviewPersonListViewModel's search, the detail screen and the form reopened
 * with the row's id as "uid". The gallery test feeds a content uri through Robolectric's content
 * resolver. The feedback test reaches the form through AcquisitionFeedbackActivity's dialogs and
 * checks which fields are enabled.
 */
package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static com.lantarix.news.my.ui.EditUserInfoActivityTest.pickFirstArea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.app.lanjing.R;
import com.lantarix.news.model.Person;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.stream.Collectors;

import app.userlist.InterviewPersonListViewModel;
import stubserver.StandInServer;

/**
 * Adding a contact: a phone shorter than eleven characters is refused; a complete contact with the
 * area picked in its 地区 row is saved to the stand-in server, the screen closes, a search finds the
 * contact, and its detail and the form opened again show the area. A card picked from the gallery
 * is uploaded and saved with the contact. Correcting one from a 号码错误 feedback unlocks only its
 * phone and saves it onto the same contact.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAddressBookActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000001", "abc12345");

    @Test
    public void aNewContactIsSaved() {
        StandInServer server = AccountTestSupport.server();
        AccountTestSupport.login("13800000001", "abc12345");
        EditAddressBookActivity activity = Robolectric.buildActivity(EditAddressBookActivity.class).setup().get();
        // The form binds to this Person, so setting its fields stands in for typing them.
        Person person = activity.viewModel.getPerson().getValue();
        person.setName("钱七");
        person.setCompany("某基金");
        person.setJob("基金经理");
        // Ten digits, one short of the eleven the form demands.
        person.setMobile("1390000000");
        activity.binding.mButton.performClick();
        // The refusal is a toast_error_contact toast and the screen stays open, so nothing is
        // sent.
        assertEquals(activity.getString(R.string.toast_error_contact), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        person.setMobile("13900000009");
        // pickFirstArea, shared with EditUserInfoActivityTest, picks the first entry at each level
        // of the area picker opened from seventhText.
        pickFirstArea(activity.binding.seventhText);
        activity.binding.mButton.performClick();
        await(activity::isFinishing);
        JsonObject saved = server.table("interviews").get(0);
        // The picked area is stored as its three levels joined by spaces.
        assertEquals("北京市 北京市 东城区", saved.get("city").getAsString());

        // Built directly on the application, with no screen, so searchAll reads the same server
        // rows.
        InterviewPersonListViewModel lists = new InterviewPersonListViewModel(RuntimeEnvironment.getApplication());
        lists.searchAll("钱七");
        await(() -> lists.allPersons.getValue() != null && lists.allPersons.getValue().size() == 1);
        assertEquals("某基金", lists.allPersons.getValue().get(0).getCompany());
        // the detail screen and the form opened again show the area
        String id = saved.get("id").getAsString();
        AcquisitionPersonDetailActivity detail = Robolectric.buildActivity(AcquisitionPersonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AcquisitionPersonDetailActivity.class).putExtra("uid", id)).setup().get();
        // On the detail screen the area is shown in nameText.
        await(() -> "北京市 北京市 东城区".contentEquals(detail.binding.nameText.getText()));
        EditAddressBookActivity again = Robolectric.buildActivity(EditAddressBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditAddressBookActivity.class).putExtra("uid", id)).setup().get();
        await(() -> "北京市 北京市 东城区".contentEquals(again.binding.seventhText.getText()));
    }

    @Test
    public void aCardPickedFromTheGalleryIsUploadedWithTheContact() {
        StandInServer server = AccountTestSupport.server();
        AccountTestSupport.login("13800000001", "abc12345");
        // Makes a gallery app available, so choosing the gallery source starts an activity for
        // result.
        AccountTestSupport.installGallery();
        EditAddressBookActivity activity = Robolectric.buildActivity(EditAddressBookActivity.class).setup().get();
        Person person = activity.viewModel.getPerson().getValue();
        person.setName("孙九");
        person.setCompany("某券商");
        person.setJob("分析师");
        person.setMobile("13900000019");
        // the gallery answers with a content uri, not a file
        AccountTestSupport.choosePictureSource(activity, activity.binding.imageButton, 1);
        Uri picked = Uri.parse("content://media/external/images/media/19");
        // Three bytes are enough; the resolver only needs something to read for that uri during
        // the upload.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Answers the pending gallery request with RESULT_OK and the picked uri as data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picked));
        // Lets the activity handle the result before the save is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        activity.binding.mButton.performClick();
        await(activity::isFinishing);
        JsonObject saved = server.table("interviews").get(0);
        assertEquals("孙九", saved.get("name").getAsString());
        // The saved card_pic is the path the upload returned, which contains /uploads/.
        assertTrue(saved.get("card_pic").getAsString().contains("/uploads/"));
    }

    @Test
    public void aWrongNumberFeedbackCorrectsTheContact() {
        StandInServer server = AccountTestSupport.server();
        AccountTestSupport.login("13800000001", "abc12345");
        // Seeds an existing contact with id 7101 owned by user 1001, whose phone the feedback will
        // report as wrong.
        server.table("interviews").add(JsonParser.parseString("{\"id\":\"7101\",\"owner\":1001,\"name\":\"周八\","
                + "\"mobile\":\"13900000071\",\"company\":\"某信托\",\"job\":\"研究员\",\"update_time\":1765000000}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcquisitionFeedbackActivity.class)
                .putExtra("uid", "7101").putExtra("phone", "13900000071");
        AcquisitionFeedbackActivity feedback = Robolectric.buildActivity(AcquisitionFeedbackActivity.class, intent).setup().get();
        // 号码错误, then "edit the contact" in the dialog that follows
        feedback.findViewById(R.id.btn_contact_feedback_result).performClick();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the first entry in the feedback-type list.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The form is built from the intent the feedback screen started, so it carries whatever
        // extras that screen chose.
        EditAddressBookActivity activity = Robolectric.buildActivity(EditAddressBookActivity.class,
                shadowOf(feedback).getNextStartedActivity()).setup().get();
                // The seeded contact has loaded once its name appears; on this form binding.email
                // holds the name.
                await(() -> "周八".equals(activity.binding.email.getText().toString()));
        // only the phone can be corrected
        assertFalse(activity.binding.email.isEnabled());
        assertFalse(activity.binding.name.isEnabled());
        // address is the phone field here, and it is the only field left enabled.
        assertTrue(activity.binding.address.isEnabled());
        assertTrue(activity.binding.mButton.isEnabled());
        activity.binding.address.setText("13900000072");
        activity.binding.mButton.performClick();
        await(activity::isFinishing);

        // Filtering by name checks that the correction updated the seeded row instead of adding a
        // second contact.
        List<JsonObject> named = server.table("interviews").stream()
                .filter(p -> "周八".equals(p.get("name").getAsString())).collect(Collectors.toList());
        assertEquals(1, named.size());
        assertEquals("13900000072", named.get(0).get("mobile").getAsString());
    }
}
