package com.lantarix.news.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lantarix.news.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.route.DeepLinkRouter;

/**
 * A topic deep link opens the topic page, which loads the topic and lists its content.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void topicLinkOpensTheTopicWithItsContent() {
        DeepLinkRouter.from(RuntimeEnvironment.getApplication()).setUrl("lantarix://topic?id=31").routeStored();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicNewsDetailActivity.class.getName(), started.getComponent().getClassName());

        TopicNewsDetailActivity activity = Robolectric.buildActivity(TopicNewsDetailActivity.class, started).setup().get();
        StandIn.await(() -> activity.viewModel.topicDetailLiveData.getValue() != null);
        assertEquals("年轻人的理财方式", activity.viewModel.topicDetailLiveData.getValue().getTitle());

        NewsListFragment list = (NewsListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TopicNewsDetailActivity.TAG_LIST);
        assertNotNull(list);
        StandIn.await(() -> list.getItemCount2() > 0);
    }
}
