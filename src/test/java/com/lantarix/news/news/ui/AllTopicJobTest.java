/*
 * Opens AllTopicActivity the way the app launches it, once as a topic list and once as a hot-album
 * list, and reads the fragment in fra_content. Data comes from the StandIn rule's server, and each
 * test waits with StandIn.await until the list holds items. One test stops and restarts that
 * server to make a refresh fail. The album test follows an album into WhaleVideoDetailActivity and
 * waits for its AlbumDetailFragment to fill.
 */
package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.app.lanjing.R;
import com.lantarix.news.StandIn;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.Subscription;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/**
 * The all-topics screen lists every topic, guests included, and keeps its place when a refresh
 * fails; the hot-albums screen lists the albums, and an album opens its detail page with the
 * album's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class AllTopicJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * launch only records an intent on the application. Taking that intent and building the
     * activity from it keeps whatever launch put in it, including the type.
     */
    private static AllTopicActivity open(AllTopicActivity.Type type) {
        AllTopicActivity.launch(RuntimeEnvironment.getApplication(), type);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AllTopicActivity.class, started).setup().get();
    }

    @Test
    public void allTopicsListsEveryTopic() {
        AllTopicActivity activity = open(AllTopicActivity.Type.TOPIC);
        AllTopicFragment topics = (AllTopicFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fra_content);

        // Waits for the first page, two topics, before reading any item.
        StandIn.await(() -> topics.getItemCount() == 2);
        Subscription first = topics.getItem(0);
        assertFalse(first.getName().isEmpty());
    }

    /** A refresh that fails keeps the topics, and the next page after it repeats none of them. */
    @Test
    public void afterAFailedRefresh_theNextPageRepeatsNoTopic() {
        AllTopicActivity activity = open(AllTopicActivity.Type.TOPIC);
        AllTopicFragment topics = (AllTopicFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fra_content);
        StandIn.await(() -> topics.getItemCount() == 2);

        // The port is saved so the server can come back at the same address the app already uses
        // for the next page.
        int port = Uri.parse(standIn.server.url()).getPort();
        standIn.server.stop();
        topics.onRefresh2();
        // The toast marks the failed refresh as finished; only then is the server started again.
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        standIn.server = StandInServer.start(port);

        topics.loadMoreFooter.loadMoreText.performClick();
        // The wait ends when a page arrives or the list is marked as having no more. Either way
        // the count must still be two, so no topic was added twice.
        StandIn.await(() -> topics.getItemCount() > 2 || Boolean.TRUE.equals(topics.viewModel.noMoreLiveData.getValue()));
        assertEquals(2, topics.getItemCount());
    }

    @Test
    public void hotAlbumOpensItsVideos() {
        AllTopicActivity activity = open(AllTopicActivity.Type.ALBUM);
        HotAlbumListFragment albums = (HotAlbumListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fra_content);
        StandIn.await(() -> albums.getItemCount() > 0);
        Album album = albums.getItem(0);

        // onItemBound is called directly with the first album, and the detail intent it starts is
        // read back from the activity's shadow.
        albums.onItemBound(album, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhaleVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(album.getId(), detail.getStringExtra("albumId"));

        WhaleVideoDetailActivity video = Robolectric.buildActivity(WhaleVideoDetailActivity.class, detail).setup().get();
        // A one-element array lets the lambda hand the found fragment out. The loop keeps the last
        // AlbumDetailFragment among the activity's fragments.
        AlbumDetailFragment[] page = new AlbumDetailFragment[1];
        StandIn.await(() -> {
            for (androidx.fragment.app.Fragment f : video.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlbumDetailFragment) {
                    page[0] = (AlbumDetailFragment) f;
                }
            }
            return page[0] != null && page[0].getItemCount() > 0;
        });
        assertFalse(page[0].getItem(0).getTitle().isEmpty());
    }
}
