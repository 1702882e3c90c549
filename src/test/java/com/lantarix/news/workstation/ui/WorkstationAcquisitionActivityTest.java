/*
 * Checks WorkstationAcquisitionActivity against the StandInServer, reached both through the
 * interview deep link and directly. The view model fills allPersons, myPersons and hotPersons
 * separately, and the tests tell them apart by which of two seeded names each list holds. The
 * search test finds the InterviewPersonListFragment of type ALL, types into et_acquisition_search
 * and fires the keyboard's search action, then watches that fragment's empty view and
 * RecyclerView. The rotation test recreates the activity and reads the list from the fragment that
 * is resumed.
 */
package com.lantarix.news.workstation.ui;

import static com.lantarix.news.my.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.app.lanjing.R;
import com.lantarix.news.model.Person;
import com.lantarix.news.my.AccountTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.route.DeepLinkRouter;

/**
 * The interview link opens the contact lists from the stand-in server, each tab its own (全部 every
 * user's contacts, 我的 the user's own, 热门 those seen most); a keyword search narrows the "all" list, and after one without hits the next one's rows show.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkstationAcquisitionActivityTest {

    @Rule
    public final TestRule user = AccountTestSupport.loggedIn("13800000001", "abc12345");

    /**
     * Null counts as no match, since a list LiveData is null until its first load.
     */
    private static boolean hasName(List<Person> persons, String name) {
        if (persons == null) return false;
        for (Person p : persons) {
            if (name.equals(p.getName())) return true;
        }
        return false;
    }

    @Test
    public void interviewLinkOpensTheContactLists() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores the link and routes it; the activity it starts is taken from the application's
        // shadow.
        DeepLinkRouter.from(app).setUrl("lantarix://scheme_interview").routeStored();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkstationAcquisitionActivity.class.getName(), next.getComponent().getClassName());

        WorkstationAcquisitionActivity activity = Robolectric.buildActivity(WorkstationAcquisitionActivity.class, next).setup().get();
        // 全部: every user's contacts; 我的: the user's own; 热门: those others paid to see
        await(() -> hasName(activity.viewModel.allPersons.getValue(), "赵强") && hasName(activity.viewModel.allPersons.getValue(), "孙丽"));
        await(() -> hasName(activity.viewModel.myPersons.getValue(), "赵强"));
        // 孙丽 belongs to another user, so it appears only under 全部.
        assertFalse(hasName(activity.viewModel.myPersons.getValue(), "孙丽"));
        await(() -> hasName(activity.viewModel.hotPersons.getValue(), "赵强"));
        assertFalse(hasName(activity.viewModel.hotPersons.getValue(), "孙丽"));

        // a search without hits shows the empty text; the next one's rows show instead of it
        InterviewPersonListFragment all = (InterviewPersonListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InterviewPersonListFragment
                        && ((InterviewPersonListFragment) f).personType == InterviewPersonListFragment.TYPE.ALL).findFirst().get();
        EditText search = activity.findViewById(R.id.et_acquisition_search);
        search.setText("没有这个人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first keyword has no hits, so this waits for the ALL fragment's empty view.
        await(() -> all.getEmptyView() != null && all.getEmptyView().getVisibility() == View.VISIBLE);
        search.setText("赵强");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> all.getRecyclerView().getVisibility() == View.VISIBLE && all.getRecyclerView().getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, all.getEmptyView().getVisibility());
    }

    @Test
    public void aRotatedScreenKeepsTheShownTabsList() {
        // recreate() rebuilds the activity as a configuration change does, so the tab and
        // fragments come back from saved state.
        WorkstationAcquisitionActivity activity = Robolectric.buildActivity(WorkstationAcquisitionActivity.class).setup().recreate().get();
        // 热门 is still the shown tab and lists those seen most, not every user's contacts
        InterviewPersonListFragment shown = (InterviewPersonListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed()).findFirst().get();
        await(() -> hasName(shown.getCurrentList(), "赵强"));
        assertFalse(hasName(shown.getCurrentList(), "孙丽"));
    }
}
