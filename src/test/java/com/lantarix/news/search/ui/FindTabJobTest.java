/*
 * Hosts FindMainFragment in a bare FragmentActivity and inspects the first page of its pager. It
 * first waits for the server switches to be loaded, because the menu entries depend on them. It
 * then waits for the hot words and checks the hot authors and the menu entries. Tapping a hot word
 * must start SearchActivity with that word as the "key" extra.
 */
package com.lantarix.news.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.ShownViews;
import com.lantarix.news.StandIn;
import com.lantarix.news.ui.home.FindMainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.search.adapter.MainTabAdapter;
import config.AppConfig;

/**
 * The find screen's first tab heads its column list with the find page: the menu the server's
 * switches allow, hot words and hot authors from the server; tapping a hot word searches it.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void findPageShowsHotWordsAndAuthors_aHotWordIsSearched() {
        // The app has the server's switches (快报, 鲸视频) from its start, as the splash fetches them.
        AppConfig.getInstance().fetchSystemConfig(true);
        // Waits until the whale video switch reads enabled, so the menu below can include 鲸视频.
        StandIn.await(() -> AppConfig.getInstance().getConfig().getWhaleVideoSwitch().isEnable());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindMainFragment find = FindMainFragment.Companion.newInstance();
        // commitNow adds the fragment synchronously, so its binding and pager adapter exist on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();

        // The find page is the pager adapter's first fragment.
        FindListFragment page = (FindListFragment)
                ((MainTabAdapter) find.binding.viewPager.getAdapter()).getFragments().get(0);
        // searchBinding stays null until the page's view is built; hot words arrive from the
        // server after that.
        StandIn.await(() -> page.searchBinding != null && ShownViews.text(page.searchBinding.tagList, "降准") != null);
        assertNotNull(ShownViews.text(page.searchBinding.topList, "本站编辑部"));
        for (String entry : new String[] {"快报", "话题", "鲸视频", "浑水号"}) {
            // The entry text is passed as the assertion message, so a failure names the missing
            // menu entry.
            assertNotNull(entry, ShownViews.text(page.searchBinding.historyList, entry));
        }

        ShownViews.tap(page.searchBinding.tagList, "降准");
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The tapped word is handed over in the "key" extra.
        assertEquals("降准", search.getStringExtra("key"));
    }
}
