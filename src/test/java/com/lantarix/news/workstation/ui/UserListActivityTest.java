/*
 * Starts UserListActivity with each ARG_PAGE_TYPE and checks the title bar and the search bar, and
 * for type 0 the list loaded from the StandInServer. start() builds the intent and adds the page
 * type only when one is given, so null exercises the missing-extra path.
 */
package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The page type decides title, search bar and list: contacts load from the stand-in server, a
 * search page has no title, related authors no search bar, and a missing type closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest {

    @Before
    public void setUp() {
        AccountTestSupport.server();
    }

    /**
     * Null leaves ARG_PAGE_TYPE out of the intent entirely.
     */
    private static UserListActivity start(Integer pageType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class);
        if (pageType != null) {
            intent.putExtra(UserListActivity.ARG_PAGE_TYPE, pageType.intValue());
        }
        return Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
    }

    @Test
    public void contactsLoadFromTheServer() {
        UserListActivity activity = start(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.titlebar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_bar).getVisibility());
        // Waits for at least three users before scanning them.
        await(() -> activity.viewModel.users.getValue() != null && activity.viewModel.users.getValue().size() >= 3);
        boolean seeded = false;
        for (com.lantarix.news.model.User u : activity.viewModel.users.getValue()) {
            // The |= keeps seeded true once user 1001 has been seen.
            seeded |= u.getId() == 1001L;
        }
        assertTrue(seeded);
    }

    @Test
    public void pageTypeSwitchesTitleAndSearch() {
        UserListActivity search = start(1);
        assertEquals(View.GONE, search.findViewById(R.id.titlebar).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_bar).getVisibility());

        UserListActivity authors = start(2);
        assertEquals(View.VISIBLE, authors.findViewById(R.id.titlebar).getVisibility());
        assertEquals(View.GONE, authors.findViewById(R.id.search_bar).getVisibility());

        // Without a page type the activity finishes itself during setup.
        assertTrue(start(null).isFinishing());
    }
}
