/*
 * Checks the comment-notification screen for the staff user. Because this user may post, the
 * screen shows two tabs. The test switches to tab 1, the posts tab, and checks that its received
 * mode lists reply 702. Tapping the title then switches to sent mode, which lists comment 701.
 * postsTab is polled through await because the pager creates the fragment's view asynchronously.
 */
package com.lantarix.news.sns.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.lantarix.news.sns.CircleTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Comment notifications of the staff user (who may post, so both tabs show): on the posts tab,
 * 收到的评论 lists the seed's reply 702 to the staff user's comment 701, 发出的评论 the comment 701.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentMainActivityTest {

    /**
     * Returns the first CommentSnsListFragment whose view exists, or null so that await keeps
     * polling. Fragments without a view are skipped.
     */
    private static CommentSnsListFragment postsTab(CommentMainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentSnsListFragment && f.getView() != null) {
                return (CommentSnsListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void postsTabListsRepliesToMyComment() {
        CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        CommentMainActivity activity = Robolectric.buildActivity(CommentMainActivity.class).setup().visible().get();
        // Both tabs must exist and the posts fragment must have a view before a tab can be
        // selected.
        await(() -> activity.binding.tabLayout.getTabCount() == 2 && postsTab(activity) != null);

        // Tab index 1 is the posts tab.
        activity.binding.tabLayout.getTabAt(1).select();
        await(() -> activity.currentTabPosition == 1);
        // 收到的评论: 1003's reply to the staff user's comment, "回复了您的评论"
        CommentSnsListFragment posts = postsTab(activity);
        // The fragment first opens in received mode (isMyCommentMode true); the wait also covers
        // its first load.
        await(() -> posts.isMyCommentMode && posts.getItemCount() == 1);
        assertEquals(702, posts.getItem(0).getId());
        // 发出的评论: the staff user's own comment 701
        activity.binding.titleText.performClick();
        await(() -> !posts.isMyCommentMode && posts.getItemCount() == 1 && posts.getItem(0).getId() == 701);
    }
}
