package com.lantarix.news.search.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.StandIn;
import com.lantarix.news.ui.home.FindMainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.search.adapter.MainTabAdapter;

/**
 * The find screen's first tab loads the find page: search words, hot news and the column list.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabJobTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void findPageLoadsFromTheServer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindMainFragment find = FindMainFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();

        FindListFragment page = (FindListFragment)
                ((MainTabAdapter) find.binding.viewPager.getAdapter()).getFragments().get(0);
        StandIn.await(() -> page.viewModel != null && page.viewModel.findPage.getValue() != null);
        assertNotNull(page.viewModel.findPage.getValue().getSearchWordList());
        assertFalse(page.viewModel.findPage.getValue().getSearchWordList().isEmpty());
        // The column list is the page's own list.
        StandIn.await(() -> page.getItemCount2() > 0);
        assertFalse(page.getItem2(0).getTitle().isEmpty());
    }
}
