/*
 * Checks that ViewSwaps.with(view).setLayoutId(...).build() inflates the given layout and places
 * it in the view's parent at the view's own index, under the view's id and the very same layout
 * params object, and that restore() puts the original view back at that index without changing the
 * child count.
 */
package app.dorterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewSwapsTest {

    /** As LJListBaseFragment covers its list with the skeleton layout until the items arrive. */
    @Test
    public void buildShowsTheLayoutInPlaceOfTheViewAndRestorePutsItBack() {
        Application context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View before = new View(context);
        View list = new View(context);
        list.setId(View.generateViewId());
        // A sibling is added first so the list sits at index 1; the checks at index 1 then prove
        // the position is kept rather than the skeleton simply being appended.
        parent.addView(before);
        parent.addView(list);

        // android.R.layout.simple_list_item_1 inflates a single TextView, which is why the
        // skeleton is checked to be a TextView below.
        ViewSwapper swapper = ViewSwaps.with(list).setLayoutId(android.R.layout.simple_list_item_1).build();

        assertEquals(2, parent.getChildCount());
        View skeleton = parent.getChildAt(1);
        assertNotSame(list, skeleton);
        // the skeleton stands in under the list's id
        assertEquals(list.getId(), skeleton.getId());
        assertTrue(skeleton instanceof TextView);
        // assertSame rather than assertEquals: the skeleton must take over the list's own params
        // object, so it lays out exactly where the list did.
        assertSame(list.getLayoutParams(), skeleton.getLayoutParams());

        swapper.restore();

        assertEquals(2, parent.getChildCount());
        assertSame(list, parent.getChildAt(1));
    }
}
