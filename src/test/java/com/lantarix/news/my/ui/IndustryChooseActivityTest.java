/*
 * Starts IndustryChooseActivity with industry id 1 already chosen, as its callers pass it under
 * "industryIdList". The list is filled from the server asynchronously, then one more row is
 * tapped, and saving sets the result that the caller reads. The test checks that the result's
 * "data" list holds both industries in order.
 */
package com.lantarix.news.my.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The industry picker loads the industries from the stand-in server with the user's own ticked;
 * a tapped row is added and saving hands both back.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryChooseActivityTest {

    @Before
    public void setUp() {
        AccountTestSupport.server();
    }

    /**
     * RecyclerView makes no view holders before it is measured and laid out; a 1080×1920 pass
     * creates holders for the first rows.
     */
    private static void lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aTappedIndustryIsHandedBack() {
        // The ids in "industryIdList" are the user's current industries, shown ticked when the
        // list opens.
        ArrayList<Integer> mine = new ArrayList<>();
        mine.add(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndustryChooseActivity.class)
                .putIntegerArrayListExtra("industryIdList", mine);
        IndustryChooseActivity activity = Robolectric.buildActivity(IndustryChooseActivity.class, intent).setup().get();
        // the list takes the industries through its differ, off the main thread
        await(() -> activity.industryChooseFragment.getItemCount() > 1);

        RecyclerView list = activity.industryChooseFragment.getRecyclerView();
        lay(list);
        // the second industry of the list
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Saving sets RESULT_OK and the result intent synchronously, so no wait is needed before
        // reading them.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<UserIndustry> chosen = (List<UserIndustry>) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        // Two industries come back: the pre-ticked id 1 first, then the tapped one, which matches
        // the view model's industry at index 1.
        assertEquals(2, chosen.size());
        assertEquals(1, chosen.get(0).getId());
        assertEquals(activity.viewModel.industries.getValue().get(1).getId(), chosen.get(1).getId());
    }
}
