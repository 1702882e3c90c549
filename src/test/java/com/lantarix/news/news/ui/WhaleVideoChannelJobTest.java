/*
 * Exercises the whale video channel through NewsListActivity and its NewsListFragment, found by
 * container id through feed(). The first test finds the first laid-out card and clicks its
 * fullscreen button, then clicks the card itself. The second test uses the vertical video with id
 * 402. Consent and storage permission are set first, then the share dialog is followed to the
 * poster fragment. The third test opens the same video's vertical detail page directly and follows
 * its first category chip into a new channel list.
 */
package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.ShownViews;
import com.lantarix.news.StandIn;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.share.CardShareThumbFragment;
import com.lantarix.news.share.WebPageSettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.NewsWhaleVideoItemBinding;
import app.util.SharedPrefs;

/**
 * The whale video channel (the find page's "鲸视频") lists playable video cards: the card's
 * fullscreen button puts the player over the screen and the card opens the video's detail. A
 * vertical video's category chip opens that category's channel list; its share button offers
 * its poster.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleVideoChannelJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Looks the list fragment up by its container id R.id.fragment_news_list, not by tag.
     */
    private static NewsListFragment feed(NewsListActivity activity) {
        return (NewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_news_list);
    }

    @Test
    public void videoCardsGoFullscreenAndOpenTheirDetail() {
        // Channel id "31" named 鲸视频 is the channel whose rows the rule's server serves as video
        // cards.
        NewsChannel channel = new NewsChannel();
        channel.setId("31");
        channel.setName("鲸视频");
        NewsListActivity.startFromParent(RuntimeEnvironment.getApplication(), null, channel);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, started).setup().get();
        NewsListFragment feed = feed(activity);
        RecyclerView list = feed.getRecyclerView();
        // A one-element array lets the polling lambda hand the found card back out.
        View[] card = new View[1];
        StandIn.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only video card rows contain btn_volume, so the first child holding it is the
                // first laid-out video card.
                if (list.getChildAt(i).findViewById(R.id.btn_volume) != null) {
                    card[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });

        card[0].findViewById(R.id.exo_fullscreen_button).performClick();
        // Idling the main looper runs the pending fragment transaction before the container is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_video_fullscreen)
                instanceof WhaleVideoFullscreenFragment);

        card[0].performClick();
        // The detail is started from the activity, so the activity's shadow records it, not the
        // application's.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhaleVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Compares against item 0, so this only passes when the card found above is the feed's
        // first item.
        assertEquals(feed.getItem(0).getId(), detail.getStringExtra("id"));
    }

    /** A video's share button offers its poster (the server's share answer says so), which opens. */
    @Test
    public void shareButtonOffersThePoster() {
        // Clears the static SharedPrefs instance before writing the consent flag below.
        SharedPrefs.instance = null;
        // The share dialog lists its platforms only after consent;
        // WebPageSettingsFragmentTest.beforeConsent_noShareMenu shows there is no menu without it.
        SharedPrefs.getInstance().putBoolean(SharedPrefs.KEY_AGREED_TO_TOS, true);
        // The poster flow writes images, so storage permission is granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewsChannel channel = new NewsChannel("31", "鲸视频");
        NewsListActivity.startFromParent(RuntimeEnvironment.getApplication(), null, channel);
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        NewsListFragment feed = feed(activity);
        RecyclerView list = feed.getRecyclerView();
        NewsWhaleVideoItemBinding[] vertical = new NewsWhaleVideoItemBinding[1];
        StandIn.await(() -> {
            // Position 2 is scrolled into view on every poll so that its row is laid out and has a
            // binding to inspect.
            list.scrollToPosition(2);
            for (int i = 0; i < list.getChildCount(); i++) {
                ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                // Rows are matched through their data binding's News id "402", not by position.
                if (row instanceof NewsWhaleVideoItemBinding && "402".equals(((NewsWhaleVideoItemBinding) row).getNews().getId())) {
                    vertical[0] = (NewsWhaleVideoItemBinding) row;
                }
            }
            return vertical[0] != null && vertical[0].playButton.isShown();
        });

        // On this row, playButton is the control that the next wait expects to add "shareDialog"
        // to the feed's child fragment manager.
        vertical[0].playButton.performClick();
        StandIn.await(() -> feed.getChildFragmentManager().findFragmentByTag("shareDialog") != null);
        // The dialog's window exists only after the looper runs, and requireDialog() below depends
        // on it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ((WebPageSettingsFragment) feed.getChildFragmentManager().findFragmentByTag("shareDialog"))
                .requireDialog().getWindow().getDecorView();
        // The poster option is awaited because the share answer arrives from the server.
        StandIn.await(() -> ShownViews.text(dialog, "分享海报") != null);
        ShownViews.tap(dialog, "分享海报");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The poster fragment is added to the activity's manager under "share", not to the feed's
        // child manager.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("share") instanceof CardShareThumbFragment);
    }

    @Test
    public void verticalVideoCategoryOpensItsChannel() {
        // Starts the detail page directly with id "402" and the VERTICAL_VIDEO type, which is
        // expected to host a WhaleVideoDetailVerticalFragment.
        WhaleVideoDetailActivity.startWithId(RuntimeEnvironment.getApplication(), "402",
                WhaleVideoDetailActivity.Type.VERTICAL_VIDEO);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, started).setup().get();
        WhaleVideoDetailVerticalFragment page = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WhaleVideoDetailVerticalFragment) {
                page = (WhaleVideoDetailVerticalFragment) f;
            }
        }
        assertNotNull(page);
        WhaleVideoDetailVerticalFragment vertical = page;
        // Category chips are added to categoryContainer after the details load.
        StandIn.await(() -> vertical.binding.categoryContainer.getChildCount() > 0);

        // The first chip leads to the category's channel, which is started as a NewsListActivity.
        vertical.binding.categoryContainer.getChildAt(0).performClick();
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), channel.getComponent().getClassName());
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, channel).setup().get();
        NewsListFragment feed = feed(list);
        StandIn.await(() -> feed.getItemCount() > 0);
        // The first row of that category's feed is expected to be 对话新能源创业者.
        assertEquals("对话新能源创业者", feed.getItem(0).getTitle());
    }
}
