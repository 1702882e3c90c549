/*
 * Turns a CompoundButton's checked change into one call on a shared callback, tagged with the int
 * source id fixed at construction. One callback can therefore serve many buttons and tell them
 * apart by id.
 */
package com.lantarix.app.news.generated.callback;

/**
 * Checked-change listener a binding sets on its compound buttons: passes the change back to the
 * binding with the source id it was created with.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback mListener;
    /**
     * Fixed for the listener's life; it is the only thing that tells the callback which button
     * fired.
     */
    final int mSourceId;

    public OnCheckedChangeListener(CheckedChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Passes the button and its new checked state on unchanged; the listener holds no state of
        // its own.
        mListener.handleCheckedChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeCallback {
        void handleCheckedChange(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }

    /** The same callback under the name some bindings implement. */
    public interface Listener extends CheckedChangeCallback {
    }
}
