/*
 * Opens the saved-news list for the logged-in user. It walks the decor view to check that a seeded
 * headline is on screen and the empty-collection text is not. shownText is the recursive search,
 * and it is package-visible so other tests can use it.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.lanjing.R;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Saved news: the list shows what the user collected on the stand-in server, and no empty text
 * over it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectedNewsListActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000003", "abc12345");

    @Test
    public void savedNewsAreListed() {
        MyCollectedNewsListActivity activity = Robolectric.buildActivity(MyCollectedNewsListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> shownText(root, "新能源车企发布固态电池量产计划") != null);
        // Checked only after the headline appeared, so the empty text is tested against a loaded
        // list rather than before loading.
        assertNull(shownText(root, activity.getString(R.string.text_empty_my_collection)));
    }

    /** The text view that shows this text on screen, or null. */
    static TextView shownText(View view, String text) {
        // Only views on screen match, because isShown needs the view and all its ancestors to be
        // visible. contentEquals compares against any CharSequence, including a Spanned.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Depth-first, children in index order; the first match is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
