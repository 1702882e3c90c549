/*
 * Checks GroupItemDecoration built with a header color, a GroupNameProvider and dividers. Group
 * starts and header text come from the provider's names, and item offsets give a group's first row
 * a header band and every other row a divider.
 */
package app.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.news.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupItemDecorationTest {

    /**
     * Group names by position: positions 0 and 1 form the first group, and positions 2 to 4 form
     * the second.
     */
    private static final String[] DAYS = {"今天", "今天", "昨天", "昨天", "昨天"};

    @Test
    public void aHeaderBandOpensEachDayAndRowsWithinADayGetADivider() {
        Application context = RuntimeEnvironment.getApplication();
        // The test runs under a plain Application, so App.appContext is assigned here for code
        // that reads it.
        App.appContext = context;
        // as the flash-news list builds it
        GroupItemDecoration decoration = GroupItemDecoration.Builder.create(context)
                .setHeaderColorRes(com.app.lanjing.R.color.white)
                .setGroupProvider(new GroupItemDecoration.GroupNameProvider() {
                    @Override public String getGroupName(int pos) { return DAYS[pos]; }
                    @Override public int getGroupCount() { return DAYS.length; }
                })
                .enableDivider()
                .build();

        // A position starts a group when its name differs from the one before it, and position 0
        // opens the first group.
        assertTrue(decoration.isGroupStart(0));
        assertFalse(decoration.isGroupStart(1));
        assertTrue(decoration.isGroupStart(2));
        assertFalse(decoration.isGroupStart(4));
        // positions past the groups read the last one
        assertEquals("昨天", decoration.getHeaderText(9));

        // A real list of five 50 px rows lets getItemOffsets be called on actual child views.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return DAYS.length; }
        });
        list.addItemDecoration(decoration);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 1000);

        // Expected top offsets per row: header height at the two group starts and divider height
        // everywhere else.
        int[] expectedTops = {decoration.headerHeight, decoration.dividerHeight, decoration.headerHeight,
                decoration.dividerHeight, decoration.dividerHeight};
        Rect offsets = new Rect();
        for (int i = 0; i < DAYS.length; i++) {
            // The Rect is reused across rows, so each call's top value is checked as set by that
            // row alone.
            decoration.getItemOffsets(offsets, list.getChildAt(i), list, new RecyclerView.State());
            assertEquals("row " + i, expectedTops[i], offsets.top);
        }
    }
}
