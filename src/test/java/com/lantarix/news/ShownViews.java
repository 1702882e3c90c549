/*
 * Finds and taps views the way a user would. text searches the tree depth-first for the first
 * shown TextView containing the words. tap climbs from that view to a clickable ancestor and
 * clicks it. tapTab clicks a TabLayout tab by its exact title. A miss raises AssertionError.
 */
package com.lantarix.news;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * What a user sees and taps: the shown views under a root, found by their text.
 */
public final class ShownViews {
    private ShownViews() {
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    public static TextView text(View root, String text) {
        // Matching is by containment, so "新闻" also finds a view reading "新闻中心"; a view is tried
        // before its children, in child order.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text; a tap on a view that takes no clicks reaches its nearest clickable parent. */
    public static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("nothing shown reads " + text);
        }
        // If no ancestor takes clicks, the climb ends at the root, which is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            ViewParent parent = view.getParent();
            view = (View) parent;
        }
        view.performClick();
    }

    /** Taps the tab with that title. */
    public static void tapTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                // Clicking the tab's own view selects it as a touch would; the first tab whose
                // title matches wins.
                tabs.getTabAt(i).view.performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }
}
