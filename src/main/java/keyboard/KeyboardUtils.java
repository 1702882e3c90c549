/*
 * Static wrappers over KPSwitch. attach connects a panel, the button that switches to it and the
 * view that takes text focus. The other methods hide or show the keyboard and panel by delegating
 * directly.
 */
package keyboard;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

/**
 * Switching between the soft keyboard and a panel (emoticons), on top of KPSwitch's conflict
 * util. The panel view must be one of KPSwitch's panel layouts.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * A click on the switch button toggles between panel and keyboard; the listener gets true
     * when the panel is now showing.
     */
    public static void attach(View panel, View switchButton, View focusView, final OnSwitchListener listener) {
        // The lambda drops the clicked view and forwards only the switch direction. listener must
        // be non-null, or the first click throws.
        KPSwitchConflictUtil.attach(panel, switchButton, focusView,
                (v, switchToPanel) -> listener.onSwitch(switchToPanel));
    }

    /**
     * Same as attach, under the name the chat screen uses.
     */
    public static void bindInput(View panel, View switchButton, View focusView, OnSwitchListener listener) {
        attach(panel, switchButton, focusView, listener);
    }

    public static void hideKeyboard(View view) {
        KeyboardUtil.hideKeyboard(view);
    }

    public static void hidePanelAndKeyboard(View panel) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(panel);
    }

    public static void showKeyboard(View panel, View focusView) {
        KPSwitchConflictUtil.showKeyboard(panel, focusView);
    }

    public interface OnSwitchListener {
        void onSwitch(boolean panelShowing);
    }
}
