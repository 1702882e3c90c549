/*
 * Turns a View click into one call on a ClickCallback, tagged with the source id fixed at
 * construction. The callback's three default methods form a chain, so a binding can override any
 * one of the three names.
 */
package com.lantarix.app.news.generated.callback;

/**
 * Click listener a binding sets on its views: passes the click back to the binding with the
 * source id it was created with (what the data binding compiler generates for click lambdas).
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public OnClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Enters the chain at its first name. For example, if a binding overrides only
        // handleClick, the call runs from the default _internalCallbackOnClick to that override.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * The bindings name their click handler _internalCallbackOnClick, handleClick or
     * _internalCallbackHandleClick; each one overrides the name it uses and the others lead to it.
     */
    public interface ClickCallback {
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            handleClick(sourceId, callbackArg_0);
        }

        default void handleClick(int sourceId, android.view.View callbackArg_0) {
            _internalCallbackHandleClick(sourceId, callbackArg_0);
        }

        /**
         * The empty body ends the chain, so a callback that overrides none of the three names
         * ignores the click instead of recursing.
         */
        default void _internalCallbackHandleClick(int sourceId, android.view.View callbackArg_0) {
        }
    }

    /** The same callback under the name some bindings implement. */
    public interface Listener extends ClickCallback {
    }
}
