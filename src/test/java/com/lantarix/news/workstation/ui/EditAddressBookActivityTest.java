package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import org.robolectric.shadows.ShadowToast;

import app.userlist.InterviewPersonListViewModel;

/**
 * Adding a contact: a phone shorter than eleven characters is refused; a complete contact is saved
 * to the stand-in server, the screen closes and a search finds the contact.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAddressBookActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000001", "abc12345");

    @Test
    public void aNewContactIsSaved() {
        EditAddressBookActivity activity = Robolectric.buildActivity(EditAddressBookActivity.class).setup().get();
        Person person = activity.viewModel.getPerson().getValue();
        person.setName("钱七");
        person.setCompany("某基金");
        person.setJob("基金经理");
        person.setMobile("1390000000");
        activity.binding.mButton.performClick();
        assertEquals(activity.getString(R.string.toast_error_contact), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        person.setMobile("13900000009");
        activity.binding.mButton.performClick();
        await(activity::isFinishing);

        InterviewPersonListViewModel lists = new InterviewPersonListViewModel(RuntimeEnvironment.getApplication());
        lists.searchAll("钱七");
        await(() -> lists.allPersons.getValue() != null && lists.allPersons.getValue().size() == 1);
        assertEquals("某基金", lists.allPersons.getValue().get(0).getCompany());
    }
}
