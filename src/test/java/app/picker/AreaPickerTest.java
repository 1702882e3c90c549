/*
 * Exercises AreaPicker in a bare Robolectric Activity. Both pickers are submitted without any
 * scrolling, so each test checks the first selection the picker offers. The area picker is polled
 * for until its submit button shows up, and its callback is then checked for the joined names and
 * the district Area. The date picker is found as the latest dialog, and its first selection is
 * checked against the end of its range.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantarix.news.model.Area;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The area picker reads assets/data.json and reports the chosen province, city and district as
 * one line with the district; the date picker keeps to its range and formats the day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AreaPickerTest {

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string; it returns null when none matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void areaPickerReportsTheJoinedNamesAndTheDistrict() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[1];
        Area[] district = new Area[1];
        AreaPicker.create(activity).loadAndShowAreaPicker((area, text) -> {
            district[0] = area;
            picked[0] = text;
        });
        View decor = activity.getWindow().getDecorView();
        TextView submit = null;
        // The picker is not assumed to be on screen at once, so this polls up to 500 rounds of 10
        // ms, about five seconds, idling the main looper each round so queued work can show the
        // dialog.
        for (int i = 0; i < 500 && submit == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            submit = findText(decor, "确定");
        }
        assertNotNull("picker shown", submit);
        // Submitting without scrolling accepts the first entry of each column.
        submit.performClick();
        // The callback text is province, city and district joined by single spaces, here the first
        // entry of each level.
        assertEquals("北京市 北京市 东城区", picked[0]);
        assertEquals("东城区", district[0].getName());
    }

    @Test
    public void datePickerStaysInItsRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[1];
        AreaPicker.create(activity).showDatePicker((area, text) -> picked[0] = text);
        // The date picker is a Dialog, so it is taken from ShadowDialog rather than searched for
        // in the activity's decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        // today is after the last day the picker offers, 1 February 2020
        assertEquals("2020年02月01日", picked[0]);
    }
}
