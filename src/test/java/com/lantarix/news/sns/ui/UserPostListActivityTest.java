package com.lantarix.news.sns.ui;

import static com.lantarix.news.sns.CircleTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.lanjing.R;
import com.lantarix.news.sns.CircleTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The staff user's own posts (602 in the seed): a post opens its detail for a result, and when
 * the detail deletes the post and returns, the list reloads without it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPostListActivityTest {

    @Test
    public void ownPostOpensItsDetailAndADeleteReloadsTheList() {
        CircleTestSupport.server();
        CircleTestSupport.login(CircleTestSupport.STAFF_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPostListActivity.class)
                .putExtra(UserPostListActivity.EXTRA_USER_UID, CircleTestSupport.STAFF_UID);
        UserPostListActivity activity = Robolectric.buildActivity(UserPostListActivity.class, intent).setup().visible().get();
        UserPostListFragment posts = (UserPostListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_my_sns_post_list);
        await(() -> posts.getItemCount2() == 1);
        assertEquals(602, posts.getItem2(0).getId());

        posts.onItemBound(posts.getItem2(0), 0);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SNSDetailsActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1001, opened.requestCode);

        SNSDetailsActivity detail = Robolectric.buildActivity(SNSDetailsActivity.class, opened.intent).setup().get();
        detail.viewModel.deleteReply(602L);
        await(detail::isFinishing);
        ShadowActivity shadowDetail = shadowOf(detail);
        assertEquals(Activity.RESULT_OK, shadowDetail.getResultCode());
        shadowOf(activity).receiveResult(opened.intent, shadowDetail.getResultCode(), shadowDetail.getResultIntent());
        await(() -> posts.getItemCount2() == 0);
        assertTrue(posts.isListEmpty());
    }
}
