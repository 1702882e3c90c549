/*
 * Static wrappers over KPSwitch's KeyboardUtil; no instance is ever made. observeVisibility lets
 * any view be attached. A view that already is a panel target is used directly. Any other view is
 * wrapped in a target that ignores height updates and showing events and reports the view's
 * current height, so the listener is the only thing that reacts.
 */
package keyboard;

import android.app.Activity;
import android.view.View;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

/**
 * Keyboard visibility and soft input, on top of the KPSwitch keyboard util.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    /**
     * The panel takes the keyboard's height, and the listener hears each show and hide.
     */
    public static void attach(Activity activity, IPanelHeightTarget panel,
                              KeyboardUtil.OnKeyboardShowingListener listener) {
        KeyboardUtil.attach(activity, panel, listener);
    }

    /**
     * Like attach, for a layout that may not be a panel: then only the visibility is reported.
     */
    public static void observeVisibility(Activity activity, final View layout,
                                         KeyboardUtil.OnKeyboardShowingListener listener) {
        IPanelHeightTarget target;
        if (layout instanceof IPanelHeightTarget) {
            target = (IPanelHeightTarget) layout;
        } else {
            target = new IPanelHeightTarget() {
                // Keyboard heights are dropped, so the wrapped layout is never resized to match
                // them.
                @Override
                public void refreshHeight(int panelHeight) {
                }

                @Override
                public int getHeight() {
                    // Read each time it is asked for, so the height reported follows the view's
                    // latest layout.
                    return layout.getHeight();
                }

                @Override
                public void onKeyboardShowing(boolean showing) {
                }
            };
        }
        KeyboardUtil.attach(activity, target, listener);
    }

    public static void showSoftInput(View view) {
        KeyboardUtil.showKeyboard(view);
    }
}
