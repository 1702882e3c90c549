/*
 * Checks the circle tab as MainViewModel provides it, hosted in a plain AppCompatActivity.
 * openFeed adds that fragment and waits for a resumed PostListFragment with rows. row() lays out
 * the list so a post's action binding can be read. The publish and forward tests deliver activity
 * results through MainViewModel.handleActivityResult rather than through the activity. That is the
 * path by which a result reaches the fragment.
 */
package com.lantarix.news.sns.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PostBottomBinding;

import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.CircleTestSupport;
import com.lantarix.news.ui.MainViewModel;
import com.lantarix.news.ui.dialog.MainKeyPanelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The circle tab as MainViewModel makes it: the recommended feed loads from the server, a post is
 * liked, and its comment action opens the comment input, whose text reaches the post. A
 * successful publish, its result handed on through MainViewModel, selects the friends tab. A
 * forward from the feed counts only once it is published.
 */
@RunWith(RobolectricTestRunner.class)
public class SNSMainFragmentTest {

    /**
     * Returns the resumed PostListFragment among the child fragments, which is the feed on screen.
     * It returns null until one is resumed, so await keeps polling.
     */
    private static PostListFragment shownFeed(Fragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof PostListFragment && f.isResumed()) {
                return (PostListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void feedLoadsAndAPostIsLikedAndCommented() {
        CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PostListFragment feed = openFeed(activity);
        // findPostActions pulls the action bar binding out of the laid-out first row.
        PostBottomBinding actions = PostListFragment.findPostActions(row(feed, 0));
        assertNotNull(actions);
        Post post = feed.getItem(0);
        // Counts are read before the taps, so each check compares against the starting value plus
        // one.
        long likes = post.getPraises().getNum();
        long comments = post.getComments().getNum();

        // Tapping the like count likes the post.
        actions.likeCount.performClick();
        await(() -> feed.getItem(0).isLiked());
        assertEquals(likes + 1, feed.getItem(0).getPraises().getNum());

        actions.commentCount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment action opens the input dialog as a child fragment tagged "comment_input".
        MainKeyPanelDialog input = (MainKeyPanelDialog) feed.getChildFragmentManager().findFragmentByTag("comment_input");
        assertNotNull(input);
        input.contentEditText.setText("  赞同  ");
        input.sendButton.performClick();
        await(() -> feed.getItem(0).getComments().getNum() == comments + 1);
        // The comment arrives trimmed and becomes the first in the post's comment list.
        assertEquals("赞同", feed.getItem(0).getComments().getList().get(0).getContent());
        // The input dialog is removed once the comment is sent.
        assertTrue(!input.isAdded());
    }

    @Test
    public void aPostShowsItsLatestRepliesUnderItsCounts() {
        CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PostListFragment feed = openFeed(activity);
        // post 603: 小明's answer to 李文's comment, then 李文's comment
        PostBottomBinding replied = PostListFragment.findPostActions(row(feed, 0));
        // A reply shows as "replier 回复 target：text"; the comment it answers shows below it as
        // "author：text".
        assertEquals("小明 回复 李文：同意！", replied.contentText.getText().toString());
        assertEquals("李文：服务消费是亮点。", replied.titleText.getText().toString());
        // The quote line is hidden when a reply is shown with its comment.
        assertEquals(View.GONE, replied.quoteText.getVisibility());
        // post 602 has none: no box
        assertEquals(View.GONE, PostListFragment.findPostActions(row(feed, 1)).leftActions.getVisibility());
    }

    @Test
    public void publishOpensForAResultAndSuccessSelectsFriends() {
        CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Created in the activity's scope, so this is the same MainViewModel whose fragment is
        // added below.
        MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        SNSMainFragment main = (SNSMainFragment) mainViewModel.getSnsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        await(() -> shownFeed(main) != null);
        // The feed opens on tab 0.
        assertEquals(0, main.tabLayout.getSelectedTabPosition());

        main.requireView().findViewById(com.app.lanjing.R.id.btn_sns_main_publish).performClick();
        ShadowActivity.IntentForResult publish = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PublishSNSActivity.class.getName(), publish.intent.getComponent().getClassName());
        // The publish screen is started with request code 1003, the code the result below is
        // delivered with.
        assertEquals(1003, publish.requestCode);

        // RESULT_OK with request code 1003 selects the friends tab at index 1.
        mainViewModel.handleActivityResult(1003, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.tabLayout.getSelectedTabPosition());
    }

    /** The circle's main page, as MainViewModel hands it to the tab, once its feed has rows. */
    private static PostListFragment openFeed(AppCompatActivity activity) {
        // The fragment comes from MainViewModel, so results passed through that view model reach
        // it.
        Fragment main = new ViewModelProvider(activity).get(MainViewModel.class).getSnsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        // Waits for rows as well as for the fragment, so callers can read item 0 right away.
        await(() -> shownFeed(main) != null && shownFeed(main).getItemCount() > 0);
        return shownFeed(main);
    }

    /** The feed's post at a position, as laid out. */
    private static View row(PostListFragment feed, int position) {
        RecyclerView list = feed.getRecyclerView();
        // A fixed 1080×4000 pass, so the row at a position is bound and findViewByPosition does
        // not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The share action of the feed's first post, as laid out. */
    private static TextView firstShareAction(PostListFragment feed) {
        // The share count view; the tap opens the share board, and its text is the shown count.
        return PostListFragment.findPostActions(row(feed, 0)).shareCount;
    }

    @Test
    public void aForwardFromTheFeedCountsOnlyWhenPublished() {
        CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PostListFragment feed = openFeed(activity);
        MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // The starting count, so the checks below hold whatever the seed's count is.
        long shares = feed.getItem(0).getShareAmount();

        firstShareAction(feed).performClick();
        ShadowActivity.IntentForResult forward = CircleTestSupport.chooseForward(activity);

        // cancelled: nothing counted
        mainViewModel.handleActivityResult(forward.requestCode, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(shares), firstShareAction(feed).getText().toString());

        // An OK result with the same request code adds one: for example, a count of 0 shows "1".
        mainViewModel.handleActivityResult(forward.requestCode, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(shares + 1), firstShareAction(feed).getText().toString());
    }
}
