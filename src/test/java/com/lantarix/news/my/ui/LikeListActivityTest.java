/*
 * Drives the likes screen against the test server for the user who logs in with 13800000002. It
 * waits for the fragment to hold one like and checks that the liker is 1003. It then lays the list
 * out by hand so a row view exists, taps that row's like text and reads the activity that the tap
 * started for a result. server() is called before login(), and the layout comes before
 * findViewByPosition.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.sns.CircleTestSupport;
import com.lantarix.news.sns.ui.SNSDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Likes received by 1002 (1003 liked post 603 in the seed): the like is listed, and tapping it
 * opens the liked post's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeListActivityTest {

    @Test
    public void likeIsListedAndOpensThePost() {
        CircleTestSupport.server();
        CircleTestSupport.login("13800000002");
        LikeListActivity activity = Robolectric.buildActivity(LikeListActivity.class).setup().visible().get();
        LikeListFragment likes = (LikeListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The list fills only after the server answers, so the count is polled rather than read
        // once.
        await(() -> likes.getItemCount() == 1);
        assertEquals(1003, likes.getItem(0).getUserInfo().getId());

        RecyclerView list = likes.getRecyclerView();
        // The RecyclerView is measured and laid out at exactly 1080 by 4000 so that position 0 has
        // a bound child view for findViewByPosition to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_like).performClick();
        // The detail is started for a result, so it is read with getNextStartedActivityForResult
        // and its intent is inspected.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SNSDetailsActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(603L, opened.intent.getLongExtra(SNSDetailsActivity.SNS_ID_KEY, 0));
    }
}
